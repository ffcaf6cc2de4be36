/*
 * Writes the given church account ids into preferences as one JSON string array, applied as a
 * suspend edit over MutablePreferences.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

internal class AddChurchAccountIdEdit(
    private val impl: OauthPrefsImpl,
    private val userList: List<ChurchAccountId>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Replaces any stored list; an empty list is written as an empty JSON array, not removed.
        prefs[impl.authManagerKeys.churchAccountIdList] = impl.json.encodeToString(ListSerializer(String.serializer()), userList.map { it.value })
    }
}
