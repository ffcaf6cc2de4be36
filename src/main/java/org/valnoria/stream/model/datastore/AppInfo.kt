package org.valnoria.stream.model.datastore

/**
 * A snapshot of the app-level values kept in the "device" preferences file; absent keys read as 0,
 * false, or a fresh random instance id.
 */
data class AppInfo(
    val workSchedulerVersion: Int,
    val lastInstalledVersionCode: Int,
    val appInstanceId: String,
    val devDebugEnabled: Boolean,
)
