/*
 * Shows one category's goods in a two-column grid that loads page by page, with pull-to-refresh, a
 * search box and three sort buttons. Every request goes through mViewModel.getGoods with the
 * category from the arguments, the current page, the sort code and the trimmed search text. Each
 * trigger sets mPage before it sends the request. The goodsList observer reads mPage when the
 * result arrives to decide whether to replace the list or append to it. A short page stops further
 * loading.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drarimex.xianshiame.extend.activityTo
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 自营商城
 */
class SelfSaleFragment : BaseFragment<SelfSaleVM>(), View.OnClickListener {
    /**
     * Category type read from the arguments in onCreate. It stays null if no argument was given
     * and is passed unchanged to every request.
     */
    private var category: String? = null

    private var mSort = 1 //1综合 2最高 3最低 4最多 5最少
    private var mPage = 1

    private val mAdapter by lazy {
        GoodsAdapter()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(category: String) =
            SelfSaleFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, category)
                }
            }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_self_sale
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category type that SelfSaleListActivity passes to each tab.
        arguments?.let {
            category = it.getString(ARG_PARAM1)
        }
    }

    override fun initVM(): SelfSaleVM = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RadioGroup>(R.id.rgMain).check(R.id.rbZh)


        requireView().findViewById<RadioButton>(R.id.rbZh).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rbJg).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rbXl).setOnClickListener(this)
        //商品
        requireView().findViewById<RecyclerView>(R.id.rlGoods)
            .init(GridLayoutManager(requireContext(), 2), mAdapter, true)

        mAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            // With this off, the adapter does not trigger load-more while the items do not fill
            // the screen.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                // Advances the page before the request so the observer appends the result instead
                // of replacing it.
                mPage += 1
                mViewModel.getGoods(category, mPage, mSort, false, keywords())
            }
        }
        mAdapter.setEmptyView(R.layout.layout_empty_three)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Opens the detail screen for the tapped goods and passes its goodsId, which may be
            // null.
            activityTo(SelfSaleInfoActivity::class.java) {
                putExtra("goodsId", item.goodsId)
            }
        }

        //下拉刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.sfCategory).init {
            mPage = 1
            mViewModel.getGoods(category, mPage, mSort,false,keywords())
        }

        //搜索功能
        requireView().findViewById<EditText>(R.id.etKeyWords).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit of the search box restarts from page 1 with the new text, so
                    // typing sends one request per change.
                    mPage = 1
                    mViewModel.getGoods(category, mPage, mSort,false,s?.toString()?.trim() ?: "")
                }
            })
        }
    }

    /** The search box's trimmed text, which every request of this list is filtered by. */
    private fun keywords() = requireView().findViewById<EditText>(R.id.etKeyWords)?.text.toString().trim()

    override fun lazyLoadData() {
        // Reloads with the current page and sort. The sort click handlers reset mPage to 1 before
        // calling it, so their result replaces the list.
        mViewModel.getGoods(category, mPage, mSort, keywords = keywords())
    }

    override fun createViewObserver() {
        mViewModel.goodsList.observe(this) { data ->
            val sfCategory = requireView().findViewById<SwipeRefreshLayout>(R.id.sfCategory)
            // Stops the refresh spinner for any result, whether it came from pull-to-refresh,
            // paging or search.
            sfCategory.isRefreshing = false
            if (mPage == 1) {
                mAdapter.setList(data)
            } else {
                mAdapter.addData(data)
            }
            // A page with fewer than 20 items is treated as the last: 12 items ends loading, while
            // exactly 20 allows another page request.
            if (data.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rbZh -> {
                mSort = 1
                mPage = 1
                lazyLoadData()
            }

            R.id.rbJg -> {
                // The price button toggles. From any other sort it selects 2, then each further
                // press switches between 2 and 3 (2→3, 3→2).
                mSort = when (mSort) {
                    1, 3, 4, 5 -> 2
                    2 -> 3
                    else -> {
                        0
                    }
                }
                mPage = 1
                lazyLoadData()
            }

            R.id.rbXl -> {
                // The sales button toggles the same way. Other sorts select 4, then presses
                // alternate 4→5 and 5→4.
                mSort = when (mSort) {
                    1, 2, 3, 5 -> 4
                    4 -> 5
                    else -> {
                        0
                    }
                }
                mPage = 1
                lazyLoadData()

            }
        }
    }
}
