/*
 * Decodes the transaction status text into SUCCESS, LOCKED_OUT or UNKNOWN, and encodes an entry
 * back to its value. Any status not listed here decodes as UNKNOWN, so code branching on it sees
 * only these three.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An AuthN transaction's state (the response's status).
 * [value] is the text the AuthN API sends; any other text reads as UNKNOWN.
 */
enum class OktaAuthNStatusType(val value: String) {
    SUCCESS("SUCCESS"),
    LOCKED_OUT("LOCKED_OUT"),
    UNKNOWN(""),
}

object OktaAuthNStatusTypeSerializer : KSerializer<OktaAuthNStatusType> {
    override val descriptor = PrimitiveSerialDescriptor("OktaAuthNStatusType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNStatusType {
        val value = decoder.decodeString()
        // Comparison is exact string equality: "success" in lower case decodes as UNKNOWN, not
        // SUCCESS.
        return OktaAuthNStatusType.entries.firstOrNull { it.value == value } ?: OktaAuthNStatusType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNStatusType) = encoder.encodeString(value.value)
}
