/*
 * Retrofit request converter. It encodes a value to a JSON string with the held serializer and
 * Json format, then passes that string and the content type to ULong.Companion.create, whose
 * result is the converted value.
 */
package org.valnoria.mobile.json;

import unnamed.ULong;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

public final class SerializationStrategyConverter implements Converter {
    public final MediaType contentType;
    public final SerializationStrategy saver;
    public final KotlinSerializationSerializer$FromString serializer;

    public SerializationStrategyConverter(MediaType contentType, KSerializer saver, KotlinSerializationSerializer$FromString serializer) {
        // contentType and serializer are checked for null; saver is stored unchecked.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    public final Object convert(Object obj) {
        // Encoding errors propagate to the caller.
        return ULong.Companion.create(((Json) this.serializer.format).encodeToString(this.saver, obj), this.contentType);
    }
}
