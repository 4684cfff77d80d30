/*
 * Gson models for a tracking reply. LogisticsData holds the top-level fields, including the
 * ischeck flag that LogisticsActivity reads and the data list of entries. Each LogisticsDataDataX
 * is one entry, which LogisticsAdapter shows by context and time.
 */
package com.lanlefen.mangheapp.ui.activity.order

import com.google.gson.annotations.SerializedName

/**
 * 物流
 */
class LogisticsEntity {
    data class LogisticsData(
        @SerializedName("com")
        var com: String? = "",
        @SerializedName("condition")
        var condition: String? = "",
        @SerializedName("data")
        var data: List<LogisticsDataDataX>? = listOf(),
        @SerializedName("ischeck")
        var ischeck: String? = "",
        @SerializedName("message")
        var message: String? = "",
        @SerializedName("nu")
        var nu: String? = "",
        @SerializedName("state")
        var state: String? = "",
        @SerializedName("status")
        var status: String? = ""
    )

    /**
     * ftime is parsed here, but the adapter shows only context and time.
     */
    data class LogisticsDataDataX(
        @SerializedName("context")
        var context: String? = "",
        @SerializedName("ftime")
        var ftime: String? = "",
        @SerializedName("time")
        var time: String? = ""
    )
}
