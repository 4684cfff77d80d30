/*
 * Runs the common setup of an activity backed by a BaseViewModel. onCreate fixes the layout
 * through initDataBind before initVM, so subclass hooks see both the views and the view model. The
 * view model's loading events are tied to showLoading and dismissLoading before initData starts
 * any request.
 */
package com.agx.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * onCreate 中依次：布局、initVM、initImmersionbar、initTitle、initView、createObserver、
 * 加载框观察、initData；用户回到本页面（onRestart）时 onReloadData。
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Assigned in onCreate only after initDataBind, so reading it from an overridden initDataBind
     * throws, because it is lateinit.
     */
    lateinit var mViewModel: VM

    @JvmName("viewModel")
    fun getMViewModel(): VM = mViewModel

    abstract fun layoutId(): Int

    abstract fun initVM(): VM

    abstract fun initImmersionbar()

    abstract fun initTitle()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    abstract fun onReloadData()

    /**
     * 设置布局，数据绑定的子类改用 DataBindingUtil
     */
    open fun initDataBind() {
        setContentView(layoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()
        mViewModel = initVM()
        initImmersionbar()
        initTitle()
        initView(savedInstanceState)
        createObserver()
        // Observed with this activity as owner, so dialogs are shown only while it is at least
        // started and the observers go away when it is destroyed.
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initData()
    }

    override fun onRestart() {
        super.onRestart()
        onReloadData()
    }
}
