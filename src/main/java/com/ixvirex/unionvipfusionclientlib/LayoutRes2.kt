package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.discount.R

object LayoutRes2 {
    val activityPhoneLogin = R.layout.vip_activity_phone_login
    val loginDialog = R.layout.vip_login_dialog
}
