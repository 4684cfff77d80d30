/*
 * Shows the user's snowflake balance and share code above a three-column, paged grid of goods that
 * can be exchanged for snowflakes. lazyLoadData fetches the balance and the first page. The
 * observers in createObserver then fill the labels and the adapter. The view model's page field is
 * shared state: load-more raises it, returning to the fragment resets it to 1, and the list
 * observer replaces the grid on page 1 and appends on later pages. An exchange checks the balance,
 * asks for confirmation, loads the default address, collects an address in a dialog, then
 * refreshes the balance and opens the order page.
 */
package com.lanlefen.mangheapp.ui.fragment.share

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.showToast
import com.drarimex.xianshiame.extend.toShareSystemUrl
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbFragment
import com.lanlefen.mangheapp.databinding.FragmentShereBinding
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.dialog.DialogAddress
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShareFragment : BaseDbFragment<ShareVM, FragmentShereBinding>() {

    /**
     * Built lazily so it first exists when initView attaches it. It holds the view model, and the
     * grid is redrawn whenever the balance changes.
     */
    private val mAdapter: ExchangeGoodsAdapter by lazy {
        ExchangeGoodsAdapter(mViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * Resolved through Koin rather than constructed here.
     */
    override fun initVM(): ShareVM = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rlExchangeGoods)
            .init(GridLayoutManager(requireContext(), 3), mAdapter)
        // Only taps on this registered child view reach the child-click listener below. A tap
        // elsewhere on a cell does nothing.
        mAdapter.addChildClickViewIds(R.id.tvExchange)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // When the first page does not fill the screen, load-more does not fire.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raising the page before fetching makes the list observer append the result instead
            // of replacing the list.
            mViewModel.page = mViewModel.page + 1
            mViewModel.getExchangeGoods()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // A missing balance counts as zero; a fraction is dropped, as prices are whole.
            if ((mViewModel.snowflakeLV.value?.snowflakeNumber?.toInt() ?: 0) >= item.price) {
                XPopup.Builder(requireContext()).asConfirm(
                    "提示", "是否兑换该商品，兑换后雪花将不会返回"
                ) {
                    // The saved default address prefills the dialog, as on the helping-hand page.
                    mViewModel.getDefaultAddress { data ->
                        XPopup.Builder(requireContext()).asCustom(
                            DialogAddress(requireContext(), data?.address ?: "", data?.phone ?: "", data?.name ?: "") { address, phone, name ->
                                mViewModel.exchangeGoods(item.goodsId, address, phone, name) {
                                    showToast("兑换成功")
                                    // The new balance updates the label and redraws the grid after
                                    // the spend.
                                    mViewModel.getSnowflake(false)
                                    activityTo(this, OrderInfoActivity::class.java)
                                }
                            }).show()
                    }
                }.show()
            } else {
                showToast("雪花不足，无法兑换，快去赚取雪花吧！")
            }
        }
        requireView().findViewById<ImageButton>(R.id.tvCopy).setOnClickListener {
            // The code itself, as the share button sends it, not the label around it.
            ClipboardUtils.copyText(mViewModel.snowflakeLV.value?.shareCode ?: "")
            showToast("复制成功")
        }
        requireView().findViewById<Button>(R.id.btnShare).setOnClickListener {
            // This is empty until the balance data has loaded.
            val code = mViewModel.snowflakeLV.value?.shareCode ?: ""
            requireActivity().toShareSystemUrl(code)
        }
        requireView().findViewById<TextView>(R.id.tvSnowflake).setOnClickListener {
            activityTo(this, MoneyHistoryActivity::class.java) {
                putExtra("type", 3)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getSnowflake()
        mViewModel.getExchangeGoods()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.snowflakeLV.observe(this) {
            requireView().findViewById<TextView>(R.id.tvSnowflake)
                .setText("已获得雪花${it?.snowflakeNumber?.toPlainString()}片")
            requireView().findViewById<TextView>(R.id.tvShareCode)
                .setText("邀请码：${it?.shareCode}")
            // The grid is redrawn because its cells can depend on the balance held in the view
            // model.
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.goodsList.observe(this) {
            // The empty view is shown only for an empty first page. An empty later page just ends
            // paging.
            if (it.isNullOrEmpty() && mViewModel.page == 1) {
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // A page of 20 counts as full. For example, 13 items ends paging, while exactly 20
            // asks for one more page, and an empty reply then ends it.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

        }
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        mViewModel.getSnowflake(false)
        // Resetting to page 1 makes the next result replace the whole list.
        mViewModel.page = 1
        mViewModel.getExchangeGoods(false)
    }

    override fun layoutId(): Int = R.layout.fragment_shere

    companion object {
        @JvmStatic
        fun newInstance(): ShareFragment {
            val fragment = ShareFragment()
            // An empty bundle keeps arguments non-null for onCreate.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
