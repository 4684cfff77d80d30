// Stand-in for the LoadSir library (not served here): the app registers its load-state callbacks
// once at start; LoadService is the handle a screen would hold (nothing in the app registers one).
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(val callbacks: List<Callback>) {

    class Builder {
        private val callbacks = ArrayList<Callback>()

        fun addCallback(callback: Callback): Builder = apply { callbacks += callback }

        fun commit() {
            default = LoadSir(callbacks.toList())
        }
    }

    companion object {
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun beginBuilder() = Builder()

        @JvmStatic
        fun getDefault() = default
    }
}

class LoadService<T>
