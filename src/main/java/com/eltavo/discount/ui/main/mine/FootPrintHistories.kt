/*
 * Serializable stored history that maps each day key to that day's footprint group.
 */
package com.eltavo.discount.ui.main.mine

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FootPrintHistories(
    val data: Map<String, FootPrintDateBean> = mapOf()
)
