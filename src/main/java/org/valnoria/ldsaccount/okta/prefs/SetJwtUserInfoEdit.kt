/*
 * Writes one user's identity fields into a DataStore MutablePreferences, pairing each value with
 * its key from ChurchAccountKeys and passing it to OauthPrefsImpl's saveStringPrefOrRemove.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.ldsaccount.okta.dto.UserInfoDto

internal class SetJwtUserInfoEdit(
    private val impl: OauthPrefsImpl,
    private val keys: ChurchAccountKeys,
    private val username: String,
    private val churchAccountId: String,
    private val userInfo: UserInfoDto
) {
    /**
     * invoke is an operator, so callers apply the instance as edit(preferences).
     */
    operator fun invoke(preferences: MutablePreferences) {
        with(impl) {
            // Username and account id come from the constructor; the other four fields come from
            // userInfo.
            preferences.saveStringPrefOrRemove(keys.username, username)
            preferences.saveStringPrefOrRemove(keys.churchAccountId, churchAccountId)
            preferences.saveStringPrefOrRemove(keys.churchCmisId, userInfo.churchCmisId)
            preferences.saveStringPrefOrRemove(keys.churchCmisUuid, userInfo.churchCmisUuid)
            preferences.saveStringPrefOrRemove(keys.displayName, userInfo.displayName)
            preferences.saveStringPrefOrRemove(keys.userEmail, userInfo.email)
        }
    }
}
