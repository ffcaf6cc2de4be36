/*
 * Holds one composable lambda for the MFA push sign-in screen, created once when the class loads
 * and passed an integer key and a lambda body held in a shared instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons$SignInMfaPushScreenKt {

   public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(2001214144, false, ComposerImpl$useNode$2.INSTANCE$15);


}
