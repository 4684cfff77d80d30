/*
 * Gives activities a shared base on top of BaseVmActivity: it colors the status bar, makes the
 * title bar's left button close the screen, and shows QMUI tip dialogs. Each dialog from
 * showLoading is kept in a list, so dismissLoading can close every one shown so far. Error and
 * success tips close themselves 1500 ms later through a lifecycleScope coroutine. Subclasses must
 * supply initView and layoutId, and may override the empty reload and observer hooks.
 */
package com.lanlefen.mangheapp.app.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.agx.jetpackmvvm.base.activity.BaseVmActivity
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.lanlefen.mangheapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BaseActivity
 *
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseVmActivity<VM>() {
    /**
     * Public and lateinit, so reading it before initImmersionbar has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mImmersionBar: ImmersionBar

    //定义基类Activity的全局变量分发框
    private val mTipDialog = ArrayList<QMUITipDialog>()

    override fun initImmersionbar() {
        mImmersionBar = ImmersionBar.with(this).statusBarColor(R.color.color_242424)
        mImmersionBar.init()
    }

    override fun initTitle() {
        val mToolbar = findViewById<TitleBar>(R.id.title_bar)
        // The ?. call skips the listener when the layout has no R.id.title_bar view, so layouts
        // without a title bar still open.
        mToolbar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }

    //设置标题内容
    fun setBaseTitle(title: String) {
        findViewById<TitleBar>(R.id.title_bar)?.setTitle(title)
    }

    override fun showLoading(message: String) {
        val  dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(message)
            .create()
        dialog?.show()
        // Every dialog is appended; two showLoading calls leave two entries, and one
        // dismissLoading closes both.
        mTipDialog.add(dialog)
    }

    //关闭弹窗
    override fun dismissLoading() {
        mTipDialog.forEach {
            it.dismiss()
        }
    }

    fun showErrorMessage(errorMessage: String) {
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
            .setTipWord(errorMessage)
            .create()

        // 使用协程进行延时关闭
        lifecycleScope.launch {
            // 延时1.5秒关闭弹窗
            try {
                // lifecycleScope runs on the main thread and this coroutine suspends here first,
                // so dialog.show() below runs before the dismiss can.
                delay(1500)
            } finally {
                // 页面先销毁时协程被取消，弹窗也在这里关闭
                dialog.dismiss()
            }
        }

        // 显示Dialog
        dialog.show()
    }

    fun showSuccessMessage(successMessage: String) {
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
            .setTipWord(successMessage)
            .create()

        // 使用协程进行延时关闭
        lifecycleScope.launch {
            // 延时1.5秒关闭弹窗
            try {
                // Same timing as showErrorMessage; only the icon type differs.
                delay(1500)
            } finally {
                // 页面先销毁时协程被取消，弹窗也在这里关闭
                dialog.dismiss()
            }
        }

        // 显示Dialog
        dialog.show()
    }

    /**
     * Empty here; subclasses override it when they need to reload.
     */
    override fun onReloadData() {

    }

    override fun createObserver() {

    }

    /**
     * Declared abstract again, so each concrete activity must supply its own view setup and layout
     * resource id.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

}
