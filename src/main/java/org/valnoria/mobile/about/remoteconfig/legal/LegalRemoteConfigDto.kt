package org.valnoria.mobile.about.remoteconfig.legal

import kotlinx.serialization.Serializable

/** The legal remote config: the privacy and terms pages, their update dates and the copyright year. */
@Serializable
data class LegalRemoteConfigDto(
    val privacyPolicyUrl: String? = null,
    val privacyUpdated: String? = null,
    val termsOfUseUrl: String? = null,
    val termsUpdated: String? = null,
    val copyrightYear: Int? = null,
)
