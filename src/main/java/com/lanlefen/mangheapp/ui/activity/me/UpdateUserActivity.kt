/*
 * Lets the user edit one profile field, chosen by the integer "type" extra: a name, a sex or an
 * address. initView first wires the title bar, then shows only the matching panel, then fills it
 * from an optional "user" extra, and last links the two sex checkboxes. The right title button
 * checks that panel's inputs, builds a fresh map and passes it to MeVM's updateUser or
 * updateAddress, whose callback toasts and closes the screen. addressId is the only state that the
 * prefill and the submit share.
 */
package com.lanlefen.mangheapp.ui.activity.me

import android.os.Bundle
import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.visible
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import com.lanlefen.mangheapp.ui.fragment.me.UserSetUpEntity
import kotlinx.android.synthetic.main.activity_update_user.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UpdateUserActivity : BaseActivity<MeVM>() {

    /**
     * Stays empty unless the address prefill sets it, and is sent unchanged as "addressId", so a
     * screen opened without a "user" extra submits an empty id.
     */
    var addressId = ""

    override fun layoutId() = R.layout.activity_update_user
    override fun initView(savedInstanceState: Bundle?) {
        // 1 = name, 2 = sex, 3 = address
        val type = intent.getIntExtra("type", 1)
        tlMeBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // A new map is built on each click, so values from an earlier attempt never carry
                // into the next request.
                val map = hashMapOf<String, Any>()
                when (type) {
                    1 -> {
                        val name = etName.text.toString().trim()
                        if (name.isEmpty()) {
                            showToast("请输入名称")
                            return
                        }
                        map["name"] = name
                        mViewModel.updateUser(map){
                            showToast("修改成功")
                            finish()
                        }
                    }
                    2 -> {
                        // A checked ckNv sends 0 and anything else sends 1, which matches the
                        // prefill below, where sex 0 checks ckNv.
                        val sex = if (ckNv.isChecked) 0 else 1
                        map["sex"] = sex
                        mViewModel.updateUser(map){
                            showToast("修改成功")
                            finish()

                        }
                    }
                    3 -> {
                        val address = etAddress3.text.toString().trim()
                        val phone = etAddress2.text.toString().trim()
                        val userName = etAddress1.text.toString().trim()
                        // The checks run in the order address, phone, recipient name, and the
                        // first failure toasts and returns without sending a request.
                        if (address.isEmpty()) {
                            showToast("请输入地址名称")
                            return
                        }
                        if (phone.isEmpty()) {
                            showToast("请输入电话")
                            return
                        }
                        // Only the trimmed length is checked: a 10-character entry is rejected,
                        // while any 11 characters pass.
                        if (phone.length != 11) {
                            showToast("请输入正确的号码")
                            return
                        }
                        if (userName.isEmpty()) {
                            showToast("请输入名称")
                            return
                        }
                        map["addressId"] = addressId
                        map["name"] = userName
                        map["address"] = address
                        map["phone"] = phone
                        // Every address saved from this screen is flagged as the default.
                        map["isDefault"] = true
                        mViewModel.updateAddress(map){
                            showToast("修改成功")
                            finish()
                        }
                    }
                }
            }
        })
        // Exactly one of ll1 to ll3 becomes visible for each valid type, so only the inputs that
        // the submit step reads are shown.
        when (type) {
            1 -> {
                tlMeBar.setTitle("名称设置")
                ll1.visible()
                ll2.gone()
                ll3.gone()
            }
            2 -> {
                ll1.gone()
                ll2.visible()
                ll3.gone()
                tlMeBar.setTitle("性别设置")
            }
            3 -> {
                tlMeBar.setTitle("地址设置")
                ll3.visible()
                ll2.gone()
                ll1.gone()
            }
        }

        if (intent.getSerializableExtra("user") != null) {
            // The prefill runs only when a "user" extra is present, and the cast expects it to be
            // a UserSetUpEntityData.
            val data = intent.getSerializableExtra("user") as UserSetUpEntity.UserSetUpEntityData
            when(type){
                1->{
                    tlMeBar.setTitle("名称设置")
                    etName.setText(data.userName)
                }
                2->{
                    tlMeBar.setTitle("性别设置")
                    if (data.sex == 0){
                        ckNv.isChecked = true
                    }else{
                        ckNan.isChecked = true

                    }
                }
                3->{
                    etAddress1.setText(data.addressUserName)
                    etAddress2.setText(data.phone)
                    etAddress3.setText(data.address)
                    // The id is kept so that the submit step sends the same address id back in its
                    // request.
                    addressId = data.addressId
                }
            }
        }

        // The two sex checkboxes behave as a radio pair
        ckNan.setOnCheckedChangeListener { v, b ->
            ckNv.isChecked = !b
        }
        // Each listener sets the other box to the opposite state. CompoundButton calls its
        // listener only when the state actually changes, so each toggle settles after one bounce
        // instead of looping. The listeners are attached after the prefill, so the prefill does
        // not trigger them.
        ckNv.setOnCheckedChangeListener { v, b ->
            ckNan.isChecked = !b
        }
    }
    override fun initData() {}
    /**
     * MeVM is resolved through Koin's getViewModel.
     */
    override fun initVM() = getViewModel<MeVM>()
}
