/*
 * Shows one tab of the order list, filtered by a status string from the fragment arguments, with
 * pull-to-refresh and automatic paging. Every reload sets the view model's page counter and then
 * calls getOrderList. The orderLV observer reads that same counter to choose between replacing the
 * list and appending to it, so page must be set before each request. Row buttons open a confirm,
 * image or address dialog, or the logistics screen, depending on item.type; tapping the row opens
 * a detail screen chosen by orderType.
 */
package com.lanlefen.mangheapp.ui.activity.order.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.order.LogisticsActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity
import com.lanlefen.mangheapp.ui.dialog.DialogAddress
import com.lanlefen.mangheapp.ui.dialog.ImgDialog
import kotlinx.android.synthetic.main.fragment_order_list.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrderListFragment : BaseFragment<OrderVM>() {

    //订单类型
    var status: String? = null

    private val mAdapter: OrderListAdapter by lazy { OrderListAdapter() }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(status: String): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, status)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getString(ARG_PARAM1)
        }
    }

    override fun initVM(): OrderVM = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        //列表
        mAdapter.apply {
            rlOrder.init(LinearLayoutManager(requireContext()), this)
            // Loads the next page on reaching the bottom, but not while the first page is too
            // short to fill the screen.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                // Incremented before the request, so the observer sees a page above 1 and appends
                // the rows rather than replacing them.
                mViewModel.page++
                mViewModel.getOrderList(status ?: "0", false)
            }
            // Each of these two buttons does a different thing depending on the row's type.
            addChildClickViewIds(
                R.id.tvDeliverGoods,//确认收货 查看图片
                R.id.tvRecovery//查看物流 修改地址
            )
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.tvDeliverGoods -> {
                        // Type 2 asks to confirm receipt; every other type fetches an image and
                        // shows it in a dialog.
                        if (item.type == 2)
                            XPopup.Builder(requireContext())
                                .asConfirm("提示", "是否确认收货？") {
                                    mViewModel.sureOrder(item.orderId) {
                                        showToast("确认收货成功")
                                        // Goes back to page 1 so the refreshed list replaces the
                                        // rows and the changed status shows.
                                        mViewModel.page = 1
                                        mViewModel.getOrderList(status ?: "0", false)
                                    }
                                }
                                .show()
                        else {
                            mViewModel.getImg {
                                XPopup.Builder(context)
                                    .asCustom(ImgDialog(requireContext(), it))
                                    .show()
                            }
                        }
                    }
                    R.id.tvRecovery -> {
                        // Type 1 opens the address editor, with null fields prefilled as empty
                        // strings; type 2 opens logistics; other types do nothing.
                        if (item.type == 1) {
                            XPopup.Builder(requireContext())
                                .asCustom(
                                    //修改地址
                                    DialogAddress(
                                        requireContext(),
                                        item.userAddress ?: "",
                                        item.userAddressPhone ?: "",
                                        item.userAddressName ?: ""
                                    ) { address, phone, name ->
                                        mViewModel.updateAddress(
                                            item.orderId,
                                            address,
                                            phone,
                                            name
                                        ) {
                                            // After the address is saved, the list reloads from
                                            // the first page.
                                            mViewModel.page = 1
                                            mViewModel.getOrderList(status ?: "0", false)
                                        }
                                    }
                                ).show()
                        } else if (item.type == 2) {
                            //物流
                            activityTo(LogisticsActivity::class.java) {
                                putExtra("goods", item)
                            }
                        }
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // An orderType of 1 opens the box detail by bingBoxId; any other value opens the
                // self-sale detail by goodsId.
                if (item.orderType == 1)
                    activityTo(GoodInfoActivity::class.java) {
                        putExtra("bingBoxId", item.bingBoxId)
                    }
                else
                    activityTo(SelfSaleInfoActivity::class.java) {
                        putExtra("goodsId", item.goodsId)
                    }
            }
        }

        //刷新
        slOrder.init {
            mViewModel.page = 1
            mViewModel.getOrderList(status ?: "0", false)
        }
    }

    override fun lazyLoadData() {
        // First load when the tab becomes visible; the second argument is left at getOrderList's
        // default.
        mViewModel.getOrderList(status ?: "0")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderLV.observe(this) {
            // Stops the refresh spinner whether this result came from a refresh or from load-more.
            slOrder.isRefreshing = false
            // Set on each result; the adapter shows it only while the list is empty.
            mAdapter.setEmptyView(R.layout.layout_empty)
            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // Treats a page as 20 rows: 20 rows call loadMoreComplete so another page can load,
            // while 7 rows call loadMoreEnd and stop paging.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Reloads from page 1 each time the tab is shown again, so changes made on other screens show
     * up.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        mViewModel.page = 1
        mViewModel.getOrderList(status ?: "0", false)
    }

    override fun layoutId(): Int = R.layout.fragment_order_list
}
