package org.valnoria.stream.ux.settings

/**
 * The optimiser's SettingsViewModel$onSignOut$3: the settings dialogs' bound button actions, whose
 * bodies SettingsDialogAction holds under the same ids (0 sign out, 2 clear the minimum software
 * override, 4 to 6 mock events, the rest only close the dialog).
 */
typealias SettingsViewModelOnSignOut3 = SettingsDialogAction
