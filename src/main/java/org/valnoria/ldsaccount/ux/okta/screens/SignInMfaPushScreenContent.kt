/*
 * Wraps the push sign-in screen with its navigation controller and view model, so it can be passed
 * around as a parameterless composable lambda.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import org.valnoria.ldsaccount.ux.okta.SignInViewModel

internal class SignInMfaPushScreenContent(
    private val navController: NavController,
    private val viewModel: SignInViewModel,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() = SignInMfaPushScreen(navController, viewModel)
}
