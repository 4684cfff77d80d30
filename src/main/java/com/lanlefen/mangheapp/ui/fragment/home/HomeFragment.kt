/*
 * Builds the home screen: a danmaku strip of recent orders, an image banner and category pages
 * with matching tabs. initView binds ProxyClick to the layout for navigation and prepares the
 * danmaku view with an empty parser. Once the view reports prepared, it starts and requests all
 * orders, and a Timer adds one random order item every 100 ms. lazyLoadData requests banners and
 * categories, whose LiveData observers build the banner and the ViewPager2 pages. Pause,
 * visibility and view destruction pause, resume, cancel or release the timer, the danmaku view and
 * the banner.
 */
package com.lanlefen.mangheapp.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.drarimex.xianshiame.extend.activityTo
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbFragment
import com.lanlefen.mangheapp.databinding.FragmentHomeBinding
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.ui.activity.action.integral.IntegralSwapActivity
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.helpingHand.HelpingHandActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleListActivity
import com.lanlefen.mangheapp.ui.activity.welfare.WelfareInfoActivity
import com.lanlefen.mangheapp.ui.fragment.list.HomeListFragment
import com.lanlefen.mangheapp.ui.fragment.list.ImageBannerAdapter
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.Duration
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * HomeVM supplies the banner, category and order data, and FragmentHomeBinding receives the click
 * handler.
 */
class HomeFragment : BaseDbFragment<HomeVM, FragmentHomeBinding>() {
    companion object{

        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * The layout calls these methods through the click variable set in initView, and each one
     * except closeDanmu opens another activity.
     */
    inner class ProxyClick{
        //搜索
        fun toSearch(){
            activityTo(SearchGoodsActivity::class.java)
        }

        /**积分兑换*/
        fun toIntegral(){
            activityTo(IntegralSwapActivity::class.java)
        }

        /**热销好货*/
        fun toGoodInfo(){
            // Opens the same search screen as toSearch, but passes isHot=true as an extra.
            activityTo(SearchGoodsActivity::class.java){
                putExtra("isHot",true)
            }
        }
        fun toHelp(){
            activityTo(HelpingHandActivity::class.java)
        }
        fun toWelfare(){
            activityTo(WelfareInfoActivity::class.java)
        }
        fun closeDanmu(){
            // Stops the order timer, releases the danmaku view and hides its container.
            danmuTimer?.cancel()
            // requireView throws when the fragment has no view, so this handler only works while
            // the view exists.
            requireView().findViewById<DanmakuView>(R.id.danmakuView)?.release()
            requireView().findViewById<FrameLayout>(R.id.baseDanmu).gone()
        }

        fun toSelfSale(){
            activityTo(SelfSaleListActivity::class.java)
        }
    }


    override fun layoutId(): Int = R.layout.fragment_home

    override fun initVM(): HomeVM = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.click = ProxyClick()
        //开启弹幕
        initDanmu()
    }

    /**弹幕控制器*/
    var danmakuContext:DanmakuContext? = null
    /**订单弹幕的定时器，视图销毁时取消*/
    private var danmuTimer: Timer? = null
    /**弹幕解析*/
    val parser = object : BaseDanmakuParser(){
        // Returns an empty collection, so the view starts with nothing and every item shown comes
        // from generateSomeDanmaku.
        override fun parse(): IDanmakus {
           return Danmakus()
        }
    }

    /**
     * Both results arrive through the LiveData observed in createObserver.
     */
    override fun lazyLoadData() {
        mViewModel.getBanner()
        mViewModel.getCategoryList()
    }

    override fun createObserver() {
        // Builds one HomeListFragment for each category, keyed by its type, and the mediator names
        // tab n after list[n], so pages and tabs share one order; for example, three categories
        // give three pages and three tabs.
        mViewModel.cateGoryList.observe(this) { list ->
            val fragmentList = ArrayList<Fragment>()
            list.forEach {
                fragmentList.add(HomeListFragment.newInstance(it.type))
            }
            // The init extension attaches the page list to the ViewPager2, with this fragment as
            // host.
            requireView().findViewById<ViewPager2>(R.id.mHomeVP2)
                .init(this@HomeFragment, fragmentList)

            //绑定TabLayout
            TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.mHomeTab), requireView().findViewById<ViewPager2>(R.id.mHomeVP2)) { tab, position ->
                tab.text = list[position].categoryName
            }.attach()
        }
        // Null values are skipped, and each non-null list sets a fresh adapter and indicator; the
        // lifecycle observer links banner play to this fragment.
        mViewModel.bannerLV.observe(this) {
            it?.let { banners->
                requireView().findViewById<Banner<com.lanlefen.mangheapp.model.Banner.BannerData, ImageBannerAdapter>>(R.id.banner)
                    .run {
                        setAdapter(ImageBannerAdapter())
                        adapter.setDatas(banners)
                        addBannerLifecycleObserver(this@HomeFragment) //添加生命周期观察者
                        setIndicator(CircleIndicator(requireContext()))
                        adapter.setOnBannerListener { _, _ ->
                        }
                    }
            }
        }
    }

    /**
     * The callback is set before prepare so that prepared() reaches it, and only then does
     * playback start and order loading begin.
     */
    private fun initDanmu(){
        //设置弹幕属性
        requireView().findViewById<DanmakuView>(R.id.danmakuView).callback = object :DrawHandler.Callback{
            override fun prepared() {
                requireView().findViewById<DanmakuView>(R.id.danmakuView).start()
                generateSomeDanmaku()
            }

            override fun updateTimer(timer: DanmakuTimer?) {}
            override fun danmakuShown(danmaku: BaseDanmaku?) {}
            override fun drawingFinished() {}
        }
        val maxLinesPair: Map<Int,Int> = object : HashMap<Int, Int>() {
            init {
                // Limits right-to-left scrolling items to 8 lines, and no other type has a limit
                // in this map.
                put(BaseDanmaku.TYPE_SCROLL_RL, 8) // 滚动弹幕最大显示8行
            }
        }
        // 设置是否禁止重叠
        val overlappingEnablePair: Map<Int, Boolean> = object : HashMap<Int, Boolean>() {
            init {
                // Marks scrolling and fixed-top items as the types whose overlapping is configured
                // through preventOverlapping.
                put(BaseDanmaku.TYPE_SCROLL_RL, true)
                put(BaseDanmaku.TYPE_FIX_TOP, true)
            }
        }
        danmakuContext = DanmakuContext.create().apply {
            setScaleTextSize(2f)
            // 当前设置的速度因子
            this.scrollSpeedFactor = 30f
            // 更改滚动速度
            this.setScrollSpeedFactor(30f)
            // 可以设置最大行数以及覆盖弹幕的最大行数
            this.setMaximumLines(maxLinesPair)
            // 设置重复合并
            this.setDuplicateMergingEnabled(false)
            // 设置是否禁止重叠
            this.preventOverlapping(overlappingEnablePair)
        }
        // Runs after danmakuContext is built, because the timer task takes its danmaku factory
        // from that context.
        requireView().findViewById<DanmakuView>(R.id.danmakuView).prepare(parser, danmakuContext)
    }

    /**
     * 拉取订单数据，并定时随机发送订单弹幕.
     */
    private fun generateSomeDanmaku() {

        // With no orders, the container is hidden and no timer starts; otherwise the container is
        // shown and the task runs at once and then every 100 ms.
        mViewModel.getAllOrder {orders->
            if (orders.isEmpty()) {
                requireView().findViewById<FrameLayout>(R.id.baseDanmu).gone()
                return@getAllOrder
            } else {
                requireView().findViewById<FrameLayout>(R.id.baseDanmu).visible()
            }
            // The timer is kept in the field so that closeDanmu and onDestroyView can cancel it.
            danmuTimer = Timer()
            danmuTimer?.schedule(object :TimerTask(){
                override fun run() {
                    // Picks an index uniformly at random, so orders can repeat; with 3 orders the
                    // index is 0, 1 or 2.
                    val index = orders.indices.random()
                    val order = orders[index]

                    // If danmakuContext or its factory is null, the tick adds nothing.
                    val danmu = danmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
                    if (danmu!=null){
                        danmu.text = "${order?.userName}：开出${order?.goodsName}价值${order?.goodsPrice}元"
                        danmu.padding = 4
                        danmu.textSize = 16f  //  sp
                        // Each item lasts 5000 ms, so with a tick every 100 ms up to 50 items are
                        // alive at once, spread over the 8 scroll lines.
                        danmu.duration = Duration(5*1000L)  //  5秒
                        danmu.isLive=false
                        danmu.borderColor = Color.WHITE
                        // Alpha, red, green and blue are each drawn from 0 to 255, so every item
                        // gets its own color and opacity.
                        danmu.textColor = Color.argb(Random().nextInt(256),Random().nextInt(256),Random().nextInt(256),Random().nextInt(256))
                        // The view may be gone by the time a tick runs on the timer thread.
                        view?.findViewById<DanmakuView>(R.id.danmakuView)?.run {
                            // Stamping the item with the view's current time makes it appear now
                            // instead of at the start of the timeline.
                            danmu.time = this.currentTime
                            this.addDanmaku(danmu)
                        }
                    }
                }
            },0L,100L)
        }
    }

    /**
     * Undoes onPause by resuming the danmaku view and restarting banner play.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        requireView().findViewById<DanmakuView>(R.id.danmakuView)?.resume()
        requireView().findViewById<Banner<*, *>>(R.id.banner).start()
    }

    override fun onPause() {
        super.onPause()
        // pause is called only after the view reports that it is prepared.
        if (requireView().findViewById<DanmakuView>(R.id.danmakuView)!=null && requireView().findViewById<DanmakuView>(R.id.danmakuView)!!.isPrepared){
            requireView().findViewById<DanmakuView>(R.id.danmakuView)!!.pause()
        }
        // Stops banner auto-play while the fragment is paused.
        requireView().findViewById<Banner<*, *>>(R.id.banner).stop()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The timer's task reads the view, so it stops with the view; the danmaku view and the
        // banner are released while the view is still there.
        danmuTimer?.cancel()
        // Any exception from release or destroy is caught, so onDestroyView still finishes.
        try{
            requireView().findViewById<DanmakuView>(R.id.danmakuView)?.release()
            requireView().findViewById<Banner<*, *>>(R.id.banner).destroy()
        }catch (e:Exception){
        }
    }

}
