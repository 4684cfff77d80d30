/*
 * Collects feedback in a form whose title bar acts as its controls: the left button closes the
 * screen, and the right one validates and submits. Content is required. Phone and name are sent as
 * typed, even when empty, in one map passed to MeVM.saveOpinion. Its callback closes the screen
 * and thanks the user.
 */
package com.lanlefen.mangheapp.ui.activity.me

import android.os.Bundle
import android.widget.EditText
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OpinionActivity : BaseActivity<MeVM>() {
    override fun layoutId(): Int {
        return R.layout.activity_opinion
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleBar>(R.id.tlMeOpinion).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                val content = findViewById<EditText>(R.id.et1).text.toString().trim()
                // Content is trimmed first, so input made only of spaces is rejected with a toast
                // and nothing is sent.
                if(content.isEmpty()){
                    showToast("请输入反馈内容")
                    return
                }
                val data =  hashMapOf<String,Any>()
                data["content"] = content
                data["phone"] = findViewById<EditText>(R.id.et2).text.toString().trim()
                data["name"] = findViewById<EditText>(R.id.et3).text.toString().trim()
                // The screen closes only when this callback runs; until then the form and its
                // input stay open.
                mViewModel.saveOpinion(data){
                    finish()
                    showToast("我们已经收到意见，谢谢您的反馈")
                }
            }
        })
    }

    override fun initVM(): MeVM {
        return getViewModel()
    }

    override fun initData() {

    }
}
