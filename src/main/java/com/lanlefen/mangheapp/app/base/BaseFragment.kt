/*
 * Inflates layoutId, creates the view model and runs the subclass setup once the view exists, and
 * drives a single QMUI loading dialog from the view model's loading events. Subclasses that bind
 * their layout replace only onCreateView.
 */
package com.lanlefen.mangheapp.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * BaseFragment
 * onViewCreated 中依次：initVM、initView、createObserver、createViewObserver、加载框观察；
 * 第一次 onResume 调用 lazyLoadData，之后每次 onResume 调用 onVisibleExceptFirst。
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    /**
     * Belongs to the fragment, not its view, so a view recreated after a back-stack return calls
     * onVisibleExceptFirst rather than lazyLoadData again.
     */
    private var isFirst = true

    private var tipDialog: QMUITipDialog? = null

    abstract fun layoutId(): Int

    abstract fun initVM(): VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    open fun createObserver() {
    }

    open fun createViewObserver() {
    }

    open fun onVisibleExceptFirst() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = initVM()
        initView(savedInstanceState)
        createObserver()
        createViewObserver()
        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and re-added on the next onViewCreated without doubling up.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        } else {
            onVisibleExceptFirst()
        }
    }

    fun showLoading(message: String) {
        // 只保留一个加载框，新的替换旧的
        tipDialog?.dismiss()
        tipDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(message)
            .create()
        tipDialog?.show()
    }

    fun dismissLoading() {
        tipDialog?.dismiss()
        // Cleared so a later dismissLoading, or the dismiss at the start of showLoading, does
        // nothing.
        tipDialog = null
    }
}
