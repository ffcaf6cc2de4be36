package org.valnoria.ldsaccount.ux.okta

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.stream.R

// The message texts of the sign-in dialogs.
internal val noNetworkMessage: @Composable () -> String = { stringResource(R.string.no_internet) }
internal val requestDeniedMessage: @Composable () -> String = { stringResource(R.string.signin_invalid_username) }
internal val otherResultMessage: @Composable () -> String = { stringResource(R.string.unable_to_signin) }
internal val unableToSignInMessage: @Composable () -> String = { stringResource(R.string.unable_to_signin) }
internal val signInFailedMessage: @Composable () -> String = { stringResource(R.string.signin_two_step_verification_error) }
