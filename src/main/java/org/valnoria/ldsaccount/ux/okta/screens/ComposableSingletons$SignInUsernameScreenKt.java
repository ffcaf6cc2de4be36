/*
 * Keeps two composable lambdas for the username sign-in screen as static singletons, created once
 * at class load so that every use shares them. Each one combines a fixed integer key with a lambda
 * body taken from a shared instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$SignInUsernameScreenKt {

   public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1649331309, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$5);
   public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(-830068695, false, ComposerImpl$useNode$2.INSTANCE$17);


}
