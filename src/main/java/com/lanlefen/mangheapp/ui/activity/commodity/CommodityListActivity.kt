/*
 * Screen with a layout and a ViewModel from getViewModel only; initView and initData are empty, so
 * it shows activity_commodity_list with nothing bound or loaded.
 */
package com.lanlefen.mangheapp.ui.activity.commodity

import android.os.Bundle
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CommodityListActivity: BaseActivity<BaseViewModel>() {
    override fun initVM(): BaseViewModel = getViewModel()

    override fun layoutId() = R.layout.activity_commodity_list

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }
}
