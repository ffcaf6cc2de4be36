/*
 * Edit step applied to MutablePreferences that stores userList as a JSON array of strings under
 * the church account id list key. When the stored current id equals churchAccountId, it also
 * repoints the current id.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

class OauthPrefsImplRemoveChurchAccountIdEdit(
    private val impl: OauthPrefsImpl,
    private val userList: MutableList<ChurchAccountId>,
    private val churchAccountId: String,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // userList is written as given, so the stored list holds exactly its values in order, e.g.
        // ids a and b become ["a","b"].
        preferences[impl.authManagerKeys.churchAccountIdList] =
            impl.json.encodeToString(ListSerializer(String.serializer()), userList.map { it.value })
        // When the removed account was the current one, fall back to the first remaining account
        if (preferences[impl.authManagerKeys.currentChurchAccountId] == churchAccountId)
            // If userList is empty, the current id becomes an empty string and is not removed.
            preferences[impl.authManagerKeys.currentChurchAccountId] = userList.firstOrNull()?.value.orEmpty()
    }
}
