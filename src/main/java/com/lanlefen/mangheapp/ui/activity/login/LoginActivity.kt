/*
 * Runs the login screen by binding the view model and a ProxyClick instance into the data-binding
 * layout. The layout calls ProxyClick to send an SMS code, to log in, or to open the agreement
 * pages. Login stores the returned token and replaces this screen with MainActivity. The title
 * bar's left button and the back key are handled by hand.
 */
package com.lanlefen.mangheapp.ui.activity.login

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.countDown
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbActivity
import com.lanlefen.mangheapp.databinding.ActivityLoginBinding
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.activity.me.AgreementActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BaseDbActivity<LoginVM, ActivityLoginBinding>() {

    override fun initVM(): LoginVM = getViewModel()

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<TitleBar>(R.id.tlLoginBar).setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                activityTo(MainActivity::class.java)
            }
        })

        mDataBinding.vm = mViewModel
        // ProxyClick is an inner class, so its handlers can reach mViewModel and the activity's
        // views.
        mDataBinding.click = ProxyClick()

    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the toast.
     */
    private var firstTime: Long = 0

    // Back must be pressed twice within two seconds to quit the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出应用")
                firstTime = secondTime
            } else {
                ActivityUtils.finishAllActivities()
                System.exit(0)
            }
            // Returning true consumes the key, so the default back handling never finishes the
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun initData() {

    }

    inner class ProxyClick {

        fun sendMsg() {
            mViewModel.sendMsg {
                // Runs only when the view model calls back, with a 60,000 ms duration, a 1000 ms
                // step and the label text.
                countDown(
                    findViewById<TextView>(R.id.tvSmsCode),
                    60 * 1000L,
                    1000,
                    "发送验证码"
                )
            }
        }

        fun bindPhone() {
            mViewModel.newLogin {
                // The token is saved under "token" before navigating and finishing.
                SPUtils.getInstance().put("token", it)
                activityTo(MainActivity::class.java)
                this@LoginActivity.finish()
            }

        }

        fun toService() {
            // Type 1 opens the service agreement, matching the dialog's back code 1.
            activityTo(AgreementActivity::class.java) { putExtra("type", 1) }
        }


        fun toYs() {
            // Type 2 opens the privacy policy, matching the dialog's back code 2.
            activityTo(AgreementActivity::class.java) { putExtra("type", 2) }
        }
    }
}
