/*
 * Declares one method that returns null for every input, blank or not, without reading it.
 */
package org.valnoria.mobile.about.util

/**
 * Reads the feedback service's credentials, which the legal and feedback config keeps encrypted
 * (feedback_username, feedback_password). This build holds no key for them, so nothing decrypts:
 * every value reads as null and the caller's own fallback (empty) applies, as with the OAuth
 * client's credentials (ldsaccount's Decrypt.kt).
 */
class EncryptUtil {
    fun decrypt(value: String): String? = null
}
