/*
 * Supplies layout_timeout as LoadSir's view for the timeout state.
 */
package com.lanlefen.mangheapp.weight.custom

import com.kingja.loadsir.callback.Callback
import com.lanlefen.mangheapp.R

class TimeoutCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_timeout
    }
}
