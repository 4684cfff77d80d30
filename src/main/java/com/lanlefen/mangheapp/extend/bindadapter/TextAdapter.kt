/*
 * Data binding adapters that turn nullable server values into TextView text, and for the phone and
 * sign-in fields also toggle isEnabled so an action already done can't be tapped again.
 */
package com.lanlefen.mangheapp.extend.bindadapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

class TextAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("check_text")
        fun setText(view: TextView, text: String?) {
            // A literal "null" string is blanked just like a missing value.
            if (text.isNullOrEmpty() || text == "null") {
                view.text = ""
            } else {
                view.text = text
            }
        }

        @JvmStatic
        @BindingAdapter("bind_phone")
        fun setPhone(view: TextView, text: String?) {
            if (text.isNullOrEmpty()) {
                view.text = "去绑定手机"
                view.isEnabled = true
            } else {
                view.text = "已绑定:$text"
                view.isEnabled = false
            }
        }

        @JvmStatic
        @BindingAdapter("bind_sign")
        fun setSign(view: TextView, isSign: Int?) {
            // Only exactly 1 counts as signed in; null, 0 or 2 all show the enabled sign-in label.
            if (isSign == null || isSign != 1) {
                view.text = "签到"
                view.isEnabled = true
            } else {
                view.text = "已签到"
                view.isEnabled = false
            }
        }
    }
}
