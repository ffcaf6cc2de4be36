/*
 * Three plain constants with no data. A when over them without else must cover all three.
 */
package org.valnoria.ldsaccount.okta

/**
 * Where an account's session stands, from its stored refresh token and that token's expirations
 * (OauthPrefsImpl.getSignInState).
 */
enum class SignInState {
    SIGNED_IN,
    SIGNED_OUT,
    REFRESH_TOKEN_EXPIRED,
}
