/*
 * Collects small helpers that share no state. One replaces cached paging data by cancelling the
 * previous instance's job and handing back the next. A migration copies legacy OAuth values from
 * old shared preferences into DataStore preferences, keyed per username. The rest are one-line
 * predicates for loading and playback state, flow-forwarding collector extensions, and a
 * case-insensitive filter for recent searches.
 */
package androidx.paging

import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import okhttp3.Dns.Companion.DnsSystem
import org.valnoria.ldsaccount.okta.prefs.migration.OauthSharedPreferencesMigration
import org.valnoria.media.download.DownloadProgress
import org.valnoria.stream.model.db.main.stream.StreamContent
import org.valnoria.stream.model.db.user.search.RecentSearch
import org.valnoria.stream.ux.detail.Detail

internal suspend fun <T : Any> mergeCachedPagingData(
    previous: MulticastedPagingData<T>,
    next: MulticastedPagingData<T>
): MulticastedPagingData<T> {
    // Cancelling first stops the older instance's accumulated job, so only the returned instance
    // stays active.
    previous.accumulated.job.cancel()
    return next
}

internal fun migrateOauthPreferences(
    oldPrefs: SharedPreferencesView,
    currentPrefs: Preferences
): Preferences {
    val mutablePrefs = currentPrefs.toMutablePreferences()
    // Every per-user key below embeds this username, so the rest of the migration depends on it.
    val username = DnsSystem.decrypt(oldPrefs.getString("username"))

    // Nothing needs migrating if the username isn't set
    if (username.isNullOrEmpty()) {
        // The current preferences are returned as a fresh copy with no keys added.
        return mutablePrefs.toPreferences()
    }

    val currentUserIdKey = stringPreferencesKey("CURRENT_USER_ID")
    val userIdListKey = stringPreferencesKey("USER_ID_LIST")
    val clientTokenExpirationKey = stringPreferencesKey("CLIENT-TOKEN-EXP")
    val clientTokenKey = stringPreferencesKey("CLIENT-TOKEN")
    // With username "amy" these keys become "ID-amy", "ACCESS-TOKEN-amy" and so on, while the
    // client-token keys above carry no suffix and are shared.
    val userIdKey = stringPreferencesKey("ID-$username")
    val accessTokenExpirationKey = stringPreferencesKey("ACCESS-TOKEN-EXP-$username")
    val idTokenExpirationKey = stringPreferencesKey("ID-TOKEN-EXP-$username")
    val refreshTokenInactiveExpirationKey = stringPreferencesKey("REFRESH-TOKEN-INACTIVE-EXP-$username")
    val refreshTokenExpirationKey = stringPreferencesKey("REFRESH-TOKEN-EXP-$username")
    val accessTokenKey = stringPreferencesKey("ACCESS-TOKEN-$username")
    val idTokenKey = stringPreferencesKey("ID-TOKEN-$username")
    val refreshTokenKey = stringPreferencesKey("REFRESH-TOKEN-$username")
    val displayNameKey = stringPreferencesKey("DISPLAY-NAME-$username")
    val churchAccountIdKey = stringPreferencesKey("CHURCH-ACCOUNT-ID-$username")
    val userEmailKey = stringPreferencesKey("USER-EMAIL-$username")
    val churchCmisIdKey = stringPreferencesKey("CHURCH-CMIS-ID-$username")
    val churchCmisUuidKey = stringPreferencesKey("CHURCH-CMIS-UUID-$username")

    // The migrated user becomes the current one.
    mutablePrefs[currentUserIdKey] = username
    // The list is written as a one-element JSON-style array, e.g. ["amy"].
    mutablePrefs[userIdListKey] = "[\"$username\"]"

    // Each call names the old preference field, then the new key; values go from oldPrefs into
    // mutablePrefs, through either the encrypted or the plain string helper.
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("clientToken", clientTokenKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateStringPref("clientTokenExpiration", clientTokenExpirationKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("accessToken", accessTokenKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateStringPref("accessTokenExpiration", accessTokenExpirationKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("idToken", idTokenKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("idTokenExpiration", idTokenExpirationKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("refreshToken", refreshTokenKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateStringPref("refreshTokenExpiration", refreshTokenExpirationKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateStringPref("refreshTokenInactiveExpiration", refreshTokenInactiveExpirationKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("displayName", displayNameKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("churchAccountId", churchAccountIdKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("userEmail", userEmailKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("churchCmisId", churchCmisIdKey, oldPrefs, mutablePrefs)
    OauthSharedPreferencesMigration.migrateEncryptedStringPref("churchCmisUuid", churchCmisUuidKey, oldPrefs, mutablePrefs)

    return mutablePrefs.toPreferences()
}

/**
 * The second argument wins whenever it is non-null: ("a", "b") gives "b", ("a", null) gives "a",
 * and (null, null) gives null.
 */
internal fun coalesceStrings(string: String?, coalesce: String?): String? {
    return if (coalesce != null) {
        coalesce
    } else {
        string
    }
}

/**
 * True only while the response is still Loading and nothing has been collected yet; a Loading
 * response with items returns false.
 */
internal fun <Output : Any> isLoadingEmpty(
    storeResponse: StoreResponse<Output?>,
    list: List<Output>
) = storeResponse is StoreResponse.Loading && list.isEmpty()

internal fun isDownloadPlayable(
    detail: Detail?,
    download: DownloadProgress?
) = when (detail?.source) {
    // Requires a progress object whose state equals 3; a missing download is never playable.
    Detail.Source.Download -> download != null && download.state == 3
    Detail.Source.Api -> true
    // The !! holds because a non-null source implies a non-null detail.
    Detail.Source.Event -> detail!!.isRecent || detail.isLive
    null -> false
}

/**
 * Same check as isLoadingEmpty, but emptiness is judged on the content's events list.
 */
internal fun <Output : Any> isLoadingWithoutEvents(
    storeResponse: StoreResponse<Output>,
    streamContent: StreamContent
) = storeResponse is StoreResponse.Loading && streamContent.events.isEmpty()

internal suspend fun FlowCollector<Boolean>.emitAnyTrue(
    values: Array<Boolean>
) {
    // Emits true if any element is true; an empty array emits false.
    this.emit(values.contains(true))
}

internal suspend inline fun <T : Any> FlowCollector<T>.emitFlow(flow: Flow<T>) {
    emitAll(flow)
}

internal suspend inline fun <T : Any> FlowCollector<T>.emitStateFlow(flow: StateFlow<T>) {
    // A StateFlow never completes, so this suspends until the collector is cancelled.
    emitAll(flow)
}

/**
 * Matching is case-insensitive and by substring: filter "Fa" keeps query "faith"; empty filter
 * text returns the same list unfiltered.
 */
internal fun List<RecentSearch>.filterRecentSearches(filter: TextFieldValue): List<RecentSearch> =
    if (filter.text.isNotEmpty()) {
        filter {
            filter.text.lowercase() in it.query.lowercase()
        }
    } else {
        this
    }
