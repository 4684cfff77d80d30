/*
 * Inflates the fragment's view through DataBindingUtil instead of the plain inflater, so
 * mDataBinding is ready before onViewCreated calls initVM and initView.
 */
package com.lanlefen.mangheapp.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 数据绑定的 BaseFragment：布局由 DataBindingUtil 绑定，保存在 mDataBinding
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM>() {

    lateinit var mDataBinding: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }
}
