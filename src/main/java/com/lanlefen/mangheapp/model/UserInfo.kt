/*
 * Holds a user's profile fields. Only userImg is var and can be reassigned after construction.
 * Every field is a String except sex, an Int.
 */
package com.lanlefen.mangheapp.model

data class UserInfo(
    val address: String,
    val birthday: String,
    val cardNumber: String,
    val city: String,
    val gold: String,
    val integral: String,
    val level: String,
    val money: String,
    val phone: String,
    val snowflake: String,
    val userId: String,
    var userImg: String,
    val userName: String,
    val day:String,
    val sex: Int
)
