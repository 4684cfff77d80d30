/*
 * Two nullable counts, each defaulting to 0 when omitted at construction.
 */
package com.lanlefen.mangheapp.model

data class OrderStateNumber
    (
    // 待发货 和待收货的数量
    val deliverNumber: Int? = 0,
    val receivedNumber: Int? = 0
)
