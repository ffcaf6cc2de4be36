package org.valnoria.ldsaccount.okta

/**
 * Both values are nullable, so a caller must check each before using it.
 */
internal data class AuthenticationManagerAuthorizeResponseData(
    val code: OktaCode?,
    val state: OktaStateToken?
)
