// Stand-in for RxTool's rxkit (not served here): the result listener of a payment.
package com.tamsiree.rxkit.interfaces

interface OnSuccessAndErrorListener {
    fun onSuccess(s: String?)

    fun onError(error: String?)
}
