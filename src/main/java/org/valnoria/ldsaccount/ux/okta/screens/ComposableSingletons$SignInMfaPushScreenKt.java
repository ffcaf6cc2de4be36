package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

public abstract class ComposableSingletons$SignInMfaPushScreenKt {

   /**
    * The lambda is built once when the class loads, and every use shares that instance.
    */
   public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposerImpl$useNode$2.INSTANCE$15, false, 2001214144);


}
