/*
 * Pairs a reassignable list of SlideShow items with a reassignable integer position.
 */
package com.eltavo.discount.ui.detail

import androidx.annotation.Keep

@Keep
data class CacheData(var slideShow: List<SlideShow>, var position: Int)
