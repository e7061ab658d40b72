/*
 * Immutable user record with a numeric id; the phone, session, token, mall URL and all three
 * timestamps are stored as plain strings.
 */
package com.eltavo.discount.data.source.remote.response.user

import androidx.annotation.Keep

@Keep
data class User(
    val id: Int,
    val phone: String,
    val sessionId: String,
    val unionToken: String,
    val mallUrl: String,
    val lastTime: String,
    val updatedAt: String,
    val createdAt: String
)
