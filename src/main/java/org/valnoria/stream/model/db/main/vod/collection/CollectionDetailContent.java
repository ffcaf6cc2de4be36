/*
 * Immutable value that groups one collection with its videos and its sub-collections, with
 * equality, hash and text built from all three fields in that order.
 */
package org.valnoria.stream.model.db.main.vod.collection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionDetailContent {
    public final VodCollection vodCollection;
    public final List videos;
    public final List subCollections;
    /**
     * Only vodCollection and videos are checked for null; subCollections is stored without a
     * check, and all three lists are kept as given rather than copied.
     */
    public CollectionDetailContent(VodCollection vodCollection, List videos, List subCollections) {
        Intrinsics.checkNotNullParameter(vodCollection, "vodCollection");
        Intrinsics.checkNotNullParameter(videos, "videos");
        this.vodCollection = vodCollection;
        this.videos = videos;
        this.subCollections = subCollections;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionDetailContent)) {
            return false;
        }
        CollectionDetailContent collectionDetailContent = (CollectionDetailContent) o;
        return Intrinsics.areEqual(this.vodCollection, collectionDetailContent.vodCollection) && Intrinsics.areEqual(this.videos, collectionDetailContent.videos) && Intrinsics.areEqual(this.subCollections, collectionDetailContent.subCollections);
    }
    @Override
    public final int hashCode() {
        // Folds the three hashes left to right with factor 31: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return this.subCollections.hashCode() + ((this.videos.hashCode() + (this.vodCollection.hashCode() * 31)) * 31);
    }
    @Override
    public final String toString() {
        return "CollectionDetailContent(vodCollection=" + this.vodCollection + ", videos=" + this.videos + ", subCollections=" + this.subCollections + ")";
    }
}
