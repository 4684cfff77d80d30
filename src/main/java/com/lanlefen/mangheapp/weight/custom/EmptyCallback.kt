/*
 * Supplies layout_empty as LoadSir's view for the empty-content state.
 */
package com.lanlefen.mangheapp.weight.custom

import com.kingja.loadsir.callback.Callback
import com.lanlefen.mangheapp.R

class EmptyCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
