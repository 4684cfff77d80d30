/*
 * Shows the detail page of one self-sale goods item, identified by the "goodsId" extra, and lets
 * the user pick an address and specs, collect the item, contact service and buy it. initData asks
 * the view model to load the item, and the info observer fills the image list, address, price
 * label, buy label and collection label. The view model's mAddress, mPhone and mName fields are
 * shared state: the loaded address sets them, and so does the address dialog in toAddress.
 * toBuyGoods reads those fields and the chosen specs before it places the order. The showPayDialog
 * observer handles top-ups through a gold dialog and a WeChat payment.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.money
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbActivity
import com.lanlefen.mangheapp.databinding.ActivitySelfSaleInfoBinding
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.dialog.DialogAddress
import com.lanlefen.mangheapp.ui.dialog.DialogGold
import com.lanlefen.mangheapp.ui.dialog.ImgDialog
import com.lanlefen.mangheapp.utils.Pay
import com.lanlefen.mangheapp.utils.TextViewUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelfSaleInfoActivity:BaseDbActivity<SelfSaleVM, ActivitySelfSaleInfoBinding>() {

    /**
     * A missing extra becomes an empty string, and that value is still passed to loading,
     * collecting and buying.
     */
    private val goodsId by lazy { intent.getStringExtra("goodsId")?:""}

    private val mAdapter by lazy { SelfSaleGoodsImgAdapter() }

    override fun layoutId(): Int  = R.layout.activity_self_sale_info

    override fun initVM(): SelfSaleVM  = getViewModel()




    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.goodsInfo = mViewModel
        mDataBinding.click = ProxyClick()
        mDataBinding.rlInfoImg.init(LinearLayoutManager(this),mAdapter,false)
    }

    override fun initData() {
        // The result is not returned here; it arrives through the info observer in createObserver.
        mViewModel.getGoodsUserInfo(goodsId)
    }

    override fun createObserver() {
        mViewModel.info.observe(this, {
            // goodsInfo.info holds a JSON array of strings that feeds the image adapter.
            val imgDataList: ArrayList<String>? =
                Gson().fromJson(it.goodsInfo?.info, object : TypeToken<ArrayList<String>>() {}.type)
            mAdapter.setList(imgDataList)

            val address = StringBuffer()
            // The view model fields are filled only when the item has an address, so toBuyGoods
            // stops until the user picks one through toAddress.
            if (it.address != null) {
                address.append(it.address?.address)
                address.append("\n")
                address.append(it.address?.name)
                address.append("\r")
                address.append(it.address?.phone)
                mDataBinding.tvAddress.setText(address)
                // Null parts become empty strings, so an address with no text still fails the
                // isEmpty check in toBuyGoods.
                mViewModel.mAddress = it.address!!.address ?: ""
                mViewModel.mPhone = it.address!!.phone ?: ""
                mViewModel.mName = it.address!!.name ?: ""
            }
            // Type 3 gets the points suffix and the exchange label, and every other type, null
            // included, gets the coin suffix and the purchase label.
            if (it.goodsInfo?.type == 3) {
                mDataBinding.tvGoodsTitle.setText(
                    money(it.goodsInfo?.price) + "积分"
                )
                mDataBinding.tvBuy.setText("立即兑换")
            } else {
                mDataBinding.tvGoodsTitle.setText(
                    money(it.goodsInfo?.price) + "币"
                )
                mDataBinding.tvBuy.setText("立即购买")
            }
            // The gradient is applied after the text is set.
            TextViewUtil.setTextColorGradient(
                mDataBinding.tvGoodsTitle,
                R.color.color_4ccd9b,
                R.color.color_f3c740
            )
            // The label set here is the exact text that toCollection compares against when it
            // toggles.
            if (it.isCollection == 1) {
                mDataBinding.tvCollection.setText("取消收藏")
            } else {
                mDataBinding.tvCollection.setText("收藏")
            }
        })
        // The amount chosen in DialogGold is sent to toWxPay as a string, and the callback's
        // result is passed to Pay.loadWxPay.
        mViewModel.showPayDialog.observe(this) {
            XPopup.Builder(this).asCustom(
                DialogGold(this) { money ->
                    mViewModel.toWxPay(money.toString()) {
                        Pay.loadWxPay(this@SelfSaleInfoActivity, it) {
                            showToast("充值成功")
                        }
                    }
                }
            ).show()
        }
    }

    inner class ProxyClick{
        /**
         * 与客服联系
         */
        fun toServer() {
            mViewModel.getImg {
                XPopup.Builder(this@SelfSaleInfoActivity).asCustom(ImgDialog(this@SelfSaleInfoActivity, it)).show()
            }
        }

        /**
         * 选择地址
         */
        fun toAddress() {
            // The dialog is prefilled from the loaded info, not from any address the user picked
            // earlier.
            XPopup.Builder(this@SelfSaleInfoActivity).asCustom(
                DialogAddress(this@SelfSaleInfoActivity,mViewModel.info.value?.address?.address?:"",
                    mViewModel.info.value?.address?.phone?:"",mViewModel.info.value?.address?.name?:"",
                ) { address, phone, name->
                    val addressText = StringBuffer()
                    addressText.append(address)
                    addressText.append("\n")
                    addressText.append(name)
                    // Uses the same layout as the observer: address, a newline, name, "\r", then
                    // phone.
                    addressText.append("\r")
                    addressText.append(phone)
                    mDataBinding.tvAddress.setText(addressText)
                    mViewModel.mAddress = address
                    mViewModel.mPhone = phone
                    mViewModel.mName = name
                }
            ).show()
        }

        fun toBack(){
            finish()
        }

        /**
         * 收藏商品
         */
        fun toCollection(view: View){
            if (view is TextView) {
                // The label flips only after the save callback runs, and it checks the current
                // text rather than a stored collection flag.
                mViewModel.saveGoodsCollection(goodsId) {
                    if (view.text == "收藏") {
                        view.setText("取消收藏")
                    } else {
                        view.setText("收藏")
                    }
                }
            }
        }

        /**
         * 立即购买
         */
        fun toBuyGoods(){
            // The address check comes first, so a missing address is reported before a missing
            // spec.
            if (mViewModel.mAddress.isEmpty()) {
                showToast("请选择地址")
                return
            }
            // A spec choice is required only when the item has a non-empty sku list and
            // requestList is still empty.
            if (mViewModel.info.value?.sku != null && mViewModel.info.value?.sku!!.isNotEmpty() && mViewModel.requestList.isEmpty()) {
                showToast("请选择规格")
                return
            }
            // After the order succeeds, a confirm dialog opens OrderInfoActivity without passing
            // extras.
            mViewModel.buyGoods(goodsId) {
                XPopup.Builder(this@SelfSaleInfoActivity).asCustom(
                    BuyGoodsSureDialog(this@SelfSaleInfoActivity) {
                        activityTo(this@SelfSaleInfoActivity,OrderInfoActivity::class.java)
                    }
                ).show()
            }
        }

        fun toChooseSpecs(){
            XPopup.Builder(this@SelfSaleInfoActivity).asCustom(
                ChooseSpecsDialog(mViewModel,this@SelfSaleInfoActivity){sku->
                    val specs = StringBuffer()
                    specs.append("已选规格：")
                    specs.append(sku)
                    specs.append("\n")
                    specs.append("已选数量："+mViewModel.chooseNumber.value.toString())
                    // The summary combines the sku from the dialog callback with the current
                    // chooseNumber value.
                    findViewById<TextView>(R.id.tvSpecs).text = specs
                }
            ).show()
        }
    }
}
