/*
 * Wraps the sign-in navigation graph in a full-screen Material 3 surface and, when supplied, draws
 * custom content after it.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@Composable
fun MainSignInScreen(
    viewModel: SignInViewModel,
    navController: NavHostController = rememberNavController(),
    topContent: (@Composable () -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null,
) {
    MaterialTheme {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            SignInNavGraph(navController, viewModel, topContent)
            // This is drawn after the graph inside the same surface, so it overlays the current
            // screen.
            customContent?.invoke()
        }
    }
}
