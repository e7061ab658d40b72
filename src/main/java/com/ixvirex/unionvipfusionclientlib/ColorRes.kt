package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.discount.R

object ColorRes {
    val verifyButtonEnabled = R.color.vip_verify_button_enabled
    val verifyButtonDisabled = R.color.vip_verify_button_disabled
}
