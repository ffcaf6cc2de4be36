/*
 * Converts OffsetDateTime values to and from a single string for kotlinx.serialization. It writes
 * the UTC instant form and reads any ISO offset date-time text.
 */
package org.valnoria.ldsaccount.okta.dto;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import unnamed.Okio;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetDateTimeSerializer implements KSerializer {
    public static final OffsetDateTimeSerializer INSTANCE = new OffsetDateTimeSerializer();

    /**
     * Shared descriptor that getDescriptor hands out. It is built once when the class loads.
     */
    public static final PrimitiveSerialDescriptor descriptor = Okio.PrimitiveSerialDescriptor("OffsetDateTimeSerializer");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OffsetDateTime value = (OffsetDateTime) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // ISO_INSTANT normalises to UTC, so a time at offset +02:00 is written with a Z suffix and
        // the original offset is not kept.
        String formatted = DateTimeFormatter.ISO_INSTANT.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        encoder.encodeString(formatted);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Parsing uses the ISO offset date-time format, so text without an offset fails with a
        // DateTimeParseException. A string ending in Z reads back with offset Z.
        OffsetDateTime time = OffsetDateTime.parse(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(time, "parse(...)");
        return time;
    }
}
