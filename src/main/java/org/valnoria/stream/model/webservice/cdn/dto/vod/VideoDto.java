/*
 * Immutable value for one video entry, made of ten nullable fields: seven strings, an Integer, a
 * Long and a list of renditions. The constructor takes a presence mask, which VideoDto$$serializer
 * fills from decoded input. Any field whose bit is clear becomes null, whatever argument is passed
 * for it. equals, hashCode and toString each walk all ten fields in the same order as the serial
 * elements.
 */
package org.valnoria.stream.model.webservice.cdn.dto.vod;

import unnamed.Outlines;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VideoDto {
    /**
     * Used to get the serializer through serializer().
     */
    public static final VideoDto$Companion Companion = new VideoDto$Companion();
    /**
     * Per-element serializers, indexed like the descriptor. Only index 7 needs one, an
     * ArrayListSerializer over VideoRenditionDto$$serializer; the other slots are null because the
     * serializer uses built-in serializers for them.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(VideoRenditionDto$$serializer.INSTANCE), null, null};
    public final String description;
    public final String hlsUrl;
    public final String id;
    public final String imageRenditions;
    public final String title;
    public final Integer sortOrder;
    public final Long duration;
    /**
     * Raw List; when decoded, its items are VideoRenditionDto values.
     */
    public final List videoRenditions;
    public final String youtubeUrl;
    public final String publishedDate;

    /**
     * i is the presence mask, where bit n set means element n was seen. For example, i = 5 (bits 0
     * and 2) keeps description and id and nulls the other eight fields, even if non-null arguments
     * are passed for them.
     */
    public VideoDto(int i, String description, String hlsUrl, String id, String imageRenditions, String title, Integer sortOrder, Long duration, List videoRenditions, String youtubeUrl, String publishedDate) {
        // No element is required, so this check never fires
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, VideoDto$$serializer.descriptor);
            throw null;
        }
        // Every field follows the same pattern: test its bit, store null when the bit is clear,
        // otherwise store the argument, which may itself be null.
        if ((i & 1) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 2) == 0) {
            this.hlsUrl = null;
        } else {
            this.hlsUrl = hlsUrl;
        }
        if ((i & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 8) == 0) {
            this.imageRenditions = null;
        } else {
            this.imageRenditions = imageRenditions;
        }
        if ((i & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 32) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((i & 64) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((i & 128) == 0) {
            this.videoRenditions = null;
        } else {
            this.videoRenditions = videoRenditions;
        }
        if ((i & 256) == 0) {
            this.youtubeUrl = null;
        } else {
            this.youtubeUrl = youtubeUrl;
        }
        if ((i & 512) == 0) {
            this.publishedDate = null;
        } else {
            this.publishedDate = publishedDate;
        }
    }

    public final String toString() {
        // Fields appear in declaration order, and a null field prints as "null".
        StringBuilder sb = new StringBuilder("VideoDto(description=");
        sb.append(this.description);
        sb.append(", hlsUrl=");
        sb.append(this.hlsUrl);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imageRenditions=");
        sb.append(this.imageRenditions);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", videoRenditions=");
        sb.append(this.videoRenditions);
        sb.append(", youtubeUrl=");
        sb.append(this.youtubeUrl);
        sb.append(", publishedDate=");
        return Outlines.append(sb, this.publishedDate, ")");
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
     * videoRenditions is compared through List.equals, element by element, using
     * VideoRenditionDto.equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDto)) {
            return false;
        }
        VideoDto videoDto = (VideoDto) obj;
        if (!Intrinsics.areEqual(this.description, videoDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hlsUrl, videoDto.hlsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, videoDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageRenditions, videoDto.imageRenditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, videoDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, videoDto.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, videoDto.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoRenditions, videoDto.videoRenditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeUrl, videoDto.youtubeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedDate, videoDto.publishedDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the ten fields in declaration order with a multiplier of 31, counting null as 0, so
     * objects that are equal under equals hash alike. An all-null instance hashes to 0. One with
     * only publishedDate "a" hashes to 97, because the last term is not multiplied; int overflow
     * simply wraps.
     */
    public final int hashCode() {
        String description = this.description;
        int hash1 = (description == null ? 0 : description.hashCode()) * 31;
        String hlsUrl = this.hlsUrl;
        int hash2 = (hash1 + (hlsUrl == null ? 0 : hlsUrl.hashCode())) * 31;
        String id = this.id;
        int hash3 = (hash2 + (id == null ? 0 : id.hashCode())) * 31;
        String imageRenditions = this.imageRenditions;
        int hash4 = (hash3 + (imageRenditions == null ? 0 : imageRenditions.hashCode())) * 31;
        String title = this.title;
        int hash5 = (hash4 + (title == null ? 0 : title.hashCode())) * 31;
        Integer sortOrder = this.sortOrder;
        int hash6 = (hash5 + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        Long duration = this.duration;
        int hash7 = (hash6 + (duration == null ? 0 : duration.hashCode())) * 31;
        List videoRenditions = this.videoRenditions;
        int hash8 = (hash7 + (videoRenditions == null ? 0 : videoRenditions.hashCode())) * 31;
        String youtubeUrl = this.youtubeUrl;
        int hash9 = (hash8 + (youtubeUrl == null ? 0 : youtubeUrl.hashCode())) * 31;
        String publishedDate = this.publishedDate;
        return hash9 + (publishedDate != null ? publishedDate.hashCode() : 0);
    }
}
