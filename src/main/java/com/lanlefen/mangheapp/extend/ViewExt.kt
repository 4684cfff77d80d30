/*
 * Extension setup helpers for RecyclerView, SwipeRefreshLayout and ViewPager2. Each one wires a
 * layout manager, an adapter or a listener in a single call.
 */
package com.lanlefen.mangheapp.extend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * RecyclerView 设置布局管理器和适配器；isScroll 为 false 时关闭嵌套滑动（放在滚动布局里时）
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    // Returns the same RecyclerView, so the call can be chained.
    return this
}

/**
 * 下拉刷新时执行 onRefresh
 */
fun SwipeRefreshLayout.init(onRefresh: () -> Unit) {
    setOnRefreshListener { onRefresh() }
}

/**
 * Fragment 里的 ViewPager2：页面全部保留，只有当前页 resume
 */
fun ViewPager2.init(fragment: Fragment, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        // Returns the list's existing fragment instance rather than a new one.
        override fun createFragment(position: Int) = fragments[position]
    }
    // An empty list gives a limit of 0, which ViewPager2 rejects, so the list must be non-empty.
    // The same holds for initMain.
    offscreenPageLimit = fragments.size
}

/**
 * Activity 里的 ViewPager2（首页底部 tab、分类 tab）：不能左右滑动，由 tab 切换页面
 */
fun ViewPager2.initMain(activity: FragmentActivity, fragments: List<Fragment>) {
    isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    offscreenPageLimit = fragments.size
}
