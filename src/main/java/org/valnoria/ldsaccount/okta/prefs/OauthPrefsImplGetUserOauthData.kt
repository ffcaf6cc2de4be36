package org.valnoria.ldsaccount.okta.prefs

class OauthPrefsImplGetUserOauthData(
    private val impl: OauthPrefsImpl,
    private val churchAccountId: String,
) {
    /**
     * Forwards the stored churchAccountId to addChurchAccountId_NkAwJvE on impl.
     */
    suspend operator fun invoke() {
        impl.addChurchAccountId_NkAwJvE(churchAccountId)
    }
}
