/*
 * Holds the single url carried in the data field of MallPromoteResponse.
 */
package com.eltavo.discount.data.source.remote.response.bingyingniao.mall.promote

import androidx.annotation.Keep

@Keep
class Data(
    val url: String
)
