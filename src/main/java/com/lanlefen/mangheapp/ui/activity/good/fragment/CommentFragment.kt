/*
 * Shows the blind box history list using the GoodsVM scoped to the host activity rather than this
 * fragment's own view model. lazyLoadData asks GoodsVM to fetch the history, and the historyList
 * observer set up in createObserver pushes each delivered list into the adapter. The fragment's
 * own BaseViewModel from Koin is created but carries no data here.
 */
package com.lanlefen.mangheapp.ui.activity.good.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.BlindBoxGoodsHistoryAdapter
import com.lanlefen.mangheapp.ui.activity.good.GoodsVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CommentFragment : BaseFragment<BaseViewModel>() {


    private val mBlindBoxHistory by lazy { BlindBoxGoodsHistoryAdapter() }
    /**
     * Scoped to the activity, so it is the same instance RuleFragment gets when both sit in one
     * activity; lazy so requireActivity runs only once the fragment is attached.
     */
    private val mGoodsVM by lazy { ViewModelProviders.of(requireActivity()).get(GoodsVM::class.java) }

    companion object {
        @JvmStatic
        fun newInstance(): CommentFragment {
            return CommentFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_comment
    }

    override fun initVM(): BaseViewModel {
        return getViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 商品历史
        requireView().findViewById<RecyclerView>(R.id.rlHistory).init(LinearLayoutManager(requireContext()), mBlindBoxHistory, true)
        // Shown by the adapter whenever the list set on it is empty.
        mBlindBoxHistory.setEmptyView(R.layout.layout_empty)
    }

    override fun lazyLoadData() {
        // The result arrives asynchronously through the historyList observer registered in
        // createObserver.
        mGoodsVM.getBlindBoxHistory()
    }

    override fun createObserver() {
        super.createObserver()
        //获取盲盒历史
        mGoodsVM.historyList.observe(this) { list ->
            mBlindBoxHistory.setList(list)
        }
    }

}
