/*
 * Gates app start. Unless the stored "isTY" flag reads true, it shows a dialog whose callback
 * codes open agreement screens, close this activity, or save the flag and continue; otherwise it
 * goes straight to the version check. The version check asks LoginVM for version info, saves its
 * URL under "appUrl", then either starts a forced update when the remote versionCode is higher
 * than the installed one or opens MainActivity and finishes. Two ClickableSpan inner classes open
 * the same agreement screen with type 2 or 1 and draw their text in a fixed colour with no
 * underline.
 */
package com.lanlefen.mangheapp.ui.activity.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxAppTool
import com.tamsiree.rxkit.RxSPTool
import com.drarimex.xianshiame.extend.activityTo
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.activity.me.AgreementActivity
import model.UpdateConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel
import update.UpdateAppUtils

class WelcomeActivity : BaseActivity<LoginVM>() {

    override fun layoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        if (!RxSPTool.getBoolean(this, "isTY")) {
            // Tapping outside and pressing back are both disabled, so the user cannot skip the
            // dialog that way and must pick one of its choices.
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                DialogHomePage(this) {
                    when (it) {
                        1 -> {
                            activityTo<AgreementActivity> {
                                putExtra("type", 1)
                            }
                        }
                        2 -> {
                            activityTo<AgreementActivity> {
                                putExtra("type", 2)
                            }
                        }
                        3 -> {
                            // Code 3 finishes without saving the flag, so the next launch shows
                            // the dialog again.
                            finish()
                        }
                        4 -> {
                            // The flag is saved before the version check, so later launches take
                            // the else branch straight to getVersion.
                            RxSPTool.putBoolean(this, "isTY", true)
                            getVersion()
                        }
                    }
                }).show()
        } else {
            getVersion()
        }
    }

    override fun initVM(): LoginVM = getViewModel()

    inner class TextPrivacyClick : ClickableSpan() {
        override fun onClick(widget: View) {
            activityTo<AgreementActivity> {
                putExtra("type", 2)
            }
        }

        // Calling super first keeps the default span styling; only the colour and underline are
        // then overridden.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#DDBC7E")
            ds.isUnderlineText = false
        }
    }

    inner class TextAgreementClick : ClickableSpan() {
        override fun onClick(widget: View) {
            activityTo<AgreementActivity> {
                putExtra("type", 1)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#DDBC7E")
            ds.isUnderlineText = false
        }
    }

    /**
     * A null result is handled like an up-to-date app. Example: remote versionCode 5 against
     * installed 4 starts the update, while 4 against 4 calls toMain.
     */
    private fun getVersion() {
        mViewModel.getVersion {
            if (it != null) {
                val updateConfig = UpdateConfig()
                updateConfig.force = true
                // The URL is saved before the version comparison, so it is stored whether or not
                // an update starts.
                SPUtils.getInstance().put("appUrl", it.url)
                if (it.versionCode > RxAppTool.getAppVersionCode(application)) {
                    // The remote version string becomes the dialog content. This branch does not
                    // call toMain, so the welcome screen stays open under the update flow.
                    UpdateAppUtils
                            .getInstance()
                            .apkUrl(it.url)
                            .updateConfig(updateConfig)
                            .updateTitle("有新的版本")
                            .updateContent(it.version)
                            .update()
                } else {
                    toMain()
                }
            } else {
                toMain()
            }


        }
    }

    /**
     * Finishing after the start takes the welcome screen off the back stack, so Back from
     * MainActivity does not return here.
     */
    private fun toMain() {
        activityTo<MainActivity>()
        finish()
    }


}
