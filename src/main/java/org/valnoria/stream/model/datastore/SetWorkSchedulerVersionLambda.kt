/*
 * Records an Int version under Keys.WORK_SCHEDULER_VERSION in a mutable preferences edit.
 */
package org.valnoria.stream.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource.Keys

class SetWorkSchedulerVersionLambda(
    val version: Int
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any stored value; zero and negative numbers are kept as is.
        preferences[Keys.WORK_SCHEDULER_VERSION] = version
    }
}
