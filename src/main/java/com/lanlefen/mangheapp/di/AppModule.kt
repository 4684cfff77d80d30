/*
 * Registers twelve ViewModel factories with Koin, so screens can obtain their view models from it.
 * Each factory builds its view model from the Application that Koin holds.
 */
package com.lanlefen.mangheapp.di

import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.ui.activity.good.GoodsVM
import com.lanlefen.mangheapp.ui.activity.good.end.GoodsEndVM
import com.lanlefen.mangheapp.ui.activity.good.search.SearchVM
import com.lanlefen.mangheapp.ui.activity.login.LoginVM
import com.lanlefen.mangheapp.ui.activity.main.MainVM
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderVM
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleVM
import com.lanlefen.mangheapp.ui.fragment.home.HomeVM
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import com.lanlefen.mangheapp.ui.fragment.msg.MsgVM
import com.lanlefen.mangheapp.ui.fragment.share.ShareVM
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * koin 注入的 ViewModel
 */
val appModule = module {
    // androidApplication() only resolves if Koin was started with an Android context. Each entry
    // is a viewModel factory, so instances follow the ViewModel lifecycle of the screen that asks
    // for them.
    viewModel { BaseViewModel(androidApplication()) }
    viewModel { MainVM(androidApplication()) }
    viewModel { LoginVM(androidApplication()) }
    viewModel { HomeVM(androidApplication()) }
    viewModel { MsgVM(androidApplication()) }
    viewModel { MeVM(androidApplication()) }
    viewModel { ShareVM(androidApplication()) }
    viewModel { GoodsVM(androidApplication()) }
    viewModel { GoodsEndVM(androidApplication()) }
    viewModel { SearchVM(androidApplication()) }
    viewModel { SelfSaleVM(androidApplication()) }
    viewModel { OrderVM(androidApplication()) }
}
