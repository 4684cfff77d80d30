package com.lanlefen.mangheapp.ui.fragment.msg

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarimex.xianshiame.extend.activityTo
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseFragment
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import kotlinx.android.synthetic.main.fragment_msg.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.jvm.JvmStatic

/**
 * 消息
 */
class MsgFragment : BaseFragment<MsgVM>() {
    private val mAdapter: MsgAdapter by lazy { MsgAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): MsgFragment {
            return MsgFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_msg
    }

    override fun initVM(): MsgVM {
        return getViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //消息列表
        mAdapter.run {
            rlMsg.init(LinearLayoutManager(requireContext()), this)
            mAdapter.loadMoreModule.apply {
                isAutoLoadMore = true
                // A first page that doesn't fill the screen never triggers load more.
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener {
                    // page is advanced before the request, so the observer sees page > 1 and
                    // appends.
                    mViewModel.page += 1
                    lazyLoadData()
                }
            }
            // Navigation runs in the readMsg callback; only action 1 opens the goods page, with
            // actionId passed as bingBoxId.
            setOnItemClickListener { adapter, view, position -> //点击
                val item = mAdapter.getItem(position)
                //请求已读接口
                mViewModel.readMsg(item.id, item.readId) {
                    //跳转页面
                    if (item.action == 1) {
                        activityTo(GoodInfoActivity::class.java) {
                            putExtra("bingBoxId", item.actionId)
                        }
                    }
                }
            }
        }
        //刷新
        swRefresh.init {
            // Refresh starts again from page 1, so the result replaces the list.
            mViewModel.page = 1
            mViewModel.getMsgList(false)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getMsgList()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.msgLV.observe(this) {
            //消息列表
            swRefresh.isRefreshing = false
            // The empty view is set only for the first page; an empty later page just ends load
            // more.
            if (it.isNullOrEmpty() && mViewModel.page == 1) {
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
            if (mViewModel.page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // Pages hold 20 items, so a shorter page is the last one. A last page of exactly 20
            // costs one more request that comes back empty.
            if (it.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        mViewModel.page = 1
        mViewModel.getMsgList(false)
    }
}
