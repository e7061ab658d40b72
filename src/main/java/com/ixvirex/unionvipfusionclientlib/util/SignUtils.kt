package com.ixvirex.unionvipfusionclientlib.util

import java.security.MessageDigest

object SignUtils {
    private const val SIGN_SALT = "uvip-sign"

    /**
     * Lower-case hex SHA-256 of data followed by the salt.
     */
    fun sign(data: String): String =
        MessageDigest.getInstance("SHA-256").digest((data + SIGN_SALT).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
