/*
 * Retrofit converter factory that looks up a kotlinx serializer for each Java Type Retrofit asks
 * about. Request bodies get a SerializationStrategyConverter that carries the configured media
 * type. Response bodies get a DeserializationStrategyConverter. Both share one FromString wrapper
 * that holds the Json instance.
 */
package org.valnoria.mobile.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleKt;

import okhttp3.MediaType;

import kotlinx.serialization.SerializersKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class KotlinSerializationFactory extends Converter.Factory {

    /**
     * Media type handed to every request body converter this factory creates.
     */
    public final MediaType contentType;
    public final KotlinSerializationSerializer$FromString serializer;

    public KotlinSerializationFactory(MediaType contentType, KotlinSerializationSerializer$FromString serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }

    /**
     * parameterAnnotations is neither checked nor read; only the type drives the lookup.
     */
    @Override
    public final Converter requestBodyConverter(Type type,
                                                                Annotation[] parameterAnnotations,
                                                                Annotation[] methodAnnotations,
                                                                Retrofit retrofit){
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The lookup uses the empty serializers module, so only types with serializers found
        // without contextual registration resolve; otherwise it throws rather than returning null,
        // so Retrofit will not try later factories.
        KSerializer serializer = SerializersKt.serializer(SerializersModuleKt.getEmptySerializersModule(), type);
        return new SerializationStrategyConverter(this.contentType, serializer, this.serializer);
    }

    @Override
    public final Converter responseBodyConverter(Type type,
                                                    Annotation[] annotations,
                                                    Retrofit retrofit){
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The same type-based lookup, used here for decoding; the annotations are checked for null
        // but not consulted.
        KSerializer serializer = SerializersKt.serializer(SerializersModuleKt.getEmptySerializersModule(), type);
        return new DeserializationStrategyConverter(serializer, this.serializer);
    }
}
