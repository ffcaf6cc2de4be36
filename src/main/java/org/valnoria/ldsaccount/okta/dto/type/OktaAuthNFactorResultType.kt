/*
 * Decodes the factor result text into WAITING or UNKNOWN, and encodes an entry back to its value.
 * Only the exact text WAITING matches, so callers can tell waiting apart from every other result
 * and nothing more.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A factor verification's result while it is pending (the response's factorResult).
 * [value] is the text the AuthN API sends; any other text reads as UNKNOWN.
 */
enum class OktaAuthNFactorResultType(val value: String) {
    WAITING("WAITING"),
    UNKNOWN(""),
}

object OktaAuthNFactorResultTypeSerializer : KSerializer<OktaAuthNFactorResultType> {
    override val descriptor = PrimitiveSerialDescriptor("OktaAuthNFactorResultType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorResultType {
        val value = decoder.decodeString()
        // Example: "WAITING" decodes to WAITING, while "waiting" or any other result text decodes
        // to UNKNOWN.
        return OktaAuthNFactorResultType.entries.firstOrNull { it.value == value } ?: OktaAuthNFactorResultType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNFactorResultType) = encoder.encodeString(value.value)
}
