/*
 * Sets up process-wide state when the application starts. It stores the Application and its
 * context in companion fields, starts Koin with appModule, installs global error handlers,
 * registers LoadSir page-state callbacks, initialises the network layer, turns off RxTool crash
 * capture and initialises the update helper. All of this runs once inside onCreate, in that order.
 */
package com.lanlefen.mangheapp.app

import android.app.Application
import android.content.Context
import com.agx.jetpackmvvm.configure.setLoadingContent
import com.agx.jetpackmvvm.ext.setOnAppThrowableListener
import com.agx.jetpackmvvm.ext.setOnOtherThrowableListener
import com.agx.jetpackmvvm.network.LoginThrowable
import com.agx.jetpackmvvm.network.OtherThrowable
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadSir
import com.tamsiree.rxkit.RxTool
import com.lanlefen.mangheapp.di.appModule
import com.lanlefen.mangheapp.http.RxHttpManager
import com.lanlefen.mangheapp.weight.custom.EmptyCallback
import com.lanlefen.mangheapp.weight.custom.ErrorCallback
import com.lanlefen.mangheapp.weight.custom.LoadingCallback
import com.lanlefen.mangheapp.weight.custom.NoNetworkCallback
import com.lanlefen.mangheapp.weight.custom.TimeoutCallback
import android.database.sqlite.SQLiteConstraintException
import kotlin.properties.Delegates
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import update.UpdateAppUtils

/**
 * App 入口
 */
class App:Application(){

    /**
     * Companion fields act as global holders; CONTEXT throws IllegalStateException if read before
     * onCreate assigns it, and msaOAID stays empty until other code writes it.
     */
    companion object{
        /**
         * 获取当前App实例
         */
        lateinit var app: Application
        /**
         * 获取全局 Context
         */
        var CONTEXT: Context by Delegates.notNull()

        /**
         * MSA OAID 缓存
         */
        var msaOAID: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initialiser runs, so code those initialisers trigger can already
        // read app and CONTEXT.
        app = this
        CONTEXT = applicationContext

        //替换你自己的加载框
        setLoadingContent("加载中")
        //使用koin 注入
        startKoin {
            logger(AndroidLogger(Level.ERROR))
            androidContext(this@App)
            modules(appModule)
        }

        initListener()
        initLoadSir()
        initSdk()
        RxTool.init(this).crashProfile().enabled(false).apply()
        //APP更新
        UpdateAppUtils.init(this)
    }

    private fun initSdk(){
        //init 网络库
       RxHttpManager.init(this)


    }



    /**
     * 全局监听请求错误socket、服务器、实体判空错误
     */
    private fun initListener() {
        //socket、服务器 异常，异常信息以及请求接口信息
        setOnAppThrowableListener { throwable ->
            if (throwable is OtherThrowable) {
                // OtherThrowable and LoginThrowable are both shown as their own message text,
                // unchanged.
                ToastUtils.showShort(throwable.message)
            } else if (throwable is LoginThrowable) {
                ToastUtils.showShort(throwable.message)
            } else {
                // For any other throwable, a null or empty message becomes a generic server error
                // toast, and a message equal to the success text is suppressed, so only real error
                // messages reach the user.
                if (throwable.message.isNullOrEmpty()) {
                    ToastUtils.showShort("服务器异常")
                }else{
                    if (throwable.message!="请求成功"){
                        ToastUtils.showShort(throwable.message)
                    }
                }
            }

        }

        //其他异常
        setOnOtherThrowableListener {
            // Maps a throwable to display text: SQLite constraint violations give a database error
            // message, and anything else gives null.
            when (it) {
                is SQLiteConstraintException -> {
                    "数据库错误"
                }
                else -> null
            }
        }
    }

    /**
     * Registers each page-state callback once in LoadSir's shared builder; commit makes this set
     * the default for later LoadSir registrations.
     */
    private fun initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback()) // 加载
            .addCallback(ErrorCallback()) // 错误
            .addCallback(EmptyCallback()) // 空
            .addCallback(NoNetworkCallback())
            .addCallback(TimeoutCallback()) // 超时
            .commit()
    }

}
