/*
 * Decodes the provider text into an enum that also carries the string resource naming the
 * provider, and encodes an entry back to its exact text. Matching is exact and case-sensitive, so
 * "okta" or an unlisted provider decodes as UNKNOWN, whose resource still gives the user a name to
 * read.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.valnoria.stream.R

/**
 * Who provides a factor (provider).
 * [value] is the text the AuthN API sends; any other text reads as UNKNOWN. [nameResId] names
 * the provider's authenticator app to the user.
 */
enum class OktaAuthNFactorProviderType(val value: String, val nameResId: Int) {
    OKTA("OKTA", R.string.signin_provider_okta),
    GOOGLE("GOOGLE", R.string.signin_provider_google),
    UNKNOWN("", R.string.signin_provider_unknown),
}

object OktaAuthNFactorProviderTypeSerializer : KSerializer<OktaAuthNFactorProviderType> {
    override val descriptor = PrimitiveSerialDescriptor("OktaAuthNFactorProviderType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorProviderType {
        val value = decoder.decodeString()
        // A linear scan in declaration order where the first equal value wins. Values must
        // therefore stay distinct for decoding to reach each entry.
        return OktaAuthNFactorProviderType.entries.firstOrNull { it.value == value } ?: OktaAuthNFactorProviderType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNFactorProviderType) = encoder.encodeString(value.value)
}
