/*
 * Serializable holder for a list of history strings and a flag r, defaulting to empty and false.
 */
package com.eltavo.discount.ui.main.search

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Histories(
    val data: List<String> = emptyList(),
    val r: Boolean = false,
)
