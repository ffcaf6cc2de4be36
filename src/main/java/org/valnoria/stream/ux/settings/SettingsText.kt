/*
 * Holds the settings screen's labels as composable lambdas, so each string is only produced when
 * invoked inside a composition. Entries that call stringResource read the app's string resources
 * for the current configuration, while the rest return fixed English literals that are not
 * localized. A caller writes, for example, SettingsText.signOut() within a composable, and
 * Int.toUiText does the same lookup for a bare resource id.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.stream.R

/**
 * Composable text used by the settings screen.
 */
object SettingsText {
    val account: @Composable () -> String = { stringResource(R.string.settings_account) }
    /**
     * Plain literal with no resource lookup, so this and the following literal labels read the
     * same in every locale.
     */
    val versionCode: @Composable () -> String = { "Version Code" }
    val overrideMinimumSoftwareRequirements: @Composable () -> String = { "Override minimumSoftwareRequirements" }
    val override: @Composable () -> String = { "Override" }
    val clear: @Composable () -> String = { "Clear" }
    val events: @Composable () -> String = { "Events" }
    val upcoming: @Composable () -> String = { "Upcoming" }
    val live: @Composable () -> String = { "Live" }
    val recent: @Composable () -> String = { "Recent" }
    val lane: @Composable () -> String = { "Lane" }
    val signOut: @Composable () -> String = { stringResource(R.string.sign_out) }
    val language: @Composable () -> String = { "Language" }
    val theme: @Composable () -> String = { stringResource(R.string.theme) }
    /**
     * Resource-backed, unlike the literal lane label above.
     */
    val previewLaneSwitch: @Composable () -> String = { stringResource(R.string.developer_settings_preview_lane_switch) }
    val helpTroubleStreaming: @Composable () -> String = { stringResource(R.string.help_trouble_streaming) }
    val help: @Composable () -> String = { stringResource(R.string.help) }
    val termsOfUse: @Composable () -> String = { stringResource(R.string.terms_of_use) }
    val about: @Composable () -> String = { stringResource(R.string.about) }
    val privacyPolicy: @Composable () -> String = { stringResource(R.string.privacy_policy) }
    val productionLaneSwitch: @Composable () -> String = { stringResource(R.string.developer_settings_production_lane_switch) }
    val laneSwitcherHeader: @Composable () -> String = { stringResource(R.string.developer_settings_header_lane_switcher_header) }
}

/** A string resource's text, read in composition. */
@Composable
fun Int.toUiText(): String = stringResource(this)
