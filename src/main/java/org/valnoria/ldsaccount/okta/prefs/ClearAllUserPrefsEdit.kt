/*
 * Clears one church account's stored user data inside a preferences edit. It loads the account's
 * current UserOauthData when the stored id key matches, and otherwise starts from a blank record.
 * It then applies clearAllUserData. A null result removes the account's keys. A non-null result is
 * written back field by field through saveStringPrefOrRemove.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.runBlocking
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

internal class ClearAllUserPrefsEdit(
    private val impl: OauthPrefsImpl,
    private val churchAccountId: ChurchAccountId
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        val keys = ChurchAccountKeys(churchAccountId)
        // The stored id key marks that this account has saved data; an absent or different value
        // skips loading.
        val currentUserOauthData = if (prefs[keys.churchAccountId] == churchAccountId.value) {
            // get current user data
            runBlocking { impl.getUserOauthData(churchAccountId) }
        } else {
            // Placeholder record holding only the id and an empty username, with the other fields
            // null and the last argument 0.
            UserOauthData(
                churchAccountId.value, "", null, null, null, null, null, null, null, null, null, null, null,
                0
            )
        }

        val updatedUserOauthData = currentUserOauthData.clearAllUserData()
        // Null from clearAllUserData selects removal of the account's keys instead of writing back
        // a record.
        if (updatedUserOauthData == null) {
            with(keys) {
                prefs.remove(churchAccountId)
                prefs.remove(accessTokenExpiration)
                prefs.remove(idTokenExpiration)
                prefs.remove(refreshTokenInactiveExpiration)
                prefs.remove(refreshTokenExpiration)
                prefs.remove(accessToken)
                prefs.remove(idToken)
                prefs.remove(refreshToken)
                prefs.remove(displayName)
                prefs.remove(churchAccountId)
                prefs.remove(userEmail)
                prefs.remove(churchCmisId)
                prefs.remove(churchCmisUuid)
            }

        } else {
            with(updatedUserOauthData) {
                // Inside with, churchAccountId and the other bare names resolve to the updated
                // record's properties, not to this class's field.
                prefs[keys.churchAccountId] = churchAccountId
                prefs[keys.username] = username

                // Expiration times are turned into strings with encodeOffsetDateTime to fit the
                // String keys in ChurchAccountKeys.
                prefs.saveStringPrefOrRemove(keys.accessTokenExpiration, accessTokenExpiration.encodeOffsetDateTime())
                prefs.saveStringPrefOrRemove(keys.idTokenExpiration, idTokenExpiration.encodeOffsetDateTime())
                prefs.saveStringPrefOrRemove(keys.refreshTokenInactiveExpiration, refreshTokenInactiveExpiration.encodeOffsetDateTime())
                prefs.saveStringPrefOrRemove(keys.refreshTokenExpiration, refreshTokenExpiration.encodeOffsetDateTime())
                prefs.saveStringPrefOrRemove(keys.accessToken, accessToken)
                prefs.saveStringPrefOrRemove(keys.idToken, idToken)
                prefs.saveStringPrefOrRemove(keys.refreshToken, refreshToken)
                prefs.saveStringPrefOrRemove(keys.displayName, displayName)
                prefs.saveStringPrefOrRemove(keys.userEmail, userEmail)
                prefs.saveStringPrefOrRemove(keys.churchCmisId, churchCmisId)
                prefs.saveStringPrefOrRemove(keys.churchCmisUuid, churchCmisUuid)
            }
        }
    }
}
