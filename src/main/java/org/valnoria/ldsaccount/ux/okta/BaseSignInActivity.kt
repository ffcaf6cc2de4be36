/*
 * Hosts the sign-in flow. It gives a local SignInViewModel the authentication manager of the
 * activity's own SignInActivity view model, and shows MainSignInScreen with the subclass's top and
 * custom content. It reacts to view-model events by logging, refreshing account settings and
 * finishing.
 */
package org.valnoria.ldsaccount.ux.okta

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope

import org.valnoria.stream.ux.signin.SignInActivity

abstract class BaseSignInActivity : ComponentActivity() {

    private val viewModel: SignInViewModel by viewModels()

    abstract val customContent: (@Composable () -> Unit)?

    open val topContent: (@Composable () -> Unit)? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned before the UI is composed, so screens can use the manager. The cast
        // throws unless the concrete subclass is a SignInActivity.
        viewModel.authenticationManager = (this as SignInActivity).viewModel.authenticationManager

        // Events are handled only while the activity is started. SignInSuccess finishes without
        // setting a result here, while Close sets RESULT_CANCELED first.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                when (event) {
                    is SignInViewModel.Event.SignInSuccess -> {
                        val activityViewModel = (this@BaseSignInActivity as SignInActivity).viewModel
                        activityViewModel.analytics.logEvent("Sign In")
                        activityViewModel.accountUtil.updateAccountSettingsStateFlow()
                        finish()
                    }

                    SignInViewModel.Event.Close -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }

        setContent {
            MainSignInScreen(
                viewModel = viewModel,
                topContent = topContent,
                customContent = customContent,
            )
        }
    }
}
