/*
 * A stateless navigation route for sign-in, shared through the INSTANCE singleton.
 */
package org.valnoria.stream.ux.signin;

import org.valnoria.mobile.navigation.SimpleNavActivityRoute;

public final class SignInRoute extends SimpleNavActivityRoute {
    public static final SignInRoute INSTANCE = new SignInRoute();
}
