package org.valnoria.stream.util

import android.app.Application
import android.content.pm.PackageManager

/**
 * Builds and starts the intents that leave the app (browser, other apps, system settings).
 */
class ExternalIntents(
    val application: Application,
    val mimeTypeUtil: MimeTypeUtil,
    val packageManager: PackageManager,
)
