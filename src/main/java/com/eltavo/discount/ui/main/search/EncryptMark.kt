/*
 * Serializable record with a single boolean flag, searchHistory, defaulting to false.
 */
package com.eltavo.discount.ui.main.search

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EncryptMark(
    val searchHistory: Boolean = false
)
