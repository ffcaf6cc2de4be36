/*
 * Maps the error code text to an enum and back through a custom serializer. Decoding searches the
 * entries for an equal value and otherwise falls back to UNKNOWN, and encoding writes the entry's
 * value. With UNKNOWN as the only entry, every decoded code becomes UNKNOWN.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An AuthN error response's code (errorCode).
 * [value] is the text the AuthN API sends; any other text reads as UNKNOWN.
 */
enum class OktaAuthNErrorType(val value: String) {
    UNKNOWN(""),
}

object OktaAuthNErrorTypeSerializer : KSerializer<OktaAuthNErrorType> {
    override val descriptor = PrimitiveSerialDescriptor("OktaAuthNErrorType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNErrorType {
        val value = decoder.decodeString()
        return OktaAuthNErrorType.entries.firstOrNull { it.value == value } ?: OktaAuthNErrorType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNErrorType) = encoder.encodeString(value.value)
}
