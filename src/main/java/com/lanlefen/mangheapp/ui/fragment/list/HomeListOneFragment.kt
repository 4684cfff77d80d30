/*
 * Shows one category of goods in a two-column grid that pages through results with pull-to-refresh
 * and automatic load-more, plus shortcut buttons wired through data binding. The category is
 * passed in through the "param1" argument, read in onCreate, and sent with the view model's page
 * counter to every getGoodsList call. Refresh sets the page back to 1 and load-more increments it
 * before requesting, and the goodsList observer reads that same page to decide between replacing
 * and appending. Item taps run inside the isLogin block before opening the detail screen.
 */
package com.lanlefen.mangheapp.ui.fragment.list

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.isLogin
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbFragment
import com.lanlefen.mangheapp.databinding.FragmentHomeListOneBinding
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.action.integral.IntegralSwapActivity
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.helpingHand.HelpingHandActivity
import com.lanlefen.mangheapp.ui.activity.welfare.WelfareInfoActivity
import com.lanlefen.mangheapp.ui.fragment.home.HomeVM
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeListOneFragment : BaseDbFragment<HomeVM, FragmentHomeListOneBinding>() {

    /**
     * Bound to the layout as mDataBinding.click, and each method starts a different activity;
     * toGoodInfo opens the search screen with isHot set to true.
     */
    inner class ProxyClick {
        fun toIntegral() {
            this@HomeListOneFragment.activityTo(IntegralSwapActivity::class.java)
        }

        fun toGoodInfo() {
            this@HomeListOneFragment.activityTo(SearchGoodsActivity::class.java) {
                putExtra("isHot", true)
            }
        }

        fun toHelp() {
            this@HomeListOneFragment.activityTo(HelpingHandActivity::class.java)
        }

        fun toWelfare() {
            this@HomeListOneFragment.activityTo(WelfareInfoActivity::class.java)
        }
    }

    private var category: String? = null
    private var param2: String? = null

    private val mAdapter by lazy { GoodsListAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(category: String = "") = HomeListOneFragment().apply {
            arguments = Bundle().apply {
                putString("param1", category)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // category is passed to every getGoodsList call, both refresh and load-more.
        category = arguments?.getString("param1")
    }

    override fun initVM(): HomeVM {
        return getViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.click = ProxyClick()
        requireView().findViewById<RecyclerView>(R.id.rlGoodList).init(GridLayoutManager(requireContext(), 2), mAdapter, false)
        mAdapter.apply {
            loadMoreModule.isAutoLoadMore = true
            // Load-more is not triggered when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                // The page is incremented before the request, so the observer sees a page above 1
                // and appends instead of replacing.
                mViewModel.page++
                mViewModel.getGoodsList(category, mViewModel.page)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            isLogin {
                activityTo(GoodInfoActivity::class.java) {
                    // The position indexes the adapter's current data at the time of the click.
                    putExtra("bingBoxId", mAdapter.data[position].boxId)
                }
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.sRswipe).init {
            // Resetting to page 1 makes the observer replace the whole list through setList.
            mViewModel.page = 1
            mViewModel.getGoodsList(category, mViewModel.page)
        }
    }

    /**
     * The first load uses the page the view model already holds, without resetting it.
     */
    override fun lazyLoadData() {
        mViewModel.getGoodsList(category, mViewModel.page)
        mViewModel.getBanner()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.goodsList.observe(this) {
            // The empty view is only set for a first page, so an empty later page leaves the
            // existing items shown.
            if (it.isNullOrEmpty() && mViewModel.page == 1) {
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.sRswipe).isRefreshing = false
            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // Twenty acts as the page size: a 20-item page calls loadMoreComplete so another page
            // can load, while a 7-item page calls loadMoreEnd and stops further loading.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }



    // 弹幕
    private var danmakuContext: DanmakuContext? = null
    //弹幕解析器，这里直接创建一个空数据的解析器
    val parser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }
    override fun layoutId() = R.layout.fragment_home_list_one

}
