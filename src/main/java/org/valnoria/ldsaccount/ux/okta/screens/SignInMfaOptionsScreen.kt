/*
 * Reads the factor list from the view model's current sign-in result and draws a header, a title
 * and one full-width button per factor. A tap launches onTwoStepFactorOptionSelectedBody in
 * viewModelScope, so leaving this screen does not cancel the selection. What follows reaches the
 * screen through the shared navigation and dialog handlers at the end.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInHandleNavigation
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.onTwoStepFactorOptionSelectedBody

/**
 * The factors the account offers for this sign-in, one button each; choosing one steps the
 * transaction back and opens that factor's step.
 */
@Composable
fun SignInMfaOptionsScreen(
    navController: NavController,
    viewModel: SignInViewModel,
) {
    // With no current result, or a result without factors, the list is empty and only the header
    // and title show.
    val factors = viewModel.currentSignInResult?.factors.orEmpty()
    // This is one lambda for every factor. The button's click handler binds it to its own factor
    // through SignInMfaOptionsFactorSelected.
    val onSelected: (OktaAuthNFactor) -> Unit = { factor ->
        viewModel.viewModelScope.launch { viewModel.onTwoStepFactorOptionSelectedBody(factor) }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(SignInBox.horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SignInTopBar(viewModel, 16, 17)
        Text(stringResource(R.string.signin_two_step_options), style = MaterialTheme.typography.headlineSmall)
        // Buttons follow the order of the result's factor list.
        factors.forEach { factor ->
            OutlinedButton(onClick = SignInMfaOptionsFactorSelected(onSelected, factor), modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(
                        when (factor.factorType) {
                            // Password, push and SMS have their own labels. TOTP and UNKNOWN both
                            // take the TOTP label through else.
                            OktaAuthNFactorType.PASSWORD -> R.string.password
                            OktaAuthNFactorType.PUSH -> R.string.signin_factor_push
                            OktaAuthNFactorType.SMS -> R.string.signin_factor_sms
                            else -> R.string.signin_factor_totp
                        }
                    )
                )
            }
        }
    }

    // The navigation and dialog handlers are composed with this screen. A navigator or dialog the
    // selection posts is acted on only while the screen is shown.
    SignInHandleNavigation(viewModel, navController)
    SignInHandleDialogUiState(viewModel.dialogUiStateFlow)
}
