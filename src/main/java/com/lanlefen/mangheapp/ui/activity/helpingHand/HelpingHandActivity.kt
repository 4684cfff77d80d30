/*
 * Shows the user's snowflake count and share code, and a three-column grid of goods that can be
 * exchanged for snowflakes. initData asks ShareVM for both, and the two LiveData observers fill
 * the header and the adapter. Paging works by the load-more listener raising mViewModel.page and
 * fetching again; the goodsList observer reads the same page value to choose between replacing and
 * appending rows. An exchange runs as a chain of callbacks: a price check, a confirm popup, a
 * default-address fetch, an address dialog, the exchange request, and then a refresh and a move to
 * the order screen.
 */
package com.lanlefen.mangheapp.ui.activity.helpingHand

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.money
import com.drarimex.xianshiame.extend.showToast
import com.drarimex.xianshiame.extend.toShareSystemUrl
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.dialog.DialogAddress
import com.lanlefen.mangheapp.ui.fragment.share.ExchangeGoodsAdapter
import com.lanlefen.mangheapp.ui.fragment.share.ShareVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HelpingHandActivity : BaseActivity<ShareVM>() {

    private val mAdapter by lazy { ExchangeGoodsAdapter(mViewModel) }

    override fun layoutId(): Int = R.layout.activity_helping_hand

    override fun initVM(): ShareVM = getViewModel()

    override fun initData() {
        mViewModel.getSnowflake()
        mViewModel.getExchangeGoods()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setBaseTitle("助力赢奖")
        mAdapter.run {
            findViewById<RecyclerView>(R.id.rlExchangeGoods).init(GridLayoutManager(this@HelpingHandActivity, 3), this)
            addChildClickViewIds(R.id.tvExchange)
            //设置是否加载更多
            loadMoreModule.isAutoLoadMore = true
            //当数据不满一页时是否继续加载更多
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            // Each scroll to the end asks for the next page, whose result arrives through the
            // goodsList observer.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.page++
                mViewModel.getExchangeGoods()
            }
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                // 没有雪花数据时按 0 计算
                val snowflake = mViewModel.snowflakeLV.value?.snowflakeNumber?.toInt() ?: 0
                // For example, 150 snowflakes against a price of 200 goes to the else branch,
                // while a price of 150 opens the confirm popup.
                if (snowflake >= item.price) {
                    XPopup.Builder(this@HelpingHandActivity)
                        .asConfirm("提示", "是否兑换该商品，兑换后雪花将不会返回") {
                            // The dialog is filled with the default address, and any missing field
                            // shows as an empty string so the user can type it in.
                            mViewModel.getDefaultAddress { data ->
                                XPopup.Builder(context).asCustom(
                                    DialogAddress(
                                        context,
                                        data?.address ?: "",
                                        data?.phone ?: "",
                                        data?.name ?: ""
                                    ) { address, phone, name ->
                                        vm.exchangeGoods(
                                            getItem(position).goodsId,
                                            address, phone, name
                                        ) {
                                            showToast("兑换成功")
                                            // Fetches the count again after spending, so the
                                            // header text and the grid pick up the new balance
                                            // through the observer.
                                            mViewModel.getSnowflake(false)
                                            this@HelpingHandActivity.activityTo(OrderInfoActivity::class.java)
                                        }
                                    }).show()
                            }
                        }.show()
                } else {
                    showToast("雪花不足，无法兑换，快去赚取雪花吧！")
                }
            }


        }
        findViewById<Button>(R.id.tvCopy).setOnClickListener {
            findViewById<TextView>(R.id.tvShareCode).apply {
                ClipboardUtils.copyText(text)
                showToast("复制成功")

            }
        }

        findViewById<Button>(R.id.btnShare).setOnClickListener {
            // If the snowflake data has not loaded yet, an empty share code is passed.
            toShareSystemUrl(this@HelpingHandActivity, mViewModel.snowflakeLV.value?.shareCode ?: "")
        }
        findViewById<TextView>(R.id.tvSnowflake).setOnClickListener {
            activityTo(MoneyHistoryActivity::class.java) {
                putExtra("type", 3)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.snowflakeLV.observe(this) {
            findViewById<TextView>(R.id.tvSnowflake).text = "已获得雪花${it?.snowflakeNumber?.toDouble()?.money()}片"
            // When shareCode is null, toString() gives the text "null", and the copy button then
            // copies that text.
            findViewById<TextView>(R.id.tvShareCode).text = it?.shareCode.toString()
            // Redraws every row whenever the snowflake data changes.
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.goodsList.observe(this) {
            // Shows the empty layout only when the first page comes back with nothing.
            if (it.isNullOrEmpty() && mViewModel.page == 1) {
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // A result of fewer than 20 items is taken as the last page: 7 items end loading,
            // while 20 items leave more loading enabled.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
