package org.valnoria.stream.ux.settings

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a whole screen in the light theme, on a phone and on a tablet. */
@Preview(name = "Phone", device = Devices.PHONE, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Tablet", device = Devices.TABLET, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class PreviewScreensLight
