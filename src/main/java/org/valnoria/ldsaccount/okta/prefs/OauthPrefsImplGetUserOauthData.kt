/*
 * Wraps a church account id string and, when invoked, passes it to
 * OauthPrefsImpl.addChurchAccountId.
 */
package org.valnoria.ldsaccount.okta.prefs

import org.valnoria.ldsaccount.model.domain.ChurchAccountId

class OauthPrefsImplGetUserOauthData(
    private val impl: OauthPrefsImpl,
    private val churchAccountId: String,
) {
    suspend operator fun invoke() {
        impl.addChurchAccountId(ChurchAccountId(churchAccountId))
    }
}
