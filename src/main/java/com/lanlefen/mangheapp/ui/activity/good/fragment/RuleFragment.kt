/*
 * Lists the goods inside a blind box, reading them from goodsInfoLV on the GoodsVM shared with the
 * host activity. The fragment never fetches data itself. It only observes what the activity-scoped
 * view model already holds. Tapping a row opens an XPopup dialog built from that row's item.
 */
package com.lanlefen.mangheapp.ui.activity.good.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lxj.xpopup.XPopup
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.GoodsVM
import com.lanlefen.mangheapp.ui.dialog.DialogGoodsInfo
import com.lanlefen.mangheapp.ui.fragment.list.GoodsInfoDataAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RuleFragment : BaseFragment<BaseViewModel>() {


    companion object {

        @JvmStatic
        fun newInstance(): RuleFragment {
            return RuleFragment()
        }
    }

    private val mAdapter by lazy { GoodsInfoDataAdapter() }

    /**
     * Taken from the activity's ViewModel store, so goodsInfoLV holds whatever the host loaded.
     */
    private val mGoodsVM by lazy { ViewModelProviders.of(requireActivity()).get(GoodsVM::class.java) }


    override fun layoutId(): Int {
        return R.layout.fragment_rule
    }

    override fun initVM(): BaseViewModel {
        return getViewModel()

    }

    override fun initView(savedInstanceState: Bundle?) {
        //商品列表
        requireView().findViewById<RecyclerView>(R.id.rlGoods).init(LinearLayoutManager(requireContext()), mAdapter)
        // Each tap builds a new DialogGoodsInfo for the item at position i and shows it through
        // XPopup.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            XPopup.Builder(requireContext()).asCustom(
                DialogGoodsInfo(
                    requireContext(),
                    mAdapter.getItem(i)
                )
            ).show()
        }
    }

    /**
     * 懒加载：观察商品信息并刷新列表
     */
    override fun lazyLoadData() {
        // Observing starts here rather than in createObserver; LiveData delivers its current value
        // at once if already set, then every later update while this fragment is active.
        mGoodsVM.goodsInfoLV.observe(this) {
            // Replaces the whole list with bingBoxInfo.goodsInfos on each update.
            mAdapter.setList(it.bingBoxInfo.goodsInfos)
        }
    }
}
