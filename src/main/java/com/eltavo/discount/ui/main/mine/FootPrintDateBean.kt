/*
 * Groups detail items under one date; decoding fails if date is absent.
 */
package com.eltavo.discount.ui.main.mine

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FootPrintDateBean(
    val date:String,
    val list: List<FootPrintBeanDetails> = listOf()
)
