/*
 * Shows one category's blind boxes in a two-column grid with pull-to-refresh and paging, backed by
 * HomeVM. Refresh and load-more both set mViewModel.page first and then call lazyLoadData, which
 * asks findBingBoxList for that page. The goodsList observer reads the same page value to replace
 * the list on page 1 or append otherwise, and ends paging when a batch has fewer than 20 items.
 * Tapping a row inside isLogin opens GoodInfoActivity with that row's boxId.
 */
package com.lanlefen.mangheapp.ui.fragment.list

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.isLogin
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.fragment.home.HomeVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeListFragment : BaseFragment<HomeVM>() {

    private val mAdapter: GoodsListAdapter by lazy { GoodsListAdapter() }



    /**
     * Filled in onCreate from the ARG_PARAM1 argument written by newInstance.
     */
    private var category: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getString(ARG_PARAM1)

        }
    }

    override fun initVM(): HomeVM =
        getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        getView()?.findViewById<RecyclerView>(R.id.rlCategory)!!.init(GridLayoutManager(requireContext(),2),mAdapter,true)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more is not triggered while the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request so the observer treats the result as an
            // append.
            mViewModel.page++
            lazyLoadData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

            isLogin {
                activityTo(GoodInfoActivity::class.java) {
                    // The position indexes mAdapter.data, so the extra is the boxId of the tapped
                    // row.
                    putExtra("bingBoxId",mAdapter.data[position].boxId)
                }
            }


        }

        getView()?.findViewById<SwipeRefreshLayout>(R.id.sfCategory)!!.init {
            // Resetting to page 1 makes the observer replace the list rather than append to it.
            mViewModel.page=1
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {
        // The category given to newInstance; it is null when no arguments were set.
        mViewModel.findBingBoxList(
            category,
            mViewModel.page
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.goodsList.observe(this, Observer {
            // The empty view is set only for page 1; an empty later page appends nothing and,
            // being under 20 items, ends paging.
            if (it.isNullOrEmpty() && mViewModel.page == 1){
                mAdapter.setEmptyView(R.layout.layout_empty_three)
            }
            // The refresh spinner is stopped for every result, whichever action started the
            // request.
            getView()?.findViewById<SwipeRefreshLayout>(R.id.sfCategory)!!.isRefreshing=false

            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // Twenty items are taken as a full page: a batch of 20 keeps load-more open, while a
            // batch of 13 marks the end.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun layoutId(): Int =
        R.layout.fragment_home_list

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(category: String) =
            HomeListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, category)

                }
            }
    }
}
