/*
 * Builds the "我的" (me) tab: initView binds the view model and a ProxyClick handler into the
 * layout, and the base class's visibility callbacks drive the data loading. User info and
 * order-state counts are requested on the first lazy load and again each time the tab becomes
 * visible after that. The order-count LiveData feeds two badges. Click handlers either open an
 * activity, some with a "type" extra, or show an XPopup dialog. The gold exchange and recharge
 * dialogs end by calling getUserInfo(false) again so the shown balance catches up.
 */
package com.lanlefen.mangheapp.ui.fragment.me

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbFragment
import com.lanlefen.mangheapp.databinding.FragmentMeBinding
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.me.OpinionActivity
import com.lanlefen.mangheapp.ui.activity.me.SetUpUserActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.dialog.DialogExchangeGold
import com.lanlefen.mangheapp.ui.dialog.DialogGold
import com.lanlefen.mangheapp.ui.dialog.ImgDialog
import com.lanlefen.mangheapp.utils.Pay
import kotlinx.android.synthetic.main.fragment_me.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import q.rorbin.badgeview.QBadgeView

/**
 *我的
 */
class MeFragment : BaseDbFragment<MeVM, FragmentMeBinding>() {
    companion object {
        @JvmStatic
        fun newInstance():MeFragment{return MeFragment()}
    }
    /**
     * Lazy, so requireContext() is only reached once the fragment is attached; the same badge
     * instance is bound again on each emission instead of a new one being made.
     */
    private val deliverBadgeView:QBadgeView by lazy { QBadgeView(requireContext()) }
    private val receivedBadgeView:QBadgeView by lazy { QBadgeView(requireContext()) }
    override fun initVM(): MeVM {return getViewModel()}

    override fun layoutId(): Int {return R.layout.fragment_me}

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.vm = mViewModel
        mDataBinding.click = ProxyClick()
    }

    override fun lazyLoadData() {
        mViewModel.getUserInfo(true)
        mViewModel.getOrderStateNumber(false)
    }

    override fun createObserver() {
        mViewModel.orderStateNumberLV.observe(this, Observer {
            // A null count becomes 0, so a missing field still sets a badge number.
            deliverBadgeView.bindTarget(tvDeliverNumber).setBadgeNumber(it.deliverNumber ?: 0)
            receivedBadgeView.bindTarget(tvReceivedNumber).setBadgeNumber(it.receivedNumber ?: 0)
        })
    }

    //覆写二次进来 到view时的方法 ，再调用viewM的 请求数据方法
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        // Runs on every return to the tab after the first one, so changes made in activities
        // opened from here show up without a manual reload.
        mViewModel.getUserInfo(false)
        mViewModel.getOrderStateNumber(false)
    }
    inner class ProxyClick {
        //前往订单列表
        fun toOrder(type:Int){
            activityTo(OrderInfoActivity::class.java){
                putExtra("type",type)
            }
        }
        //兑换金币
        fun exchangeGold(){
            // The dialog gets the view model directly, and its back callback reloads user info
            // after an exchange.
            XPopup.Builder(requireContext())
                .asCustom(DialogExchangeGold(requireContext(), mViewModel, back = {
                    mViewModel.getUserInfo(false)
                })).show()
        }
        //弹出充值弹窗并发起微信支付
        fun toChonzhi(){
            // Chains three steps: the dialog's callback hands back the chosen value, which goes to
            // toWxPay as text; the string returned from that goes to Pay.loadWxPay; that call's
            // own callback refreshes user info.
            XPopup.Builder(requireContext())
                .asCustom(
                    DialogGold(
                        requireContext(),
                        back = {
                            mViewModel.toWxPay(it.toString(),back = {
                                    str->
                                Pay.loadWxPay(requireContext(),str, back = {mViewModel.getUserInfo(false)})
                            })
                    })).show()
        }
        fun toMySetUp(){
            activityTo(SetUpUserActivity::class.java)
        }
        //意见反馈
        fun toOpinion(){
            activityTo(OpinionActivity::class.java)
        }
        //填写邀请码
        fun toShareCode(){
            // The entered text goes to shareCode as typed, and the success toast appears only from
            // that call's callback.
            XPopup.Builder(context).asInputConfirm("提示",
                "请输入邀请码，填写后不可修改！") { input->
                    mViewModel.shareCode(input,back = {
                        showToast("邀请码填写成功")
                    })}.show()
        }
        //前往浏览记录或者收藏列表页
        fun toHistory(type:Int){
            activityTo(SearchGoodsActivity::class.java){
                putExtra("type", type)
            }
        }
        //前往资金明细
        fun toMoneyHistory(type: Int){
            activityTo(MoneyHistoryActivity::class.java){
                putExtra("type", type)
            }
        }
        //获取图片并弹窗展示
        fun toGoImg(){
            // The dialog opens only when getImg calls back, and it receives that result.
            mViewModel.getImg {
                XPopup.Builder(context).asCustom(ImgDialog(requireContext(),it)).show()
            }
        }
    }
}
