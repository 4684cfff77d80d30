/*
 * Shows a centered popup from dilaog_tips in which ivGoYh is always hidden, tvContent shows
 * content only when it is non-null, and ivCancel closes the popup.
 */
package com.lanlefen.mangheapp.ui.dialog

import android.content.Context
import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.visible
import com.lxj.xpopup.core.CenterPopupView
import com.lanlefen.mangheapp.R
import kotlinx.android.synthetic.main.dilaog_tips.view.*

/**Tips弹窗*/
class TipsDialog(mContext: Context,var content:String? = null): CenterPopupView(mContext) {


    override fun getImplLayoutId(): Int = R.layout.dilaog_tips


    override fun onCreate() {
        super.onCreate()
        ivGoYh.gone()
        // A null content hides the text line, and any other value is shown as the text.
        if (content == null){
            tvContent.gone()
        }else{
            tvContent.visible()
            tvContent.text = content
        }
        ivCancel.setOnClickListener {
            dismiss()
        }
    }

}
