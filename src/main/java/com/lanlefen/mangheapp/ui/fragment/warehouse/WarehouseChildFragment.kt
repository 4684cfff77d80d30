/*
 * Shows one category of the user's stored goods as a paged list, fetched through HomeVM and drawn
 * by WareHouseAdapter. Pull-to-refresh and later visits set page to 1, and reaching the list end
 * raises it. The warehouseList observer compares page with 1 to decide between replacing and
 * appending, so page must be set before each request. Row buttons either ship the goods to an
 * address picked in a dialog, with the chosen spec values, or fetch a points value and recover the
 * goods. On success the row is removed locally without reloading.
 */
package com.lanlefen.mangheapp.ui.fragment.warehouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.model.WarehouseEntity
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.dialog.DialogAddress
import com.lanlefen.mangheapp.ui.dialog.DialogRecovery
import com.lanlefen.mangheapp.ui.fragment.home.HomeVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 我的仓库
 */
class WarehouseChildFragment : BaseFragment<HomeVM>() {

    private var category: String? = null

    companion object {

        /**
         * Bundle key under which newInstance stores the category and onCreate reads it back.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(category: String) =
            WarehouseChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, category)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // category stays null if the fragment was not built through newInstance, and it is
            // passed unchanged to every list request.
            category = it.getString(ARG_PARAM1)
        }
    }

    override fun initVM(): HomeVM = getViewModel()

    val mAdapter: WareHouseAdapter by lazy {
        WareHouseAdapter()
    }

    //空页面
    private val emptyView: View by lazy {
        // Inflated with no parent and kept for the fragment's life; the observer attaches it only
        // when the first page comes back empty.
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_two, null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.sfCategory).init {
            // Page goes back to 1 before loading, so the observer replaces the list instead of
            // appending to it.
            mViewModel.page = 1
            lazyLoadData()
        }
        requireView().findViewById<RecyclerView>(R.id.rlCategory).init(
            LinearLayoutManager(requireContext()), mAdapter
        )
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more is not offered when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Page is raised before the request, so when results arrive the observer sees page
            // above 1 and appends them.
            mViewModel.page++
            mViewModel.searchMyGoodsList(category, mViewModel.page)
        }
        mAdapter.addChildClickViewIds(R.id.tvSpecificationsSelection, R.id.tvDeliverGoods)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.tvSpecificationsSelection -> {
                    // Holds one spec id and value id pair per chosen value; it is sent as JSON,
                    // and stays empty when the goods have no sku.
                    val requestList = arrayListOf<WarehouseEntity.RequestGoodsSku>()
                    if (!item.sku.isNullOrEmpty()) {
                        item.sku?.forEach { spec ->
                            spec?.isChooseSku = false
                            spec?.classify?.forEach { item ->
                                item?.let {
                                    if (it.isChooseClassify) {
                                        spec?.isChooseSku = true
                                        requestList.add(
                                            WarehouseEntity.RequestGoodsSku(
                                                spec?.specId, item?.specValueId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // 判断当前商品需要选择的规格
                        item.sku?.forEach { spec ->
                            if (!spec.isChooseSku) {
                                // Only the first spec with no chosen value is reported, and the
                                // click ends there without opening the address dialog.
                                showToast("请选择${spec.name}的规格")
                                return@setOnItemChildClickListener
                            }
                        }
                    }
                    //选择地址
                    mViewModel.getDefaultAddress { data ->
                        XPopup.Builder(mAdapter.context)
                            .asCustom(DialogAddress(mAdapter.context, data?.address ?: "",
                                data?.phone ?: "",
                                data?.name ?: "",
                                { address, phone, name ->
                                    //兑换
                                    mViewModel.deliverGoods(
                                        item?.goodsInfo?.orderId ?: "",
                                        address,
                                        phone,
                                        name,
                                        Gson().toJson(requestList)
                                    ) {
                                        //删除该项
                                        mAdapter.remove(item)
                                    }
                                })).show()
                    }
                }
                R.id.tvDeliverGoods -> {
                    // The points value comes back first and is shown in the recovery dialog;
                    // recovery runs only when the user confirms there.
                    mViewModel.getGoodsIntegral(item?.goodsInfo?.orderId.toString()) {
                        XPopup.Builder(mAdapter.context).asCustom(DialogRecovery(
                            mAdapter.context,
                            it
                        ) {
                            // Sends the goods price and order id. The row is removed only in the
                            // success callback.
                            mViewModel.recoveryGoods(
                                item?.goodsInfo?.price ?: "",
                                item?.goodsInfo?.orderId ?: ""
                            ) {
                                //删除该项
                                mAdapter.remove(item)
                            }
                        }).show()
                    }
                }
            }

        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            activityTo(GoodInfoActivity::class.java) {
                // The detail screen receives the box id under the key "bingBoxId".
                putExtra(
                    "bingBoxId",
                    mAdapter.data[position].goodsInfo?.bingBoxId
                )
            }
        }
        emptyView.findViewById<TextView>(R.id.ivGoAction).setOnClickListener {
            // The button switches to the home page only when the host is MainActivity; in any
            // other host it does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).showHome()
            }
        }
    }

    /**
     * Uses the current page, which callers set beforehand; on first load it is whatever the view
     * model holds.
     */
    override fun lazyLoadData() = mViewModel.searchMyGoodsList(
        category, mViewModel.page
    )

    override fun createViewObserver() {
        mViewModel.warehouseList.observe(this) {
            // 设置空视图
            if (it.isNullOrEmpty() && mViewModel.page == 1) {
                mAdapter.setEmptyView(emptyView)
            }
            // Stops the refresh spinner for every result, from refreshes and from load-more alike.
            requireView().findViewById<SwipeRefreshLayout>(R.id.sfCategory).isRefreshing = false
            // 判断是否为第一页
            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // A short page is taken as the last one. For example, 20 items call loadMoreComplete
            // so another page can load, while 7 items call loadMoreEnd.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_warehouse_child

    override fun onVisibleExceptFirst() {
        // Reloads from page 1 without a loading dialog whenever the fragment becomes visible again
        // after the first time.
        mViewModel.page = 1
        // Same request as lazyLoadData, but with no loading dialog.
        mViewModel.searchMyGoodsList(category, mViewModel.page, isDialog = false)
    }

}
