/*
 * Declares the sign-in navigation graph, which starts at the username step and registers password,
 * TOTP, push and MFA-options destinations. All of them share one SignInViewModel and
 * NavHostController. Only the username screen receives the top content. The TOTP destination also
 * needs a factor type read from its back-stack arguments.
 */
package org.valnoria.ldsaccount.ux.okta

import android.os.Build

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordScreen
import org.valnoria.ldsaccount.ux.okta.screens.SignInUsernameRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInUsernameScreen

@Composable
fun SignInNavGraph(
    navController: NavHostController,
    viewModel: SignInViewModel,
    topContent: (@Composable () -> Unit)?,
) {
    NavHost(navController = navController, startDestination = SignInUsernameRoute.INSTANCE.routeDefinition) {
        addNavigationRoute(SignInUsernameRoute.INSTANCE) {
            SignInUsernameScreen(navController, viewModel, topContent)
        }
        addNavigationRoute(SignInPasswordRoute.INSTANCE) {
            SignInPasswordScreen(navController, viewModel)
        }
        // The factor type comes from the "type" argument. If arguments are absent, type stays null
        // and requireNotNull below throws IllegalArgumentException.
        addNavigationRoute(SignInMfaTotpRoute) { backStackEntry ->
            val arguments = backStackEntry.arguments
            val type = if (arguments != null) {
                // The typed getSerializable overload only exists from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    // Returns null when the key is missing, which requireNotNull then rejects.
                    arguments.getSerializable("type", OktaAuthNFactorType::class.java)
                } else {
                    // On older APIs the cast to a non-null type throws if the argument is missing
                    // or of another type, before requireNotNull is reached.
                    @Suppress("DEPRECATION")
                    arguments.getSerializable("type") as OktaAuthNFactorType
                }
            } else {
                null
            }
            SignInMfaTotpScreen(navController, viewModel, requireNotNull(type))
        }
        addNavigationRoute(SignInMfaPushRoute.INSTANCE) {
            SignInMfaPushScreen(navController, viewModel)
        }
        addNavigationRoute(SignInMfaOptionsRoute.INSTANCE) {
            SignInMfaOptionsScreen(navController, viewModel)
        }
    }
}
