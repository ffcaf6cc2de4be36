/*
 * Holds the code and state token from an authorize response; either may be null.
 */
package org.valnoria.ldsaccount.okta

import org.valnoria.ldsaccount.model.domain.OktaCode
import org.valnoria.ldsaccount.model.domain.OktaStateToken

internal data class AuthenticationManagerAuthorizeResponseData(
    val code: OktaCode?,
    val state: OktaStateToken?
)
