/*
 * Centered popup showing an image from url and an optional text, with a cancel control that
 * dismisses it; the ivGoYh view is always hidden.
 */
package com.lanlefen.mangheapp.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.visible
import com.lxj.xpopup.core.CenterPopupView
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R

/**
 * 图片弹框
 */
class ImgDialog (mContext: Context,var url:String?=null,var content:String?=null) : CenterPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.dilaog_img


    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iVShopping).load(url?:"")
        val ivGoYh = findViewById<TextView>(R.id.ivGoYh)
        ivGoYh.gone()
        // A null content hides tvContent through the elvis branch; a non-null one, even empty,
        // makes it visible with that text.
        content?:findViewById<TextView>(R.id.tvContent).gone()
        content?.let {
            findViewById<TextView>(R.id.tvContent).visible()
            findViewById<TextView>(R.id.tvContent).text = it
        }

        findViewById<TextView>(R.id.ivCancel).setOnClickListener {
            dismiss()
        }

    }

}
