package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.discount.R

object IdRes {
    val et_phone_num = R.id.vip_et_phone_num
    val etVerificationCode = R.id.vip_et_verification_code
    val getVerifiedBtn = R.id.vip_get_verified_btn
    val checkBox = R.id.vip_check_box
    val loginBtn = R.id.vip_login_btn
    val registerBtn = R.id.vip_register_btn
    val forgetPwdBtn = R.id.vip_forget_pwd_btn
    val protocolText = R.id.vip_protocol_text
    val btnClose = R.id.vip_btn_close
    val btnLogin = R.id.vip_btn_login
}
