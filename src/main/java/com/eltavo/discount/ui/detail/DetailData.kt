/*
 * Holds an integer type, a payload of any type and an optional tag that defaults to null.
 */
package com.eltavo.discount.ui.detail

import androidx.annotation.Keep

@Keep
data class DetailData(val type: Int, val data: Any, val tag: Any? = null)
