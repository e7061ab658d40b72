/*
 * Holds a slide url with mutable type and process (process defaults to 0), kept from code
 * shrinking.
 */
package com.eltavo.discount.ui.detail

import androidx.annotation.Keep

@Keep
data class SlideShow(
    var type: Int,
    val url: String,
    var process: Int = 0
)
