/*
 * Wraps one Json instance as the StringFormat shared by both converters.
 */
package org.valnoria.mobile.json;

import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

public final class KotlinSerializationSerializer$FromString {
    public final StringFormat format;

    public KotlinSerializationSerializer$FromString(Json json) {
        this.format = json;
    }
}
