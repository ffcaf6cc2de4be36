/*
 * Each value is a composable string lambda that hands the current composer to the named INSTANCE
 * body when it is invoked during composition. otherResultMessage and unableToSignInMessage call
 * the same body, INSTANCE$3.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The message texts of the sign-in dialogs: the merged composable bodies 0 to 3.
internal val noNetworkMessage: @Composable () -> String = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$1`.invoke(currentComposer) }
internal val requestDeniedMessage: @Composable () -> String = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$2`.invoke(currentComposer) }
internal val otherResultMessage: @Composable () -> String = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$3`.invoke(currentComposer) }
internal val unableToSignInMessage: @Composable () -> String = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$3`.invoke(currentComposer) }
internal val signInFailedMessage: @Composable () -> String = { `SignInViewModel$signInTwoStep$1$4`.INSTANCE.invoke(currentComposer) }
