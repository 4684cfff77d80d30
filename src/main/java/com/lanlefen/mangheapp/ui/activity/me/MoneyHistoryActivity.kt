/*
 * Lists one kind of balance history, chosen by the "type" intent extra. That value sets the title
 * and is passed to MeVM.getMoneyHistory both at start and on every pull-to-refresh. Each list
 * posted to moneyHistory replaces the adapter's rows, and an empty layout is shown when there are
 * no rows.
 */
package com.lanlefen.mangheapp.ui.activity.me

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MoneyHistoryActivity : BaseActivity<MeVM>() {

    /**
     * Read lazily, once; a missing extra yields 0, which sets no title but is still sent with each
     * request.
     */
    private val type by lazy { intent.getIntExtra("type",0) }
    private val mAdapter by lazy { MoneyHistoryAdapter() }
    override fun layoutId(): Int {
        return R.layout.activity_money_history
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rlMoney)
            .init(LinearLayoutManager(this),mAdapter)
        mAdapter.setEmptyView(R.layout.layout_empty)

        findViewById<SwipeRefreshLayout>(R.id.swMoney).init {
            // The spinner is cleared right away rather than when the reload finishes, because
            // nothing here is told when the request completes.
            findViewById<SwipeRefreshLayout>(R.id.swMoney).isRefreshing = false
            mViewModel.getMoneyHistory(type)
        }
    }

    override fun initVM(): MeVM {
        return getViewModel()
    }

    override fun initData() {

        when(type){
            1->{
                setBaseTitle("金币记录")
            }
            2->{
                setBaseTitle("积分记录")
            }
            3->{
                setBaseTitle("雪花记录")
            }

        }
        mViewModel.getMoneyHistory(type)
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.moneyHistory.observe(this, Observer {
            mAdapter.setList(it)
        })
    }
}
