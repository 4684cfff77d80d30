package com.lanlefen.mangheapp.weight.custom

import com.kingja.loadsir.callback.Callback
import com.lanlefen.mangheapp.R

/**
 * LoadSir state view that inflates layout_loading while a request is loading.
 */
class LoadingCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
