package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

/**
 * The user's claims, read from a token's payload (AuthenticationManager.saveUserInfoFromToken)
 * and stored per account (SetJwtUserInfoEdit). Every claim may be absent.
 */
@Serializable
data class UserInfoDto(
    val churchAccountId: String? = null,
    val churchCmisId: String? = null,
    val churchCmisUuid: String? = null,
    val displayName: String? = null,
    val email: String? = null,
)
