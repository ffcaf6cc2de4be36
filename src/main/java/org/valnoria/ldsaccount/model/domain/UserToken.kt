/*
 * Lets callers read a token's string without knowing which kind of token holds it.
 */
package org.valnoria.ldsaccount.model.domain

/**
 * A signed-in user's token, either the access token or the ID token (AccessToken, IdToken),
 * whichever the configuration has identify the user.
 */
interface UserToken {
    val value: String
}
