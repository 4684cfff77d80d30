/*
 * Covers the main screen: bottom tabs that need a login, the back-key warning, the danmaku band's
 * timer and release, and the home page's banner, category tabs and search entry. Each check drives
 * the activity, then runs the main looper until the views reflect the backend's answer.
 */
package com.lanlefen.mangheapp

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.youth.banner.Banner
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class MainTest : AppTest() {
    @Test
    fun tabsNeedLoginAndBackOnlyWarns() {
        SPUtils.getInstance().remove("token")
        val main = launch<MainActivity>()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewpager)
        // Without a token, each of tabs 2 to 4 starts the login screen, and the pager stays on
        // page 0.
        listOf(R.id.rbHome2, R.id.rbHome3, R.id.rbHome4).forEach {
            main.findViewById<RadioButton>(it).click()
            assertEquals(LoginActivity::class.java.name, main.next()!!.component!!.className)
            assertEquals(0, pager.currentItem)
        }
        loginAs("13800000301")
        // Once logged in, the same tabs map to pages 1, 2 and 3, tab 1 returns to page 0, and no
        // screen is started.
        listOf(R.id.rbHome2 to 1, R.id.rbHome3 to 2, R.id.rbHome4 to 3, R.id.rbHome1 to 0).forEach { (tab, page) ->
            main.findViewById<RadioButton>(tab).click()
            assertEquals(page, pager.currentItem)
        }
        assertNull(main.next())

        // One back press only shows a toast; the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun closingTheDanmakuStopsItsTimerAndLeavingReleasesIt() {
        loginAs("13800000302")
        // Sets up one drawn prize before the band is waited for.
        draw()
        // java.util.Timer threads are named Timer-N by default. Threads seen before the launch are
        // subtracted, so only the band's new timer counts.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }
        val before = timers()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val band = main.get().findViewById<View>(R.id.baseDanmu)
        waitUntil { band.visibility == View.VISIBLE && (timers() - before).isNotEmpty() }
        val timer = (timers() - before).single()
        // The band's single image closes it, and that timer thread must then end.
        band.all<ImageView>().single().click()
        waitUntil { !timer.isAlive }

        val other = Robolectric.buildActivity(MainActivity::class.java).setup()
        val danmaku = other.get().findViewById<DanmakuView>(R.id.danmakuView)
        waitUntil { danmaku.isPrepared }
        // Taking a second main screen through destroy must leave its DanmakuView unprepared.
        other.pause().stop().destroy()
        assertFalse(danmaku.isPrepared)
    }

    @Test
    fun homeShowsBannerCategoryTabsAndShortcuts() {
        val main = launch<MainActivity>()
        val tabs = main.findViewById<TabLayout>(R.id.mHomeTab)
        waitUntil { tabs.tabCount == 4 && main.findViewById<Banner<*, *>>(R.id.banner).realCount == 2 }
        assertEquals(listOf("推荐", "数码", "潮玩", "美妆"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = main.findViewById<ViewPager2>(R.id.mHomeVP2)
        // ViewPager2's first child is its internal RecyclerView. The holder at the current page
        // holds the category's goods list; its item count is returned, or null while it is not
        // laid out.
        fun shown() = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pages.currentItem)
            ?.itemView?.all<RecyclerView>()?.firstOrNull()?.quick?.data?.size
        // 推荐 shows 4 entries, and 数码 at tab 1 shows 2.
        waitUntil { shown() == 4 }
        tabs.getTabAt(1)!!.select()
        waitUntil { shown() == 2 }

        main.window.decorView.all<TextView>().first { it.text == "搜索盲盒" }.click()
        assertEquals(SearchGoodsActivity::class.java.name, main.next()!!.component!!.className)
    }
}
