/*
 * Stores the given version code under the last-installed-version key, overwriting any earlier
 * value without comparing the two.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class SetLastInstalledVersionCode(private val versionCode: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[DevicePreferenceDataSource.Keys.LAST_INSTALLED_VERSION_CODE] = versionCode
    }
}
