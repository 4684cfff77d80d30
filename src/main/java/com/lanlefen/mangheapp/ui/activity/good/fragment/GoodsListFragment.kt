/*
 * Shows a paged two-column grid of goods, with paging state held in GoodsVM.page. Scrolling near
 * the end bumps the page and refetches. The goodsList observer replaces the data on page 1 and
 * appends on later pages. A short page stops further loading, and tapping an item opens
 * GoodInfoActivity for that item's boxId inside an isLogin block.
 */
package com.lanlefen.mangheapp.ui.activity.good.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.isLogin
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.good.GoodsVM
import com.lanlefen.mangheapp.ui.fragment.list.GoodsListAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GoodsListFragment : BaseFragment<GoodsVM>() {

    private val mAdapter by lazy { GoodsListAdapter() }

    override fun layoutId(): Int = R.layout.fragment_goods_list

    override fun initVM(): GoodsVM = getViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): GoodsListFragment {
            return GoodsListFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化列表
        requireView().findViewById<RecyclerView>(R.id.rlOtherGoods).init(
            GridLayoutManager(
                requireContext(),
                2
            ), mAdapter, true
        )
        // Auto load-more fires as the user nears the end, but not while the first page is too
        // short to fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page must be bumped before fetching, because the observer reads the same page to
            // choose append over replace, e.g. page 2 makes the next result go through addData.
            mViewModel.page++
            lazyLoadData()
        }
        // The tapped item's boxId is passed to GoodInfoActivity under the extra key "bingBoxId",
        // and navigation runs only through the isLogin block.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            isLogin {
                activityTo<GoodInfoActivity> {
                    putExtra(
                        "bingBoxId",
                        mAdapter.data[position].boxId
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Requests whatever page the view model currently holds, starting from its initial value.
        mViewModel.getGoodsList("", mViewModel.page)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.goodsList.observe(this) { list ->
            if (list == null || list.isEmpty()) {
                if (mViewModel.page == 1)
                    mAdapter.setEmptyView(R.layout.layout_empty)
            }
            if (mViewModel.page == 1) {
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
            // Twenty items is treated as a full page: 13 items calls loadMoreEnd and stops further
            // loading, while exactly 20 calls loadMoreComplete and allows another request.
            if (list.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
