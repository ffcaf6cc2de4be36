/*
 * Keeps two composable lambdas for the password sign-in screen as static singletons, created once
 * at class load so that every use shares them. Each one combines a fixed integer key with a lambda
 * body taken from a shared instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$SigninPasswordScreenKt {

   public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(107575477, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$6);
   public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1086902049, false, ComposerImpl$useNode$2.INSTANCE$18);


}
