/*
 * Reports the notification permission to its caller through one of two paths chosen by API level.
 * Both run the callback from a LaunchedEffect, so it fires on the first composition and again only
 * when the effect's key changes.
 */
package org.valnoria.stream.ui.compose.permissions

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Reports whether the app may post notifications, each time that changes: from Android 13 the
 * POST_NOTIFICATIONS permission (asked for when [shouldLaunchPermissionRequest] and no rationale
 * is due), before it the app's notification setting.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationsPermissionHandler(
    onNotificationsPermissionStateChanged: (Boolean) -> Unit = NotificationsPermissionHandlerLambda,
    shouldLaunchPermissionRequest: Boolean = false,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
        // Keyed on the permission status, so a grant or a denial restarts the effect with the new
        // state.
        LaunchedEffect(
            permissionState.status,
            block = NotificationsPermissionHandlerEffect(onNotificationsPermissionStateChanged, permissionState, shouldLaunchPermissionRequest),
        )
    } else {
        // Read during composition, so a change made in the system settings is seen only when this
        // recomposes and the value differs.
        val enabled = NotificationManagerCompat.from(LocalContext.current).areNotificationsEnabled()
        LaunchedEffect(enabled) { onNotificationsPermissionStateChanged(enabled) }
    }
}
