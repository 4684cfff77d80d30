/*
 * Shows a blind box's detail page with a three-tab pager, a quantity stepper, and buttons for
 * buying, collecting, sharing and reading the rules. initView stores the box id from the intent on
 * the view model, and initData then requests the box info. When that info arrives through
 * goodsInfoLV, the observer sets the unit price and the collection label and resets the quantity
 * to 1. The quantity lives in nowPosition and the price in mPrice, and setMoney renders both. A
 * confirmed purchase goes to getLuckDraw, and its result list opens GoodsEndActivity with the
 * order ids; a separate pay-dialog signal starts a WeChat top-up.
 */
package com.lanlefen.mangheapp.ui.activity.good

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxSPTool
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.init
import com.drarimex.xianshiame.extend.money
import com.drarimex.xianshiame.extend.showToast
import com.drarimex.xianshiame.extend.toShareSystemUrl
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.ui.activity.good.end.GoodsEndActivity
import com.lanlefen.mangheapp.ui.activity.good.fragment.CommentFragment
import com.lanlefen.mangheapp.ui.activity.good.fragment.GoodsListFragment
import com.lanlefen.mangheapp.ui.activity.good.fragment.RuleFragment
import com.lanlefen.mangheapp.ui.dialog.DialogGold
import com.lanlefen.mangheapp.ui.dialog.ImgDialog
import com.lanlefen.mangheapp.ui.dialog.TipsDialog
import com.lanlefen.mangheapp.utils.Pay
import kotlinx.android.synthetic.main.activity_good_info.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GoodInfoActivity : BaseActivity<GoodsVM>(), View.OnClickListener {

    /**
     * The view model is resolved through Koin's getViewModel and typed by BaseActivity's GoodsVM
     * parameter.
     */
    override fun initVM(): GoodsVM =  getViewModel()

    override fun layoutId(): Int = R.layout.activity_good_info

    override fun initData() {
        // The result arrives through goodsInfoLV in createObserver, which fills in the price and
        // collection state.
        mViewModel.getGoodsInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        tlInfoBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // The right title button fetches an image and shows it in an ImgDialog popup only
                // once the callback delivers it.
                mViewModel.getImg {
                    XPopup.Builder(this@GoodInfoActivity).asCustom(ImgDialog(this@GoodInfoActivity,it)).show()
                }
            }

        })
        // A missing extra is stored as an empty string rather than null.
        mViewModel.bingBoxId = intent.getStringExtra("bingBoxId") ?: ""
        val fragments: ArrayList<Fragment> = ArrayList()
        // The titles pair with the fragments added below by index, so both lists must keep the
        // same order and length.
        val titles = mutableListOf("盒内商品", "开盒记录", "热销榜单")
        fragments.add(RuleFragment.newInstance())
        fragments.add(CommentFragment.newInstance())
        fragments.add(GoodsListFragment.newInstance())
        viewPager.init(this,fragments,titles)
        // This runs after viewPager.init so the tabs attach to a pager that already holds its
        // pages.
        tabMode.setViewPager(viewPager)
        tvCollection.setOnClickListener(this)
        ivLower.setOnClickListener(this)
        ivUpper.setOnClickListener(this)
        btnPrice.setOnClickListener(this)
        tv_tips.setOnClickListener(this)
        btnShare.setOnClickListener(this)
        // Show the rules only the first time
        if (!RxSPTool.getBoolean(this,"isTips")){
            showTips()
            // The flag is written after showing, so later launches skip the dialog; the tips
            // button can still reopen it.
            RxSPTool.putBoolean(this,"isTips",true)
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivLower -> {
                // The count is decremented and then clamped: from 1 it hits 0, is reset to 1 and a
                // toast is shown, while 3 simply becomes 2.
                nowPosition--
                if (nowPosition == 0) {
                    nowPosition = 1
                    showToast("最少选择一个盲盒")
                }
                setMoney()
            }
            R.id.ivUpper -> {
                // The count is capped at 99: a tap at 99 gives 100, which is reset to 99 with a
                // toast.
                nowPosition++
                if (nowPosition > 99) {
                    nowPosition = 99
                    showToast("最多选择99个盲盒")
                }
                setMoney()
            }
            R.id.btnPrice ->{

                // The total is nowPosition * mPrice, so 3 boxes at 9.9 show 29.7. Only confirming
                // the dialog calls getLuckDraw with the count.
                XPopup.Builder(this)
                    .asConfirm("提示","是否花费${(nowPosition * mPrice).money()}币购买该盲盒？" +
                            "\n商品抽奖存在概率，付费需谨慎" +
                            "\n100%中奖/包邮/回收率约80%/不可兑换现金"){
                        mViewModel.getLuckDraw(nowPosition)

                    }
                    .show()

            }

            R.id.tvCollection -> {

                // The label flips only in the success callback, by comparing the current text. The
                // same argument 1 is sent whether collecting or uncollecting.
                mViewModel.setCollection(1){
                    if (tvCollection.text == "收藏"){
                        tvCollection.text = "取消收藏"
                    }else{
                        tvCollection.text = "收藏"
                    }
                }

            }

            R.id.tv_tips -> {
                showTips()
            }

            R.id.btnShare -> {
                // The share text comes from the view model's callback and is then passed to the
                // system share.
                mViewModel.getSnowflake {
                    toShareSystemUrl(this,it)
                }
            }
        }
    }

    private fun setMoney() {
        // Both texts derive from nowPosition and mPrice; this runs after each stepper change and
        // on every info load.
        tvNowPosition.text = nowPosition.toString()
        tvNowMoney.text = "${(nowPosition * mPrice).money()}币"
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            goodsInfoLV.observe(this@GoodInfoActivity, Observer {
                mPrice = it.bingBoxInfo.price.toDouble()

                // An isCollection of 0 shows the collect label; any other value shows the cancel
                // label.
                if (it.isCollection == 0){
                    tvCollection.text = "收藏"
                }else{
                    tvCollection.text = "取消收藏"
                }
                // Every info load resets the quantity to 1 before the totals are redrawn.
                nowPosition = 1
                setMoney()

            })

            getLuckGoodsList().observe(this@GoodInfoActivity, Observer {
                // The order id of each drawn item is gathered into an ArrayList and passed to
                // GoodsEndActivity as the "orderIds" extra.
                val list = arrayListOf<String>()
                for (i in it) {
                    list.add(i.orderId)
                }
                activityTo(GoodsEndActivity::class.java) {
                    putExtra("orderIds", list)
                }

            })
            getShowPayDialog().observe(this@GoodInfoActivity, Observer {
                // The gold dialog's callback value is converted to a string for toWxPay, whose
                // result starts Pay.loadWxPay; the toast shows in its success callback.
                XPopup.Builder(this@GoodInfoActivity).asCustom(DialogGold(this@GoodInfoActivity){
                    mViewModel.toWxPay(it.toString()){
                        Pay.loadWxPay(this@GoodInfoActivity,it){
                           showToast("充值成功")
                        }
                    }
                }).show()
            })
        }
    }
    private fun shakeAnimation(): Animation {
        // The view moves 0 to 5 px on both axes, and CycleInterpolator(5f) runs that back and
        // forth five times within 500 ms.
        val translateAnimation = TranslateAnimation(0f, 5f, 0f, 5f)
        translateAnimation.interpolator = CycleInterpolator(5f)
        translateAnimation.duration = 500
        return translateAnimation
    }

    private fun showTips(){
        XPopup.Builder(this).asCustom(
            TipsDialog(this, "盲盒规则：您可以购买一个或者多个盲盒，购买后盲盒自动开启。您可以在仓库看到您盲盒内的商品是否是您所需要的，" +
                    "如若需要则点击发货，不需要则按照盲盒价值的80%回收。回收后的积分您可以在积分换购专区换取商品，也可以兑换成金币购买其他盲盒或者在购物专区进行购物。\n" +
                    "发货规则：盲盒内所有商品都是包邮发货的，如您处在新疆等偏远地区请联系客服是否能够正常发货。\n" +
                    "商品选择：因为盲盒商品不支持退款也不能兑换现金提现，所以当您抽到鞋/服/包等商品发货的时候请选择正确的尺码或者颜色再进行发货，如果您因为其他原因选择错了，请您及时与客服联系，我们将为您及时处理！")
        ).show()
    }

    /**
     * The selected box count, kept within 1..99 by the stepper.
     */
    private var nowPosition: Int = 1

    /**
     * The unit price from the latest info; it stays 0.0 until the first load, so totals show zero
     * until then.
     */
    private var mPrice: Double = 0.0

}
