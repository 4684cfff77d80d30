/*
 * Holds the loading-dialog text that needLoadingLaunch shows, replaceable at runtime.
 */
package com.agx.jetpackmvvm.configure

/**
 * 加载框默认文字，needLoadingLaunch 显示加载框时使用
 */
internal var loadingText = "加载中"

/**
 * 替换加载框默认文字
 */
fun setLoadingContent(content: String) {
    loadingText = content
}
