/*
 * Shows the user's settings screen: initData binds a ProxyClick handler and requests settings from
 * MeVM, and the observer draws the avatar each time userSetup changes. To change the avatar, the
 * user picks one gallery image, which is uploaded through OssUploadUtils; the returned url goes to
 * updateUser and then settings are fetched again. The isLoad flag is shared by ProxyClick and
 * onReloadData and decides whether a reload refetches settings. Logging out and cancelling the
 * account both clear the SPUtils store and open LoginActivity.
 */
package com.lanlefen.mangheapp.ui.activity.me

import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.drarimex.xianshiame.extend.activityTo
import com.drarimex.xianshiame.extend.load
import com.drarimex.xianshiame.extend.onclickNoRepeat
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseDbActivity
import com.lanlefen.mangheapp.databinding.ActivitySetUpUserBinding
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import com.lanlefen.mangheapp.utils.GlideEngine
import com.lanlefen.mangheapp.utils.oss.OssUploadUtils
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetUpUserActivity : BaseDbActivity<MeVM, ActivitySetUpUserBinding>() {
    /**
     * toUpdateName sets this to true so a reload refetches settings changed on the edit screen,
     * and updateImageUrl sets it to false because its upload callback refetches on its own.
     */
    private var isLoad = true

    override fun initVM(): MeVM {
        return getViewModel()
    }

    override fun initData() {
        mDataBinding.click = ProxyClick()
        // The first request passes true, while every later refetch in this class passes false.
        mViewModel.getUserSetting(true)
    }

    override fun initView(savedInstanceState: Bundle?) {

        setBaseTitle("我的设置")
        mDataBinding.userInfo = mViewModel

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userSetup.observe(this){
            // userSetup may hold null, for example before settings arrive, so the avatar is only
            // loaded once there is a value.
            if (it != null) {
                findViewById<ImageView>(R.id.ivMyUrl).run {
                    load(it.userImg)
                }
            }
        }
    }
    override fun onReloadData() {
        if (isLoad) {
            mViewModel.getUserSetting(false)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_set_up_user
    }


    inner class ProxyClick {
        fun toUpdateName(type: Int) {
            isLoad = true
            activityTo<UpdateUserActivity> {
                putExtra("type", type)
                // This sends whatever userSetup holds at tap time, which may still be null if
                // settings have not loaded.
                putExtra("user", mViewModel.userSetup.value)
            }
        }

        fun updateImageUrl() {
            isLoad = false
            PictureSelector.create(this@SetUpUserActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1).setMinSelectNum(1)
                .isFastSlidingSelect(true) // 是否开启滑动选择
                .isDisplayCamera(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        result?.run {
                            forEach {
                                // compressed path first, then the real path, then any available one
                                val uploadPath =
                                    if (it.compressPath == null) {
                                        it.realPath ?: it.availablePath
                                    } else {
                                        it.compressPath
                                    }
                                // The picker allows exactly one image, so this loop shows the
                                // dialog and starts an upload once.
                                mViewModel.loadingChange.showDialog.value = "加载中"
                                OssUploadUtils.asyUploadImg(this@SetUpUserActivity, uploadPath) {
                                    // The dialog is dismissed before the result is checked, so it
                                    // closes on both success and failure.
                                    mViewModel.loadingChange.dismissDialog.value = null
                                    // An empty string from the upload callback is treated as
                                    // failure, and no update request is sent.
                                    if (it.isEmpty()) {
                                        showToast("上传失败，请重新选择")
                                    } else {
                                        // The uploaded url is sent under the single key "url". On
                                        // success the screen refetches directly instead of relying
                                        // on isLoad, which was set to false.
                                        HashMap<String,Any>().apply{
                                            put("url",it)
                                            mViewModel.updateUser(this){
                                                showToast("修改成功")
                                                mViewModel.getUserSetting(false)
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }

        //退出登录
        fun exitLogin() {
            // This clears every entry in the default SPUtils store, not only login data.
            SPUtils.getInstance().clear()
            activityTo<LoginActivity>()
        }

        fun tofw() {
            // AgreementActivity receives type 1 here and type 2 from toys.
            activityTo<AgreementActivity> { putExtra("type", 1) }
        }

        fun toys() {
            activityTo<AgreementActivity> { putExtra("type", 2) }
        }

        fun toZx() {
            onclickNoRepeat {
                XPopup.Builder(this@SetUpUserActivity)
                    .asConfirm(
                        "提示", "注销将会删除该账号下所有数据，请谨慎操作"
                    ) {
                        // The account is only cancelled after the dialog is confirmed, and on
                        // success it does the same cleanup as exitLogin.
                        mViewModel.cancelAccount {
                            SPUtils.getInstance().clear()
                            activityTo<LoginActivity>()
                        }
                    }
                    .show()
            }
        }
    }
}
