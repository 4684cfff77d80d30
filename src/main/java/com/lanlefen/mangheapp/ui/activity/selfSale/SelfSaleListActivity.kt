/*
 * Hosts the self-run shop. It asks the view model for the category list and the banner, then
 * builds one SelfSaleFragment tab per category and fills the banner when each result arrives. The
 * title bar's left button closes the screen, and the right one fetches an image and shows it in a
 * popup.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.initMain
import com.lanlefen.mangheapp.ui.dialog.ImgDialog
import com.lanlefen.mangheapp.ui.fragment.list.ImageBannerAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 自营类型列表
 */
class SelfSaleListActivity : BaseActivity<SelfSaleVM>() {
    override fun layoutId(): Int {
        return R.layout.activity_self_sale_list
    }

    override fun initVM(): SelfSaleVM = getViewModel()

    override fun initData() {
        mViewModel.getBingBoxCategoryList()
        mViewModel.getBanner()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.tlBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // The dialog is built inside getImg's callback from the value that callback passes
                // in.
                mViewModel.getImg {
                    val dialog = ImgDialog(this@SelfSaleListActivity, it)
                    XPopup.Builder(this@SelfSaleListActivity)
                        .asCustom(dialog)
                        .show()
                }
            }
        })
    }

    override fun createObserver() {
        mViewModel.bingBoxCategoryList.observe(this) {
            // Each emission rebuilds the pager with one fragment per category, passed its type, in
            // list order. The tab at the same position takes that category's categoryName.
            val fragments: MutableList<SelfSaleFragment> = ArrayList()
            it.forEach { category ->
                fragments.add(SelfSaleFragment.newInstance(category.type))
            }
            findViewById<ViewPager2>(R.id.mHomeVP2).initMain(this, fragments)
            TabLayoutMediator(findViewById(R.id.mHomeTab), findViewById(R.id.mHomeVP2)) { tab, position ->
                tab.text = it[position].categoryName

            }.attach()
        }
        mViewModel.bannerLV.observe(this) {
            // A null banner result leaves the banner untouched.
            if (it != null) {
                val banner = findViewById<Banner<com.lanlefen.mangheapp.model.Banner.BannerData, ImageBannerAdapter>>(R.id.banner)
                banner.setAdapter(ImageBannerAdapter())
                banner.adapter.setDatas(it)
                // Lets the banner follow this activity's lifecycle.
                banner.addBannerLifecycleObserver(this)
                banner.setIndicator(CircleIndicator(this))
                banner.adapter.setOnBannerListener { data, position ->
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner once the activity is destroyed.
        findViewById<Banner<*, *>>(R.id.banner).destroy()
    }
}
