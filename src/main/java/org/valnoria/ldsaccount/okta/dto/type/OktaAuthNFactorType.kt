/*
 * Decodes the factor type text into one of four known kinds or UNKNOWN, and encodes a kind back to
 * its exact API text. Decoding and then encoding any of the four known texts gives back the same
 * text.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A sign-in factor's kind (factorType).
 * [value] is the text the AuthN API sends; any other text reads as UNKNOWN.
 */
enum class OktaAuthNFactorType(val value: String) {
    PASSWORD("password"),
    PUSH("push"),
    SMS("sms"),
    /**
     * The whole colon-separated text must match. "token:software:totp" decodes to TOTP, and any
     * other token text decodes to UNKNOWN.
     */
    TOTP("token:software:totp"),
    UNKNOWN(""),
}

object OktaAuthNFactorTypeSerializer : KSerializer<OktaAuthNFactorType> {
    override val descriptor = PrimitiveSerialDescriptor("OktaAuthNFactorType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorType {
        val value = decoder.decodeString()
        return OktaAuthNFactorType.entries.firstOrNull { it.value == value } ?: OktaAuthNFactorType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNFactorType) = encoder.encodeString(value.value)
}
