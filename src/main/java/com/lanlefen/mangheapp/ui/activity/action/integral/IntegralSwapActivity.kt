/*
 * Lists goods in a two-column paged grid and shows the user's points as a tappable amount.
 * Pull-to-refresh, each resume and load-more all call getGoods with "0" and mSort. The goodsList
 * observer reads mPage to choose between replacing and appending, so mPage must be set before each
 * call. The userInfo observer rebuilds the points sentence, and tapping the amount opens
 * MoneyHistoryActivity.
 */
package com.lanlefen.mangheapp.ui.activity.action.integral

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.money
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.GoodsAdapter
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import kotlinx.android.synthetic.main.activity_integral_swap.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IntegralSwapActivity: BaseActivity<MeVM>() {

    /**
     * mSort stays 1 in this activity and is passed with every goods request.
     */
    private var mSort = 1
    /**
     * Holds the page last requested; the goodsList observer reads it to pick replace (page 1) or
     * append.
     */
    private var mPage = 1
    private val mAdapter by lazy { GoodsAdapter() }
    private var isShowDialog = true

    override fun initVM(): MeVM = getViewModel()

    override fun layoutId() = R.layout.activity_integral_swap

    override fun initView(savedInstanceState: Bundle?) {

        setBaseTitle("积分换购")

        mAdapter.run {
            rlGoods.init(GridLayoutManager(this@IntegralSwapActivity, 2), this, true)
            loadMoreModule.isAutoLoadMore = true
            // While the first page does not fill the grid, load-more stays off, so a short list
            // does not fire a second request at once.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            setEmptyView(R.layout.layout_empty_three)
            loadMoreModule.setOnLoadMoreListener {
                // The page is raised before the call so that the observer sees a page above 1 and
                // appends.
                mPage++
                getMViewModel().getGoods("0", mPage,mSort,false)
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                activityTo(SelfSaleInfoActivity::class.java){
                    putExtra("goodsId", item.goodsId)
                }
            }
        }

        sfCategory.init {
            // Refresh goes back to page 1 so the answer replaces the list; the goodsList observer
            // stops the spinner.
            mPage = 1
            getMViewModel().getGoods("0", mPage,mSort,false)
        }
    }

    /**
     * Draws the points amount green and underlined; a tap opens MoneyHistoryActivity with type 2.
     */
    inner class TextIntegralClick: ClickableSpan(){

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#4CCD9B")
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            activityTo(MoneyHistoryActivity::class.java) {
                putExtra("type", 2)
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        getMViewModel().getUserInfo(false)
        // The loading dialog appears only on the first resume; later resumes refetch silently.
        // Each resume starts again from page 1, so the answer replaces the list.
        mPage = 1
        getMViewModel().getGoods("0", mPage,mSort,isShowDialog)
        isShowDialog = false
    }

    override fun createObserver() {
        getMViewModel().userInfo.observe(this) {
            val integralText = "用积分直接兑换产品，您当前有${money(it.integral)}积分"

            val spannableString = SpannableString(integralText).apply {
                // The span runs from the first place the formatted amount appears up to length-2,
                // which leaves out the trailing two-character unit; if money gives "120", only
                // "120" becomes clickable.
                setSpan(TextIntegralClick(), integralText.indexOf(money(it.integral)),length-2, 0)
            }

            tvIntegral.movementMethod = LinkMovementMethod.getInstance();//不设置 没有点击事件
            tvIntegral.highlightColor = Color.TRANSPARENT //透明 设置点击后的颜色为透明，否则会一直出现高亮
            tvIntegral.text = spannableString
        }
        getMViewModel().goodsList.observe(this){ list->
            sfCategory.isRefreshing = false
            if (mPage == 1) mAdapter.setList(list) else mAdapter.addData(list)
            // A page of under 20 items counts as the last and ends load-more; 20 or more leaves
            // load-more open for the next page.
            if (list.size < 20) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
