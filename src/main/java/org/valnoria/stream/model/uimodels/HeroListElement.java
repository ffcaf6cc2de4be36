/*
 * Holds one entry of a hero list as an immutable value: an id, an optional title and image
 * renditions string, a stream video and a no-argument navigation callback. Equality and hashing
 * cover all five fields, so two entries match only when each field matches, the callback included.
 */
package org.valnoria.stream.model.uimodels;

import unnamed.Outlines;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.user.download.StreamVideo;

public final class HeroListElement {
    public final String id;
    public final String title;
    public final String imageRenditions;
    public final StreamVideo eventOrVideo;
    public final Function0 onNavigateCallBack;

    /**
     * Only id is checked for null here; the other arguments are stored as given.
     */
    public HeroListElement(String id, String title, String imageRenditions, StreamVideo eventOrVideo,
            Function0 onNavigateCallBack) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.imageRenditions = imageRenditions;
        this.eventOrVideo = eventOrVideo;
        this.onNavigateCallBack = onNavigateCallBack;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in field order with a factor of 31 between steps, so
        // reordering the steps changes the resulting values; a null imageRenditions adds 0.
        int idHash = id.hashCode() * 31;
        // Folds the title's hash into the running result
        int withTitle = Outlines.hashStep(title, idHash, 31);
        String imageRenditions = this.imageRenditions;
        int withImages = (withTitle + (imageRenditions == null ? 0 : imageRenditions.hashCode())) * 31;
        int withEvent = (eventOrVideo.hashCode() + withImages) * 31;
        return onNavigateCallBack.hashCode() + withEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeroListElement)) {
            return false;
        }
        HeroListElement element = (HeroListElement) o;
        String id = element.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, element.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageRenditions, element.imageRenditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventOrVideo, element.eventOrVideo)) {
            return false;
        }
        if (!Intrinsics.areEqual(onNavigateCallBack, element.onNavigateCallBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "HeroListElement(id=" + id + ", title=" + title + ", imageRenditions=" + imageRenditions
                + ", eventOrVideo=" + eventOrVideo + ", onNavigateCallBack=" + onNavigateCallBack + ")";
    }
}
