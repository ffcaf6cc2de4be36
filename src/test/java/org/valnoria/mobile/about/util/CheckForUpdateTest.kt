/*
 * Runs checkForUpdate with a JSON requirement whose minimum version code is above the app's,
 * dismisses the message dialog it raises, and checks that the callback saw REQUIRED exactly once.
 */
package org.valnoria.mobile.about.util

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState

@RunWith(RobolectricTestRunner::class)
class CheckForUpdateTest {
    @Test
    fun aMinimumVersionAboveTheAppsEndsTheAppHoweverTheDialogCloses() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
        val results = mutableListOf<AppUpdateResult>()

        // The callback collects every result it is given, so the final assertion also proves that
        // no other result arrived before or alongside REQUIRED.
        application.checkForUpdate("""{"minSdk":21,"minVersionCode":1604}""", Build.VERSION.SDK_INT, dialogUiStateFlow) {
            results += it
        }
        (dialogUiStateFlow.value as MessageDialogUiState).onDismissRequest.invoke()

        // A single REQUIRED after the dismissal means closing the dialog does not produce any
        // other result.
        assertEquals(listOf(AppUpdateResult.REQUIRED), results)
    }
}
