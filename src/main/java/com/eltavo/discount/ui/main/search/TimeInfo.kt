/*
 * Plain holder of api, a data map and v; @Keep preserves it from shrinking.
 */
package com.eltavo.discount.ui.main.search

import androidx.annotation.Keep

@Keep
data class TimeInfo(
    val api: String,
    val data: Map<String, String>,
    val v: String
)
