package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.discount.R

object StringRes {
    val resendCountdown = R.string.vip_resend_countdown
    val getVerificationCode = R.string.vip_get_verification_code
    val agreeProtocolHint = R.string.vip_agree_protocol_hint
    val emptyPhoneNumber = R.string.vip_empty_phone_number
    val invalidPhoneNumber = R.string.vip_invalid_phone_number
    val loginError = R.string.vip_login_error
    val loginSuccess = R.string.vip_login_success
    val loginPhoneError = R.string.vip_login_phone_error
    val verifyCodeError = R.string.vip_verify_code_error
    val toastDefault = R.string.vip_toast_default
}
