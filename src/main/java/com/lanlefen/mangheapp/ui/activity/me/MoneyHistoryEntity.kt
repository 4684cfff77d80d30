/*
 * Holds one balance-history record; the adapter treats status 1 as an increase.
 */
package com.lanlefen.mangheapp.ui.activity.me

class MoneyHistoryEntity {
    data class MoneyHistoryEntityData (
        val careatTime : String, //时间
        val id : Int,
        val money : Double, //变动金额
        val remark : String, //备注
        val status: Int,
        val type : Int
    )


}
