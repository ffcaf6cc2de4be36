/*
 * Marker type that the activity's component is cast to in inject().
 */
package org.valnoria.stream.ux.signin;

public interface SignInActivity_GeneratedInjector {
}
