package model

/**
 * Asks for a sign-in code: data is the phone number, uid the captcha ticket.
 */
data class EncryptedRequest(
    val data: String,
    val uid: String,
)
