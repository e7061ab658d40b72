package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.discount.R

object DrawableRes2 {
    val clearIcon = R.drawable.vip_ic_clear
}
