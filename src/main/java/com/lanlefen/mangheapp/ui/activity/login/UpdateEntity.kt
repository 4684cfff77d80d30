/*
 * Holds the url, version and versionCode parsed from the version response.
 */
package com.lanlefen.mangheapp.ui.activity.login

class UpdateEntity {

    data class updateData(
        val url: String, val version: String, var versionCode: Int
    )
}
