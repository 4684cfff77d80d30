/*
 * Empty view model that MainActivity gets through getViewModel.
 */
package com.lanlefen.mangheapp.ui.activity.main

import android.app.Application
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel

class MainVM(application: Application) : BaseViewModel(application) {

}
