/*
 * Pairs the success flag of validating and storing a user token with a church account id.
 */
package org.valnoria.ldsaccount.okta

import org.valnoria.ldsaccount.model.domain.ChurchAccountId

internal data class AuthenticationManagerValidateAndStoreUserTokenResult(
    val success: Boolean,
    val churchAccountId: ChurchAccountId
)
