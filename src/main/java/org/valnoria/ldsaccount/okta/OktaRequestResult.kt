/*
 * Plain enum with no fields. Callers branch on the constant alone, and a when over it without else
 * must name all nine values.
 */
package org.valnoria.ldsaccount.okta

/**
 * Outcome of one AuthN call (primary sign-in or a factor's send or verify), carried by
 * OktaSignInResult.
 */
enum class OktaRequestResult {
    OK,
    NO_CREDENTIALS,
    NO_INTERNET,
    INVALID_CREDENTIALS,
    INVALID_MFA_VERIFY_FAIL,
    INVALID_MFA_VERIFY_FAIL_UNKNOWN,
    AUTH_SERVICE_RETRY,
    AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST,
    UNKNOWN_FAILURE,
}
