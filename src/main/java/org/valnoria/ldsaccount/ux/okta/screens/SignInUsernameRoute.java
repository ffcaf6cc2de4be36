/*
 * Defines the username step of sign-in as a navigation route with the fixed path "username",
 * exposed through one shared instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import org.valnoria.ldsaccount.ui.navigation.SimpleNavComposeRoute;

public final class SignInUsernameRoute extends SimpleNavComposeRoute {

   public static final SignInUsernameRoute INSTANCE = new SignInUsernameRoute();


   public SignInUsernameRoute() {
      super("username");
   }
}
