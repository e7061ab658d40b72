/*
 * Serializable pair of phone and token strings, both defaulting to empty.
 */
package com.eltavo.discount.ui.main.search

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LoginInfo(
    val phone: String = "",
    val token: String = "",
)
