/*
 * Binds the layout through DataBindingUtil in initDataBind, which onCreate calls before initVM, so
 * mDataBinding is set before every later hook.
 */
package com.agx.jetpackmvvm.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 数据绑定的 BaseVmActivity：布局由 DataBindingUtil 绑定，保存在 mDataBinding
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDataBinding: DB

    override fun initDataBind() {
        mDataBinding = DataBindingUtil.setContentView(this, layoutId())
        // Without an owner, LiveData used in the layout's expressions would not update the views.
        mDataBinding.lifecycleOwner = this
    }
}
