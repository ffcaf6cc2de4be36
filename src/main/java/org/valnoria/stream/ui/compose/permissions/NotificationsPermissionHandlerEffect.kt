/*
 * Suspend effect that reports whether the notifications permission is granted and may then launch
 * the system permission request. It always reports the granted state first. It launches the
 * request only when three things hold: the permission is not granted, the caller allows launching,
 * and no rationale should be shown.
 */
package org.valnoria.stream.ui.compose.permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
internal class NotificationsPermissionHandlerEffect(
    private val onNotificationsPermissionStateChanged: (Boolean) -> Unit,
    private val permissionState: PermissionState,
    private val shouldLaunchPermissionRequest: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onNotificationsPermissionStateChanged((permissionState.status == PermissionStatus.Granted))
        // For example, when the permission is denied and a rationale should be shown, no request
        // is launched here.
        if (permissionState.status != PermissionStatus.Granted && shouldLaunchPermissionRequest && !(permissionState.status.shouldShowRationale)) { permissionState.launchPermissionRequest() }
    }
}
