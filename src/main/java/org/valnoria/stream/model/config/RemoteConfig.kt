/*
 * Reads settings from the Firebase remote config base class and builds API endpoint URLs from
 * them. Every URL method starts from getBaseUrl, which reads the current stream service lane from
 * device preferences: the production lane uses the remote "apiBaseUrl", and any other lane uses
 * that lane's own baseUrl. Collection metadata is decoded from the JSON array stored under
 * "collections".
 */
package org.valnoria.stream.model.config

import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.valnoria.mobile.firebase.remoteconfig.BaseFirebaseRemoteConfig
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.db.main.vod.CollectionMetaData
import org.valnoria.stream.model.repository.SettingsRepository

class RemoteConfig(
    val settingsRepository: SettingsRepository,
    val accountUtil: AccountUtil,
    val json: Json
) : BaseFirebaseRemoteConfig() {

    /**
     * These vals are read once when the object is constructed, so later remote config fetches do
     * not change them.
     */
    val feedbackEmail: String = getString("feedbackEmail")
    val feedbackUsername: String = getString("feedbackId1")
    val feedbackPassword: String = getString("feedbackId2")
    val adobeAnalyticsIsEnabled: Boolean = getBoolean("enableAdobeAnalytics")
    val firebaseAnalyticsIsEnabled: Boolean = getBoolean("enableFirebaseAnalytics")

    suspend fun getBaseUrl(): String {
        // The lane is read here and again inside isProductionServiceLane, each time taking the
        // flow's first emitted value.
        val serviceLane = settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow.first()

        return if (isProductionServiceLane()) getString("apiBaseUrl") else serviceLane.baseUrl
    }

    fun getCollectionsMetaData(lang: String): CollectionMetaData {
        val rawList = getString("collections")
        val list: List<CollectionMetaData> = json.decodeFromString(ListSerializer(CollectionMetaData.Companion.serializer() as KSerializer<CollectionMetaData>), rawList)
        // Falls back to the first entry when no language matches; first() throws
        // NoSuchElementException if the decoded list is empty.
        return list.find { it.language == lang } ?: list.first()
    }

    suspend fun getCollectionsUrl(): String {
        return getBaseUrl() + "/collections"
    }

    suspend fun getLiveBaseUrl(): String {
        val isSignedIn = accountUtil.currentAccountSettingsStateFlow.value.isSignedIn
        val baseUrl = getBaseUrl()
        // Signed-in accounts get the "/live/user" path, and everyone else gets "/live".
        return if (isSignedIn) baseUrl + "/live/user" else baseUrl + "/live"
    }

    suspend fun getLiveStreamLastUpdateBaseUrl(): String {
        return getBaseUrl() + "/lastUpdateForLiveEvents"
    }

    suspend fun getVodSearchUrl(): String {
        return getBaseUrl() + "/videos/search"
    }

    suspend fun isProductionServiceLane(): Boolean {
        return settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow.first() == StreamServiceLane.PROD
    }
}
