/*
 * Nested immutable holder for an address, phone and name, all non-null strings.
 */
package com.lanlefen.mangheapp.model

class UserAddressEntity{
    data class UserAddressEntityData
        (
        val address: String,
        val phone: String,
        val name: String
    )
}
