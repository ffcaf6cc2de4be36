package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Who provides a factor (provider).
 * [value] is the text the AuthN API sends; any other text reads as UNKNOWN.
 */
enum class OktaAuthNFactorProviderType(val value: String) {
    UNKNOWN(""),
}

object OktaAuthNFactorProviderTypeSerializer : KSerializer<OktaAuthNFactorProviderType> {
    override val descriptor = PrimitiveSerialDescriptor("OktaAuthNFactorProviderType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorProviderType {
        val value = decoder.decodeString()
        return OktaAuthNFactorProviderType.entries.firstOrNull { it.value == value } ?: OktaAuthNFactorProviderType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNFactorProviderType) = encoder.encodeString(value.value)
}
