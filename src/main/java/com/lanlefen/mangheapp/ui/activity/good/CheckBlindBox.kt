/*
 * Holds a goods id with a mutable checked flag for selection.
 */
package com.lanlefen.mangheapp.ui.activity.good

class CheckBlindBox {

    data class CheckBlindBoxData(val goodsId: String,var isCheck : Boolean)

}
