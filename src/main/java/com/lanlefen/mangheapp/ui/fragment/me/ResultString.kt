/*
 * Wraps one string value stored under the field name list.
 */
package com.lanlefen.mangheapp.ui.fragment.me

data class ResultString(
    val list: String
)
