/*
 * Hosts the user's orders as five tab pages in vpOrder, linked to tabOrder, with one
 * OrderListFragment per title. Each page gets a status code string in newInstance that decides
 * which orders it lists. The integer "type" extra chooses the opening tab by index and falls back
 * to the first tab.
 */
package com.lanlefen.mangheapp.ui.activity.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.drarimex.xianshiame.extend.init
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderListFragment
import kotlinx.android.synthetic.main.activity_order_info.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 我的订单列表 页面
 */
class OrderInfoActivity : BaseActivity<BaseViewModel>() {
    private val fragments = arrayListOf<Fragment>()
    /**
     * This order sets the tab labels and, through initView, which status code each page receives.
     */
    private val titles = mutableListOf("全部", "待发货", "待收货", "已完成", "已回收")
    /**
     * 初始化界面
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        setBaseTitle("我的订单")
        // Tabs 0 to 2 pass their own index, but index 3 (已完成) passes "4" and index 4 (已回收) passes
        // "3", so a page's code is not always its position.
        titles.forEachIndexed { index, s ->
            when(index){
                0->{
                    fragments.add(OrderListFragment.newInstance("0"))
                }
                1->{
                    fragments.add(OrderListFragment.newInstance("1"))
                }
                2->{
                    fragments.add(OrderListFragment.newInstance("2"))
                }
                3->{
                    fragments.add(OrderListFragment.newInstance("4"))
                }
                4->{
                    fragments.add(OrderListFragment.newInstance("3"))
                }
            }
        }
        // fragments must be filled first so the pager's page count matches the five titles.
        vpOrder.init(this,fragments,titles)
        tabOrder.setViewPager(vpOrder)
        // The extra is taken as a page index and shown without animation; for example, 2 opens
        // 待收货.
        intent.getIntExtra("type",0).let {
            vpOrder.setCurrentItem(it,false)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    /**
     * 获取布局
     * @return Int
     */
    override fun layoutId(): Int = R.layout.activity_order_info

    /**
     * 初始化VM
     * @return BaseViewModel
     */
    override fun initVM(): BaseViewModel = getViewModel()
}
