/*
 * Shows one legal text as HTML: the "type" intent extra decides which text MeVM is asked for and
 * which title is set, and the observer renders whatever listString delivers into tvInfo.
 */
package com.lanlefen.mangheapp.ui.activity.me

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AgreementActivity : BaseActivity<MeVM>() {
    override fun layoutId(): Int {
        return  R.layout.activity_agreement
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initVM(): MeVM {
        return getViewModel()
    }

    override fun initData() {
        // Only type 1 selects the service agreement; a missing extra defaults to 0, so every other
        // value falls through to the privacy policy.
        if(intent.getIntExtra("type",0)==1){
            setBaseTitle("服务协议")
            mViewModel.serviceAgreement()
        }else{
            setBaseTitle("隐私政策")
            mViewModel.privacyPolicy()

        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listString.observe(this, Observer {
            it?.let {
                // A null list field is replaced by an empty string before parsing.
                findViewById<TextView>(R.id.tvInfo).text = Html.fromHtml(it.list?:"")
            }
        })
    }



}
