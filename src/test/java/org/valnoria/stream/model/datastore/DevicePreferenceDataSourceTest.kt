/*
 * Checks DevicePreferenceDataSource against the app's real preferences DataStore under
 * Robolectric. It covers three cases: the notifications permission dialog stage stops at a cap, a
 * raw edit can be read back through its flow, and the stream service lane falls back to PROD.
 */
package org.valnoria.stream.model.datastore

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.stream.model.data.StreamServiceLane

@RunWith(RobolectricTestRunner::class)
class DevicePreferenceDataSourceTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The source is built on the Robolectric application, so every read and write goes through the
     * DataStore that the source exposes as an extension on the application.
     */
    private val source = DevicePreferenceDataSource(application)

    @Test
    fun permissionDialogStageStopsGrowingAtFour() = runBlocking {
        // The call is made six times against a cap of four. The stage then reads 4, and a dismiss
        // time has also been stored.
        repeat(6) { source.setNotificationsPermissionDialogPreference() }

        assertEquals(4, source.notificationsPermissionDialogPreference.first())
        // dataStore is an extension declared inside DevicePreferenceDataSource, so it can only be
        // reached within with(source).
        val dismissTime = with(source) { application.dataStore.data.first() }[
            DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME]
        assertNotNull(dismissTime)
    }

    @Test
    fun anEditIsReadBackThroughItsFlow() = runBlocking {
        // SetStreamOverWifiOnly(true) yields a function that is applied to the mutable
        // preferences. Reading it back through the flow shows that the edit and the flow use the
        // same key.
        with(source) { application.dataStore.edit { SetStreamOverWifiOnly(true)(it) } }

        assertEquals(true, source.isStreamOverWifiOnlyEnabledFlow.first())
    }

    @Test
    fun aMissingOrUnknownServiceLaneReadsAsProduction() = runBlocking {
        assertEquals(StreamServiceLane.PROD, source.streamServiceLaneFlow.first())
        with(source) {
            // A stored name that matches no StreamServiceLane reads as PROD, the same as a missing
            // key.
            application.dataStore.edit { it[DevicePreferenceDataSource.Keys.STREAM_SERVICE_LANE] = "NO_SUCH_LANE" }
        }
        assertEquals(StreamServiceLane.PROD, source.streamServiceLaneFlow.first())

        source.setStreamServiceLane(StreamServiceLane.PROD_PREVIEW)
        assertEquals(StreamServiceLane.PROD_PREVIEW, source.streamServiceLaneFlow.first())
    }
}
