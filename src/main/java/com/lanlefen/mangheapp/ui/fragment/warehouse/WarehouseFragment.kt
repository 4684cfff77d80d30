/*
 * Shows the warehouse tab as one pager page per category. lazyLoadData asks the shared HomeVM for
 * the category list, and the observer set up in createViewObserver builds the pages and tab titles
 * from each emitted list.
 */
package com.lanlefen.mangheapp.ui.fragment.warehouse

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.fragment.home.HomeVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Fun : 底部tab仓库fragment
 */
class WarehouseFragment : BaseFragment<HomeVM>() {

    companion object {
        @JvmStatic
        fun newInstance() = WarehouseFragment()
    }

    override fun layoutId() = R.layout.fragment_warehouse

    override fun initVM() = getViewModel<HomeVM>()

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        mViewModel.getBingBoxCategoryList()
    }

    override fun createViewObserver() {

        mViewModel.apply {

            // Each emission builds a fresh list of child fragments and attaches a new
            // TabLayoutMediator to the same pager and tab views.
            bingBoxCategoryList.observe(this@WarehouseFragment, {

                val fragments=ArrayList<WarehouseChildFragment>()

                it.forEach { entity->

                    fragments.add(WarehouseChildFragment.newInstance(entity.type))
                }

                requireView().findViewById<ViewPager2>(R.id.mHomeVP2)
                    .init(this@WarehouseFragment, fragments)

                // Titles are read as it[position], so a tab matches its page only because both
                // come from the same list in the same order.
                TabLayoutMediator(
                    requireView().findViewById(R.id.mHomeTab),
                    requireView().findViewById(R.id.mHomeVP2)
                ) { tab, position -> tab.text = it[position].categoryName }.attach()
            })
        }
    }

}
