/*
 * Wraps the default FirebaseRemoteConfig instance, taken when the object is built, with typed
 * reads. It also adds suspending fetch and activate calls that await the Firebase tasks.
 */
package org.valnoria.mobile.firebase.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Reads Firebase Remote Config values; an app's config class extends it with its own keys. The
 * defaults are set on Firebase Remote Config before the first value is read.
 */
open class BaseFirebaseRemoteConfig {

    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)

    /**
     * Fetches new values (a forced fetch ignores the cache interval); they apply after [activate].
     * Returns whether the fetch succeeded.
     */
    suspend fun fetch(force: Boolean): Boolean = try {
        // A forced fetch passes 0 as the minimum interval. Otherwise the interval is 43200
        // seconds, so values cached within the last 12 hours are reused.
        firebaseRemoteConfig.fetch(if (force) 0 else DEFAULT_FETCH_INTERVAL_SECONDS).await()
        true
    } catch (e: Exception) {
        // A failed fetch is logged and turned into false. activate has no such catch, so its
        // failure reaches the caller.
        Timber.w(e, "Remote config fetch failed")
        false
    }

    /** Makes the last fetched values current; returns whether any changed. */
    suspend fun activate(): Boolean = firebaseRemoteConfig.activate().await()

    companion object {
        const val DEFAULT_FETCH_INTERVAL_SECONDS = 12 * 60 * 60L
    }
}
