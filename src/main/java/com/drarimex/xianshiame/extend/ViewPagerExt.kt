/*
 * Fills a ViewPager from parallel lists of fragments and titles; titles must be at least as long
 * as fragments, or getPageTitle throws.
 */
package com.drarimex.xianshiame.extend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 配置 fragment 和标题（按下标对应）；只有当前页 resume，其余页保持创建不销毁
 */
fun ViewPager.init(activity: FragmentActivity, fragments: List<Fragment>, titles: List<String>) {
    adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int) = titles[position]
    }
    // A limit equal to the page count keeps every page within reach of the current one, so swiping
    // does not destroy and recreate page views.
    offscreenPageLimit = fragments.size
}
