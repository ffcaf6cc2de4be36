package org.valnoria.ldsaccount.okta.prefs.migration

/**
 * Reads a value the app keeps encrypted: the OAuth client's credentials (OauthConfiguration) and
 * the tokens an older install stored (OauthSharedPreferencesMigration). This build holds no key
 * for them, so nothing decrypts: every value reads as null and each caller's own fallback
 * applies (empty credentials, nothing migrated).
 */
internal fun String?.decrypt(): String? = null
