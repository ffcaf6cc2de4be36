package org.valnoria.ldsaccount.okta.prefs

class OauthPrefsImplSetCurrentChurchAccountIdState(
    private val impl: OauthPrefsImpl,
) {
    // Re-enters the suspended call; the argument is not used on resume.
    suspend fun resume() = impl.setCurrentChurchAccountId_NkAwJvE(null)
}
