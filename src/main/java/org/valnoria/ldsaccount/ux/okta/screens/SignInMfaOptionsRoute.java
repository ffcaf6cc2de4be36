/*
 * Defines the sign-in navigation route with the fixed path "mfaOptions", reached through one
 * shared instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import org.valnoria.ldsaccount.ui.navigation.SimpleNavComposeRoute;

public final class SignInMfaOptionsRoute extends SimpleNavComposeRoute {

   public static final SignInMfaOptionsRoute INSTANCE = new SignInMfaOptionsRoute();


   public SignInMfaOptionsRoute() {
      super("mfaOptions");
   }
}
