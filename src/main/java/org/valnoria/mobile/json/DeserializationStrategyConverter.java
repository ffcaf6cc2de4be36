/*
 * Retrofit response converter. It reads the whole response body as a string and decodes it with
 * the held deserializer and Json format.
 */
package org.valnoria.mobile.json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

public final class DeserializationStrategyConverter implements Converter {

    @SuppressWarnings("rawtypes")
    public final DeserializationStrategy loader;
    public final KotlinSerializationSerializer$FromString serializer;

    @SuppressWarnings("rawtypes")
    public DeserializationStrategyConverter(KSerializer loader, KotlinSerializationSerializer$FromString serializer) {
        // A KSerializer is also a DeserializationStrategy, so it is stored directly as the loader.
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        // Any argument that is not a ResponseBody fails here with a ClassCastException.
        ResponseBody value = (ResponseBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // string() reads the entire body into memory and closes it.
        String source = value.string();
        // Decoding errors propagate to Retrofit unchanged.
        return ((Json) this.serializer.format).decodeFromString(this.loader, source);
    }
}
