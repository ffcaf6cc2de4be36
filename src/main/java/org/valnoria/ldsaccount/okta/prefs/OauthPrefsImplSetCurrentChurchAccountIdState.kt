package org.valnoria.ldsaccount.okta.prefs

import org.valnoria.ldsaccount.model.domain.ChurchAccountId

class OauthPrefsImplSetCurrentChurchAccountIdState(
    private val impl: OauthPrefsImpl,
) {
    // Re-enters the suspended call; the argument is not used on resume.
    suspend fun resume() = impl.setCurrentChurchAccountId(ChurchAccountId(null))
}
