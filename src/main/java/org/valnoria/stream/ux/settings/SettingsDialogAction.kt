package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.stream.ux.signin.SignInRoute

/**
 * Actions of the settings dialogs, selected by [actionId]. All of them except the
 * sign-in navigation dismiss the current dialog afterwards.
 */
class SettingsDialogAction(
    private val model: SettingsViewModel,
    private val actionId: Int,
) : () -> Unit {
    /**
     * Runs the action for actionId, then dismisses the dialog, except for the fallback branch,
     * which navigates and returns early.
     */
    override operator fun invoke() {
        when (actionId) {
            // sign out
            0 -> {
                // Runs in viewModelScope and refreshes the account state after sign-out finishes,
                // so the refresh reads the signed-out account.
                model.viewModelScope.launch {
                    model.accountUtil.signOut()
                    model.accountUtil.updateAccountSettingsStateFlow()

                    model.analytics.logEvent("Sign Out")
                }
            }
            // clear the minimum software requirements override
            2 -> {
                model.settingsRepository.resetMinimumSoftwareRequirements()
            }
            4 -> {
                // The mock calls run in viewModelScope, so the dialog is dismissed before they
                // finish and they are cancelled when the view model clears.
                model.viewModelScope.launch {
                    model.saveUpcomingMockEvent()
                }
            }
            5 -> {
                model.viewModelScope.launch {
                    model.saveLiveMockEvent()
                }
            }
            6 -> {
                model.viewModelScope.launch {
                    model.saveRecentMockEvent()
                }
            }
            // These ids do nothing here but still dismiss the dialog.
            1, 3, in 7..13 -> {}
            else -> {
                model.navigate(SignInRoute.INSTANCE.routeDefinition, false)
                return
            }
        }

        model.dismissDialog(model.dialogUiStateFlow)
    }
}
