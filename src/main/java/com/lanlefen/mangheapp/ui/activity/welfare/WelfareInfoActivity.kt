/*
 * Shows the activity-area detail screen: a fixed layout with a base title set in initView, no data
 * loading, and a plain BaseViewModel obtained from Koin.
 */
package com.lanlefen.mangheapp.ui.activity.welfare

import android.os.Bundle
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 活动专区详情页
 */
class WelfareInfoActivity: BaseActivity<BaseViewModel>() {
    override fun layoutId(): Int = R.layout.activity_welfare_info

    override fun initView(savedInstanceState: Bundle?) {
        setBaseTitle("活动专区")
    }

    override fun initData() {
    }

    override fun initVM() =  getViewModel<BaseViewModel>()
}
