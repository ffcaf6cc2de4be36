/*
 * Forwards a dialog's chosen value to one of four SettingsViewModel handlers, picked by the id
 * fixed at construction. The receiver and the value are cast on every call, so the value must have
 * the type its handler takes: String for 0 to 2, DisplayThemeType for 3.
 */
package org.valnoria.stream.ux.settings

import org.valnoria.stream.model.data.DisplayThemeType

/**
 * The optimiser's SettingsViewModel$onServiceLaneClicked$1$2: the settings dialogs' confirm
 * actions, each taking the chosen value; [classId] picks the body (SettingsViewModelOnServiceLaneClicked2.kt)
 * run against [receiver]: 0 switch language, 1 last installed version code, 2 minimum software
 * override, 3 theme.
 */
class SettingsViewModelOnServiceLaneClicked12(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val model = receiver as SettingsViewModel
        // Any id outside 0 to 3 throws IllegalStateException with the id in its message.
        when (classId) {
            0 -> model.onSwitchLanguageClicked(o as String)
            1 -> model.onLastInstalledVersionCodeEntered(o as String)
            2 -> model.onMinimumSoftwareRequirementsOverrideEntered(o as String)
            3 -> model.onThemeSelected(o as DisplayThemeType)
            else -> throw IllegalStateException("no body for id $classId")
        }
    }
}
