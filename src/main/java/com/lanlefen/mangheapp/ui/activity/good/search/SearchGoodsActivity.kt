/*
 * Shows one searchable, paged grid screen whose mode comes from the launching intent: type 0 is a
 * keyword search (or, with isHot, a plain goods list), while types 1 and 2 load per-type lists.
 * initView picks the title and visible views, and wires two adapters to two grids that share one
 * page counter in SearchVM. initData picks which view-model request to send, based on mType, isHot
 * and the checked radio button. The view model answers through bingBoxLV (box grid) or goodsList
 * (goods grid), and the observers either replace or append rows depending on that shared page.
 */
package com.lanlefen.mangheapp.ui.activity.good.search

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.visible
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.isLogin
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbActivity
import com.lanlefen.mangheapp.databinding.ActivitySearchGoodsBinding
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.GoodsAdapter
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity
import com.lanlefen.mangheapp.ui.fragment.list.GoodsListAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

//搜索
class SearchGoodsActivity : BaseDbActivity<SearchVM, ActivitySearchGoodsBinding>() {

    /**
     * Read from the intent once, on first use; when the extra is missing it is false.
     */
    private val isHot: Boolean by lazy {
        intent.getBooleanExtra("isHot", false)
    }

    /**
     * Set from the "type" extra in initView; until then it is 0, so initData treats the screen as
     * search mode.
     */
    public var mType = 0

    internal val mAdapter: GoodsListAdapter by lazy { GoodsListAdapter() }

    private val mGoodsAdapter: GoodsAdapter by lazy { GoodsAdapter() }

    override fun initVM(): SearchVM = getViewModel()

    override fun layoutId(): Int = R.layout.activity_search_goods

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.vm = mViewModel
        mType = intent.getIntExtra("type", 0)
        findViewById<RadioGroup>(R.id.rgCollection).gone()
        findViewById<RecyclerView>(R.id.rlGoods).gone()
        // Any type other than 0, 1 or 2 only hides rgCollection and rlGoods and keeps the default
        // title and keyword bar.
        when (mType) {
            0 -> {
                if (isHot) {
                    setBaseTitle("全部订单")
                    findViewById<LinearLayout>(R.id.llKeywords).gone()
                } else {
                    setBaseTitle("商品搜索")
                    findViewById<LinearLayout>(R.id.llKeywords).visible()
                }
            }
            1 -> {
                setBaseTitle("我的收藏")
                // This check runs before the change listener is set further down, so it does not
                // fire a load by itself.
                findViewById<RadioGroup>(R.id.rgCollection).check(R.id.rdBinBox)
                findViewById<RadioGroup>(R.id.rgCollection).visible()
                findViewById<LinearLayout>(R.id.llKeywords).gone()
                findViewById<RecyclerView>(R.id.rlSearch).visible()
            }
            2 -> {
                setBaseTitle("我的足迹")
                findViewById<LinearLayout>(R.id.llKeywords).gone()
            }
        }
        /////////////////Box
        findViewById<RecyclerView>(R.id.rlSearch).init(GridLayoutManager(this, 2), mAdapter)
        //自动上拉加载
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Both adapters share this one page counter in the view model; a tab switch resets it.
            mViewModel.page++
            initData()
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            this.isLogin {
                activityTo(GoodInfoActivity::class.java) {
                    putExtra("bingBoxId", mAdapter.data[i].boxId)
                }
            }
        }
        /////////////////GoodsAdapter
        findViewById<RecyclerView>(R.id.rlGoods).init(GridLayoutManager(this, 2), mGoodsAdapter, true)
        //自动上拉加载
        mGoodsAdapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mGoodsAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // This placeholder stays until a first page comes back empty, which swaps in layout_empty.
        mAdapter.setEmptyView(R.layout.layout_empty_three)
        mGoodsAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.page++
            initData()
        }
        mGoodsAdapter.setOnItemClickListener { _, _, i ->
            val item = mGoodsAdapter.getItem(i)
            activityTo(SelfSaleInfoActivity::class.java) {
                putExtra("goodsId", item.goodsId)
            }
        }
        // Pull-to-refresh restarts at page 1; the spinner is switched off by whichever observer
        // gets the reply.
        findViewById<SwipeRefreshLayout>(R.id.sfSearch).init {
            mViewModel.page = 1
            initData()
        }
        findViewById<RadioGroup>(R.id.rgCollection).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rdBinBox -> {
                    findViewById<RecyclerView>(R.id.rlSearch).visible()
                    findViewById<RecyclerView>(R.id.rlGoods).gone()
                }
                R.id.rbGoods -> {
                    findViewById<RecyclerView>(R.id.rlSearch).gone()
                    findViewById<RecyclerView>(R.id.rlGoods).visible()
                }
            }
            // Switching tabs reloads the list that has just been shown from its first page.
            mViewModel.page = 1
            initData()
        }
    }

    override fun initData() {
        when (mType) {
            0 -> {
                if (isHot) {
                    mViewModel.getGoodsList()
                } else {
                    mViewModel.search(true)
                }
            }
            else -> {
                // For types 1 and 2, the checked tab picks the request: the box tab calls
                // getHistoryList and the goods tab calls findCollections. If neither button is
                // checked, nothing is requested.
                if (findViewById<RadioButton>(R.id.rdBinBox).isChecked) {
                    mViewModel.getHistoryList(mType)
                } else if (findViewById<RadioButton>(R.id.rbGoods).isChecked) {
                    mViewModel.findCollections(mType)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bingBoxLV.observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.sfSearch).isRefreshing = false
            // A first page replaces the list, so a refresh or tab switch drops earlier rows; an
            // empty or null first page also switches to the layout_empty view.
            if (mViewModel.page == 1) {
                if (it.isNullOrEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_empty)
                }
                mAdapter.setList(it)
            } else {
                // Fewer than 20 rows counts as the last page: if page 3 brings 12 rows, load-more
                // ends, while exactly 20 rows lets it fetch page 4.
                if (it.size < 20) mAdapter.loadMoreModule.loadMoreEnd()
                else mAdapter.loadMoreModule.loadMoreComplete()
                mAdapter.addData(it)
            }
        })
        // Each new keyword value restarts paging at 1 and sends the request again.
        mViewModel.keyWords.observe(this, Observer {
            mViewModel.page = 1
            initData()
        })
        mViewModel.goodsList.observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.sfSearch).isRefreshing = false
            if (mViewModel.page == 1) {
                if (it.isNullOrEmpty()) {
                    mGoodsAdapter.setEmptyView(R.layout.layout_empty)
                }
                mGoodsAdapter.setList(it)
            } else {
                // Uses the same 20-row rule as the box grid to decide whether another page may be
                // requested.
                if (it.size < 20) mGoodsAdapter.loadMoreModule.loadMoreEnd()
                else mGoodsAdapter.loadMoreModule.loadMoreComplete()
                mGoodsAdapter.addData(it)
            }
        })
    }

    /**
     * Retries from the first page with the same choice of request as initData.
     */
    override fun onReloadData() {
        super.onReloadData()
        mViewModel.page = 1
        initData()
    }

}
