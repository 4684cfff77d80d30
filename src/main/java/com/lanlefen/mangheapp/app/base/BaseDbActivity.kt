/*
 * Extends BaseVmDbActivity with the same status bar, title bar and tip dialog handling as
 * BaseActivity, plus a DB type for data binding and a lateinit mLoadService. The status bar keeps
 * light text and fits system windows. Loading state is one nullable tipDialog instead of a list:
 * showLoading replaces it, and dismissLoading closes only that one. Error and success tips close
 * themselves 1500 ms later through lifecycleScope, even when the screen is destroyed first.
 */
package com.lanlefen.mangheapp.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.agx.jetpackmvvm.base.activity.BaseVmDbActivity
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kingja.loadsir.core.LoadService
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.lanlefen.mangheapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BaseDbActivity
 *
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    private lateinit var mImmersionBar: ImmersionBar

    /**
     * Not assigned in this class; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLoadService: LoadService<*>

    /**
     * Null until the first showLoading; after that it keeps pointing at the last loading dialog,
     * even once that dialog is dismissed.
     */
    private var tipDialog: QMUITipDialog? = null


    override fun initImmersionbar() {
        // fitsSystemWindows(true) pads the content below the status bar, and
        // statusBarDarkFont(false) keeps its icons and text light.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(true).statusBarColor(R.color.color_242424)
        mImmersionBar.init()
    }

    override fun initTitle() {
        val mToolbar = findViewById<TitleBar>(R.id.title_bar)

        mToolbar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // Unlike BaseActivity, super.onLeftClick is not called before finish().
                finish()
            }
        })
    }

    //设置标题内容
    fun setBaseTitle(title: String) {
        findViewById<TitleBar>(R.id.title_bar)?.setTitle(title)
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
                // Because lifecycleScope dispatches on the main thread and this suspends first,
                // dialog.show() below runs before the dismiss can.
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
                // Two quick calls give two overlapping dialogs, each closed by its own coroutine.
                delay(1500)
            } finally {
                // 页面先销毁时协程被取消，弹窗也在这里关闭
                dialog.dismiss()
            }
        }

        // 显示Dialog
        dialog.show()
    }

    override fun showLoading(message: String) {
        val dialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(message)
            .create()
        // Only the most recent loading dialog is held, so the one before it is closed first.
        tipDialog?.dismiss()
        // Stored before show(), so a dismissLoading that comes straight after still finds this
        // dialog.
        tipDialog = dialog
        dialog?.show()
    }

    //关闭弹窗
    override fun dismissLoading() {
        // Does nothing before the first showLoading, while tipDialog is still null.
        tipDialog?.dismiss()
    }

    /**
     * Empty hooks; subclasses override them when needed.
     */
    override fun onReloadData() {
    }

    override fun createObserver() {
    }

    /**
     * Abstract again, so every concrete subclass must supply its view setup and its layout
     * resource id.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

}
