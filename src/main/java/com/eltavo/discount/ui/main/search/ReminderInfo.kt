/*
 * Serializable holder mapping Long keys to string sets, empty by default.
 */
package com.eltavo.discount.ui.main.search

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReminderInfo(
    val data: Map<Long, Set<String>> = mapOf()
)
