package com.drarimex.xianshiame.extend

/**
 * UI状态驱动类
 * @param isSuccess      请求结果是否成功
 * @param errMessage    错误信息
 * @param isRefresh     是否是刷新状态
 * @param isEmpty       接口请求结果为空
 * @param hasMore       是否有更多数据
 * @param isFirstEmpty  第一页列表数据为空 界面显示空布局
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
