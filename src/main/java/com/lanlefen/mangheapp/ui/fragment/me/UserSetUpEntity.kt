/*
 * Carries a user's profile and address fields; Serializable lets it go into an Intent or Bundle,
 * and only userImg can be reassigned.
 */
package com.lanlefen.mangheapp.ui.fragment.me

import java.io.Serializable

class UserSetUpEntity {
     data class UserSetUpEntityData(val address: String,
                               val addressId: String,
                               val phone: String ,
                               val sex: Int,
                               var userImg :String,
                               val userName: String,
                               val addressUserName: String): Serializable {
        /**
         * Computed on each read: sex 1 gives 男, any other value, even 0, gives 女.
         */
        val sexName: String
            get() = if (sex==1) "男" else "女"



    }

}
