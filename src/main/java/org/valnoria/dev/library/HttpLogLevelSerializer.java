/*
 * Encodes HttpLogLevel as its constant name and decodes it back, describing itself with a
 * primitive descriptor named HttpLogLevelSerializer.
 */
package org.valnoria.dev.library;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import unnamed.Okio;
import kotlin.jvm.internal.Intrinsics;

public final class HttpLogLevelSerializer implements KSerializer {
    public static final HttpLogLevelSerializer INSTANCE = new HttpLogLevelSerializer();
    public static final PrimitiveSerialDescriptor descriptor = Okio.PrimitiveSerialDescriptor("HttpLogLevelSerializer");

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        HttpLogLevel httpLogLevel;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Unknown names fall back to NONE
        try {
            // valueOf matches the exact, case-sensitive name, so "BODY" gives BODY while "body" or
            // "TRACE" throw.
            httpLogLevel = HttpLogLevel.valueOf(decoder.decodeString());
        } catch (Exception unused) {
            httpLogLevel = HttpLogLevel.NONE;
        }
        return httpLogLevel;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        HttpLogLevel httpLogLevel = (HttpLogLevel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(httpLogLevel, "value");
        // name() produces exactly what valueOf accepts in deserialize, so every level round-trips
        // unchanged.
        encoder.encodeString(httpLogLevel.name());
    }
}
