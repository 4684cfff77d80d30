/*
 * Immutable pair of a category's name and its type, both non-null strings.
 */
package com.lanlefen.mangheapp.model

data class CateGoryList(
    val categoryName: String,
    val type: String
)
