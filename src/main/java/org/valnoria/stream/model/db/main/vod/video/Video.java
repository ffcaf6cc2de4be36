/*
 * Holds one stored video with every field public and final, built either from column values or
 * from a web-service VideoDto. The DTO constructor hands off to the full one and fills the MP4 url
 * and size from the single rendition that mp4Rendition picks. The four getters expose the time and
 * duration fields through the StreamVideo contract. equals, hashCode and toString all cover the
 * same thirteen fields, so two videos are equal only when every column matches.
 */
package org.valnoria.stream.model.db.main.vod.video;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.user.download.StreamVideo;
import org.valnoria.stream.model.webservice.cdn.dto.vod.VideoDto;
import org.valnoria.stream.model.webservice.cdn.dto.vod.VideoRenditionDto;
import org.valnoria.stream.util.DateTimeFormatter;

/**
 * One on-demand video as stored in main.db (table Video, keyed by id); equality covers every
 * field.
 */
public final class Video extends StreamVideo {
    /**
     * Primary key; the DTO constructor never passes null here.
     */
    public final String id;
    public final String description;
    public final String hlsUrl;
    public final String imageRenditions;
    public final String mp4Url;
    public final String title;
    public final Integer sortOrder;
    public final String youtubeUrl;
    /**
     * Copied from the chosen rendition's fileSize; null when no rendition names mp4.
     */
    public final Float sizeInBytes;
    /**
     * streamStartDateTime and endDateTime are always null for a video built from a VideoDto; only
     * the full constructor sets them.
     */
    public final OffsetDateTime streamStartDateTime;
    public final OffsetDateTime startDateTime;
    public final Long durationInSeconds;
    public final OffsetDateTime endDateTime;

    public Video(String id,
                 String description,
                 String hlsUrl,
                 String imageRenditions,
                 String mp4Url,
                 String title,
                 Integer sortOrder,
                 String youtubeUrl,
                 Float sizeInBytes,
                 OffsetDateTime streamStartDateTime,
                 OffsetDateTime startDateTime,
                 Long durationInSeconds,
                 OffsetDateTime endDateTime) {
        this.id = id;
        this.description = description;
        this.hlsUrl = hlsUrl;
        this.imageRenditions = imageRenditions;
        this.mp4Url = mp4Url;
        this.title = title;
        this.sortOrder = sortOrder;
        this.youtubeUrl = youtubeUrl;
        this.sizeInBytes = sizeInBytes;
        this.streamStartDateTime = streamStartDateTime;
        this.startDateTime = startDateTime;
        this.durationInSeconds = durationInSeconds;
        this.endDateTime = endDateTime;
    }

    /**
     * Builds the stored video from the web service's: the MP4 file is the first rendition whose
     * type names mp4, and its file size is kept as the size to download. A video has no stream
     * window, so it starts at its published date (read as UTC, like the service's other times) and
     * has no stream start or end.
     */
    public Video(VideoDto videoDto) {
        // A null DTO id becomes an empty string, so the id passed on is never null. mp4Rendition
        // runs four times in all, once for each test and once for each read. Every run returns the
        // same element because the list does not change between them.
        this(videoDto.id != null ? videoDto.id : "",
                videoDto.description,
                videoDto.hlsUrl,
                videoDto.imageRenditions,
                mp4Rendition(videoDto) != null ? mp4Rendition(videoDto).url : null,
                videoDto.title,
                videoDto.sortOrder,
                videoDto.youtubeUrl,
                mp4Rendition(videoDto) != null ? mp4Rendition(videoDto).fileSize : null,
                null,
                DateTimeFormatter.parseStringToUtcTime(videoDto.publishedDate),
                videoDto.duration,
                null);
    }

    /**
     * Returns the first non-null rendition whose type, once lowercased, contains mp4, or null when
     * the list is missing or nothing matches. Example: types HLS, null and video/MP4 skip the
     * first two entries and return the third.
     */
    private static VideoRenditionDto mp4Rendition(VideoDto videoDto) {
        List renditions = videoDto.videoRenditions;
        if (renditions == null) {
            return null;
        }
        for (Object item : renditions) {
            VideoRenditionDto rendition = (VideoRenditionDto) item;
            // The null checks skip both null entries and entries without a type, so neither case
            // throws.
            if (rendition != null && rendition.type != null && rendition.type.toLowerCase().contains("mp4")) {
                return rendition;
            }
        }
        return null;
    }

    /**
     * Always returns null for a video built from a VideoDto.
     */
    @Override
    public final OffsetDateTime getStreamStartDateTime() {
        return this.streamStartDateTime;
    }

    @Override
    public final OffsetDateTime getStartDateTime() {
        return this.startDateTime;
    }

    @Override
    public final OffsetDateTime getEndDateTime() {
        return this.endDateTime;
    }

    @Override
    public final Long getDurationInSeconds() {
        return this.durationInSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Video)) return false;
        Video video = (Video) other;
        return Intrinsics.areEqual(this.id, video.id)
                && Intrinsics.areEqual(this.description, video.description)
                && Intrinsics.areEqual(this.hlsUrl, video.hlsUrl)
                && Intrinsics.areEqual(this.imageRenditions, video.imageRenditions)
                && Intrinsics.areEqual(this.mp4Url, video.mp4Url)
                && Intrinsics.areEqual(this.title, video.title)
                && Intrinsics.areEqual(this.sortOrder, video.sortOrder)
                && Intrinsics.areEqual(this.youtubeUrl, video.youtubeUrl)
                && Intrinsics.areEqual(this.sizeInBytes, video.sizeInBytes)
                && Intrinsics.areEqual(this.streamStartDateTime, video.streamStartDateTime)
                && Intrinsics.areEqual(this.startDateTime, video.startDateTime)
                && Intrinsics.areEqual(this.durationInSeconds, video.durationInSeconds)
                && Intrinsics.areEqual(this.endDateTime, video.endDateTime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, description, hlsUrl, imageRenditions, mp4Url, title, sortOrder, youtubeUrl,
                sizeInBytes, streamStartDateTime, startDateTime, durationInSeconds, endDateTime);
    }

    @Override
    public String toString() {
        return "Video(id=" + this.id + ", description=" + this.description + ", hlsUrl=" + this.hlsUrl + ", imageRenditions=" + this.imageRenditions + ", mp4Url=" + this.mp4Url + ", title=" + this.title + ", sortOrder=" + this.sortOrder + ", youtubeUrl=" + this.youtubeUrl + ", sizeInBytes=" + this.sizeInBytes + ", streamStartDateTime=" + this.streamStartDateTime + ", startDateTime=" + this.startDateTime + ", durationInSeconds=" + this.durationInSeconds + ", endDateTime=" + this.endDateTime + ")";
    }
}
