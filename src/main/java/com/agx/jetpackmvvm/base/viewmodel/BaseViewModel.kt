/*
 * Base view model whose needLoadingLaunch runs a suspend request on viewModelScope, sends show and
 * dismiss events that the base activity and fragment turn into a loading dialog, and passes
 * failures first to the caller's error callback and then to the global listeners of ThrowableExt.
 */
package com.agx.jetpackmvvm.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.agx.jetpackmvvm.configure.loadingText
import com.agx.jetpackmvvm.ext.dispatchAppThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 加载框事件，基类 Activity/Fragment 观察后调用 showLoading / dismissLoading
     */
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }

    /**
     * 在 viewModelScope（主线程）里执行请求，请求本身在 await 中挂起到 IO 线程。
     * isShowDialog 为 true 时前后显示、关闭加载框；失败时先回调 error，再交给全局异常监听。
     */
    fun needLoadingLaunch(
        block: suspend () -> Unit,
        isShowDialog: Boolean = true,
        error: (Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            if (isShowDialog) loadingChange.showDialog.value = loadingText
            // runCatching also catches CancellationException, so the dialog is dismissed even when
            // the scope is cancelled mid-request; the exception is rethrown just below.
            val result = runCatching { block() }
            if (isShowDialog) loadingChange.dismissDialog.value = true
            result.exceptionOrNull()?.let {
                // 页面关闭时协程被取消，不算请求失败
                if (it is CancellationException) throw it
                error(it)
                // Runs only after error returns normally; if error throws, the global listeners
                // never hear of this failure.
                dispatchAppThrowable(it)
            }
        }
    }
}
