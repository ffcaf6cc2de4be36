/*
 * Sets or clears the minimum software requirements override: a non-null string is stored as given,
 * while null removes the key so that it reads as absent afterwards.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

class SetMinimumSoftwareRequirementsOverride(private val value: String?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A null value clears the override instead of storing it
        if (value != null) {
            preferences[DevicePreferenceDataSource.Keys.MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE] = value
        } else {
            preferences.remove(DevicePreferenceDataSource.Keys.MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE)
        }
    }
}
