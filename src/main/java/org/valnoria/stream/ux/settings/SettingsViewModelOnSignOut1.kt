/*
 * Holds five dialog texts, each built once from a SettingsText entry when the companion is first
 * used; the private constructor leaves the class only as a holder for these shared instances.
 */
package org.valnoria.stream.ux.settings

import org.valnoria.mobile.ui.compose.material3.dialog.dialogText

/**
 * The optimiser's SettingsViewModel$onSignOut$1: the settings dialogs' texts, under the ids that
 * their callers name (0 the account menu's title, 4 to 6 the minimum software override dialog's
 * title and buttons, 12 sign out); SettingsText holds their bodies.
 */
class SettingsViewModelOnSignOut1 private constructor() {
    companion object {
        /**
         * Only ids 0, 4, 5, 6 and 12 exist here; callers reach each text by its numbered field
         * name.
         */
        @JvmField val INSTANCE = dialogText(SettingsText.account)
        @JvmField val `INSTANCE$4` = dialogText(SettingsText.overrideMinimumSoftwareRequirements)
        @JvmField val `INSTANCE$5` = dialogText(SettingsText.override)
        @JvmField val `INSTANCE$6` = dialogText(SettingsText.clear)
        @JvmField val `INSTANCE$12` = dialogText(SettingsText.signOut)
    }
}
