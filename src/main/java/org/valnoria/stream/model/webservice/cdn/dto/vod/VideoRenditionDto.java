/*
 * Immutable value for one rendition: a Float, a list of integers and two strings, all nullable.
 * The constructor takes the presence mask from VideoRenditionDto$$serializer and rejects any mask
 * missing one of the four low bits. A decoded rendition therefore had every key present, though
 * any of its values may still be null.
 */
package org.valnoria.stream.model.webservice.cdn.dto.vod;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VideoRenditionDto {
    public static final VideoRenditionDto$Companion Companion = new VideoRenditionDto$Companion();
    /**
     * Only index 1 (size) has its own serializer here, an ArrayListSerializer of Int; the other
     * slots are null.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(IntSerializer.INSTANCE), null, null};
    public final Float fileSize;
    public final List size;
    public final String type;
    public final String url;

    public VideoRenditionDto(int i, Float fileSize, List size, String type, String url) {
        // 15 covers bits 0 to 3, and bits above them are ignored. For example, i = 11 lacks bit 2
        // (type), so throwMissingFieldException reports the missing key using the descriptor.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, VideoRenditionDto$$serializer.descriptor);
            throw null;
        }
        this.fileSize = fileSize;
        this.size = size;
        this.type = type;
        this.url = url;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRenditionDto)) {
            return false;
        }
        VideoRenditionDto videoRenditionDto = (VideoRenditionDto) obj;
        if (!Intrinsics.areEqual(this.fileSize, videoRenditionDto.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, videoRenditionDto.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, videoRenditionDto.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, videoRenditionDto.url)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fold with a multiplier of 31, counting null as 0. An all-null instance hashes
     * to 0, and one with only url set hashes to url.hashCode().
     */
    public final int hashCode() {
        Float fileSize = this.fileSize;
        int hash1 = (fileSize == null ? 0 : fileSize.hashCode()) * 31;
        List size = this.size;
        int hash2 = (hash1 + (size == null ? 0 : size.hashCode())) * 31;
        String type = this.type;
        int hash3 = (hash2 + (type == null ? 0 : type.hashCode())) * 31;
        String url = this.url;
        return hash3 + (url != null ? url.hashCode() : 0);
    }

    public final String toString() {
        return "VideoRenditionDto(fileSize=" + this.fileSize + ", size=" + this.size + ", type=" + this.type + ", url=" + this.url + ")";
    }
}
