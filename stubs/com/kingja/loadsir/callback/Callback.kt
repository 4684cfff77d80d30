// Stand-in for the LoadSir library (not served here): a load state (loading, empty, error...)
// whose view is the layout onCreateView names.
package com.kingja.loadsir.callback

abstract class Callback {
    abstract fun onCreateView(): Int
}
