/*
 * Maps each Preferences snapshot to one domain value chosen by classId and emits it to the wrapped
 * collector. The four values are the client token, the account id list, the client token
 * expiration and the current account id. When nullIfBlank returns null for the stored string, a
 * token or id becomes null and the list becomes empty.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.model.domain.ClientTokenExpiration

internal class OauthPrefsImplClientTokenCollector(
    private val collector: FlowCollector<Any?>,
    private val impl: OauthPrefsImpl,
    private val classId: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // classId selects which value is mapped out of the preferences
        when (classId) {
            0 -> {
                val expiration = value.decodeOffsetDateTimePref(impl.clientKeys.clientTokenExpiration)
                // A token is only emitted while now is strictly before the stored expiration. At
                // or after that moment null is emitted, even if a token string is still stored.
                val tokenString = if (OffsetDateTime.now().isBefore(expiration)) {
                    value[impl.clientKeys.clientToken].nullIfBlank()
                } else {
                    null
                }
                collector.emit(tokenString?.let { ClientToken(it) })
            }
            1 -> {
                // The stored string is decoded as a JSON array of strings. When nullIfBlank
                // returns null, an empty list is emitted instead of null, so this case always
                // emits a List.
                val accountIds = value[impl.authManagerKeys.churchAccountIdList]
                    .nullIfBlank()
                    ?.let { impl.json.decodeFromString(ListSerializer(String.serializer()), it) }
                    ?.map { ChurchAccountId(it) }
                    ?: emptyList()

                collector.emit(accountIds)
            }
            2 -> {
                val expiration = value.decodeOffsetDateTimePref(impl.clientKeys.clientTokenExpiration)
                // Unlike case 0, the expiration is wrapped and emitted as-is, with no comparison
                // to the current time.
                val clientTokenExpiration = ClientTokenExpiration(expiration)

                collector.emit(clientTokenExpiration)
            }
            else -> {
                // Every classId other than 0, 1 or 2 lands here, so 3 and -1 both emit the current
                // account id.
                val accountId = value[impl.authManagerKeys.currentChurchAccountId].nullIfBlank()?.let { ChurchAccountId(it) }

                collector.emit(accountId)
            }
        }
    }
}
