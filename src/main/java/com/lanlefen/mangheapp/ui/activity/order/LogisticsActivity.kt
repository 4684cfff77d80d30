/*
 * Shows one order's shipment. initData reads the order passed under the "goods" extra, fills the
 * header views from it and asks the view model for tracking data. createObserver then shows a
 * status label from the record's check flag and gives its entries to the adapter behind
 * rlLogistics. The query runs only when the extra is an OrderDataEntity; otherwise nothing is
 * filled and the list keeps its empty view.
 */
package com.lanlefen.mangheapp.ui.activity.order

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderEntity
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderVM
import kotlinx.android.synthetic.main.activity_logistics.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 物流详情 页面
 */
class LogisticsActivity : BaseActivity<OrderVM>() {
    private val mAdapter: LogisticsAdapter by lazy {
        LogisticsAdapter()
    }

    /**
     * 初始化界面
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        setBaseTitle("物流详情")
        rlLogistics.init(LinearLayoutManager(this), mAdapter)
        mAdapter.setEmptyView(R.layout.layout_empty)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        val obj = intent.getSerializableExtra("goods")
        if(obj is OrderEntity.OrderDataEntity){
            ivGoodsImg1.load(obj.goodsImg)
            // Each orderType from 1 to 4 picks its own badge image; any other value leaves imgJb
            // as the layout sets it.
            when(obj.orderType){
                1->{
                    imgJb.load(R.mipmap.ic_mangheshangping)
                }
                2->{
                    imgJb.load(R.mipmap.ic_zhulishangping)
                }
                3->{
                    imgJb.load(R.mipmap.ic_goumaishangp)
                }
                4->{
                    imgJb.load(R.mipmap.ic_huanggoushangping)
                }
            }
            tvPrice.text = obj.createTime
            // Address, name and phone are joined with two carriage returns between each part.
            tvAddress.text = obj.userAddress+"\r\r"+obj.userAddressName+"\r\r"+obj.userAddressPhone
            tvLogisticsNo.text = "物流单号："+obj.logisticsNo
            tvLogisticsName.text = "物流名称："+obj.logisticsName
            tvGg.text = obj.orderNo
            // The result comes back later through logisticsDataLv, which createObserver
            // registered, not as a return value.
            mViewModel.getQueryTrack(obj.logisticsNo,obj.logisticsType,obj.userAddressPhone)
        }
    }

    /**
     * 获取布局
     * @return Int
     */
    override fun layoutId(): Int = R.layout.activity_logistics

    /**
     * 初始化VM
     * @return OrderVM
     */
    override fun initVM(): OrderVM = getViewModel()

    /**
     * 创建obs
     */
    override fun createObserver() {
        mViewModel.logisticsDataLv.observe(this, Observer {
                // Only the exact string "1" counts as signed; null, empty or any other value shows
                // the in-transit label.
                when(it.ischeck){
                    "1"->tvLogisticsState.text = "物流状态：已签收"
                    else->tvLogisticsState.text = "物流状态：运输中"
                }
                // Each new record replaces the whole list, so the adapter's first-row highlight
                // lands on that record's first entry.
                mAdapter.setList(it.data)
        })
    }
}
