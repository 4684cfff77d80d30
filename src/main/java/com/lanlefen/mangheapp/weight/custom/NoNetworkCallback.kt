/*
 * Supplies layout_timeout, the same layout TimeoutCallback uses, for no-network pages.
 */
package com.lanlefen.mangheapp.weight.custom

import com.kingja.loadsir.callback.Callback
import com.lanlefen.mangheapp.R

class NoNetworkCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_timeout
    }
}
