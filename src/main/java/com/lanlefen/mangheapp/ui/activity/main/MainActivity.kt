/*
 * Hosts four fragment pages in a ViewPager2 driven by a RadioGroup. The first button switches
 * pages directly, while the other three switch only from inside the isLogin block. A new intent
 * and the public showHome both check the first button, which fires the listener and moves the
 * pager to page 0. Back presses are intercepted so that two presses within 2000 ms exit the app.
 */
package com.lanlefen.mangheapp.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.drarimex.xianshiame.extend.isLogin
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.initMain
import com.lanlefen.mangheapp.ui.fragment.home.HomeFragment
import com.lanlefen.mangheapp.ui.fragment.me.MeFragment
import com.lanlefen.mangheapp.ui.fragment.msg.MsgFragment
import com.lanlefen.mangheapp.ui.fragment.warehouse.WarehouseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseActivity<MainVM>() {

    // 记录点击时间
    private var firstTime: Long = 0

    /**
     * List index is the page number the radio listener passes to setCurrentItem, so rbHome1 to
     * rbHome4 map to pages 0 to 3.
     */
    private val fragments = arrayListOf<Fragment>(
        HomeFragment.newInstance(),
        WarehouseFragment.newInstance(),
        MsgFragment.newInstance(),
        MeFragment.newInstance(),
    )


    override fun layoutId(): Int = R.layout.activity_main
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ViewPager2>(R.id.mainViewpager).initMain(this, fragments)
        findViewById<RadioGroup>(R.id.mainRad).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbHome1 -> {
                    // Passing false skips the smooth scroll, so the pager jumps straight to the
                    // page.
                    findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)

                }
                R.id.rbHome2 -> {
                    // The page change happens only when isLogin runs this block.
                    this.isLogin {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                    }

                }

                R.id.rbHome3 -> {
                    this.isLogin {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false)
                    }

                }

                R.id.rbHome4 -> {
                    this.isLogin {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(3, false)
                    }

                }
            }
        }
    }

    override fun initData() {

    }

    override fun initVM(): MainVM = getViewModel()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Checking rbHome1 fires the listener above and shows page 0. If rbHome1 is already
        // checked, RadioGroup does not call the listener again.
        findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome1)
    }

    /**
     * 监听返回键  退出软件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            // Example: a press at 10000 ms shows the toast and stores 10000. A second press at
            // 11500 (a gap of 1500) exits, but one at 12500 (a gap of 2500) toasts again and
            // restarts the window. Because firstTime starts at 0, the first press gets the toast.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出应用")
                firstTime = secondTime
            } else {
                ActivityUtils.finishAllActivities()
                System.exit(0)
            }
            // Returning true consumes Back in both branches, so the default finish never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Public way to return to the first page through the same check path as onNewIntent.
     */
    public fun showHome() {
        findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome1)
    }

    override fun onResume() {
        super.onResume()
    }
}
