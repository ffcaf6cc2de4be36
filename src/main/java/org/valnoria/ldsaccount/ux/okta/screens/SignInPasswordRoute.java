/*
 * Defines the password step of sign-in as a navigation route with the fixed path "password",
 * exposed through one shared instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import org.valnoria.ldsaccount.ui.navigation.SimpleNavComposeRoute;

public final class SignInPasswordRoute extends SimpleNavComposeRoute {

   public static final SignInPasswordRoute INSTANCE = new SignInPasswordRoute();


   public SignInPasswordRoute() {
      super("password");
   }
}
