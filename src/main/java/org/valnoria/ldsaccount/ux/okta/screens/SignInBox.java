/*
 * Provides one horizontal padding value, 24, that sign-in layouts share.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

public abstract class SignInBox {

   public static final float horizontalPadding = 24;


}
