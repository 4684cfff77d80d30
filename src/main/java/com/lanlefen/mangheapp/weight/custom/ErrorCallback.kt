/*
 * Supplies layout_error as LoadSir's view for the error state.
 */
package com.lanlefen.mangheapp.weight.custom

import com.kingja.loadsir.callback.Callback
import com.lanlefen.mangheapp.R

class ErrorCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
