/*
 * Maps each Preferences snapshot to either the id token or the access token stored under the given
 * ChurchAccountKeys. Null is emitted once the matching expiration has passed or the token string
 * is blank.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.AccessToken
import org.valnoria.ldsaccount.model.domain.IdToken

internal class OauthPrefsImplIdTokenCollector(
    private val collector: FlowCollector<Any?>,
    private val impl: OauthPrefsImpl,
    private val keys: ChurchAccountKeys,
    private val classId: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // classId 0 maps the id token, any other value the access token
        when (classId) {
            0 -> {
                val expiration = value.decodeOffsetDateTimePref(keys.idTokenExpiration)
                // The expiry check runs before nullIfBlank, so an expired token becomes null
                // without being inspected. An expiration equal to now already counts as expired,
                // because isBefore is strict.
                val tokenString = if (OffsetDateTime.now().isBefore(expiration)) value[keys.idToken] else null
                collector.emit(tokenString.nullIfBlank()?.let { IdToken(it) })
            }
            else -> {
                // This follows the same rule as case 0 but reads accessTokenExpiration, so the two
                // tokens expire independently of each other.
                val expiration = value.decodeOffsetDateTimePref(keys.accessTokenExpiration)
                val tokenString = if (OffsetDateTime.now().isBefore(expiration)) value[keys.accessToken] else null
                collector.emit(tokenString.nullIfBlank()?.let { AccessToken(it) })
            }
        }
    }
}
