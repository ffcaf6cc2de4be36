/*
 * Holds four nullable strings for a collection and is marked serializable, with its companion
 * handing out the shared serializer. The serializer builds instances and passes a mask of the keys
 * it saw. The constructor accepts the object only when all four bits are set. Equality, hashing
 * and the text form cover all four fields.
 */
package org.valnoria.stream.model.db.main.vod;

import unnamed.Outlines;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CollectionMetaData {
    public static final CollectionMetaData$Companion Companion = new CollectionMetaData$Companion();
    public final String categoriesRoot;
    public final String homeBanner;
    public final String language;
    public final String main;

    /**
     * The first argument is the seen-field mask from deserialization. 15 is bits 0 to 3, one per
     * field, so a mask of 7 (main absent) throws a missing-field exception that names the
     * descriptor.
     */
    public CollectionMetaData(int i, String language, String categoriesRoot, String homeBanner, String main) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, CollectionMetaData$$serializer.descriptor);
            throw null;
        }
        this.language = language;
        this.categoriesRoot = categoriesRoot;
        this.homeBanner = homeBanner;
        this.main = main;
    }

    /**
     * Prints the fields in descriptor order, with absent values shown as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionMetaData(language=");
        sb.append(this.language);
        sb.append(", categoriesRoot=");
        sb.append(this.categoriesRoot);
        sb.append(", homeBanner=");
        sb.append(this.homeBanner);
        sb.append(", main=");
        return Outlines.append(sb, this.main, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionMetaData)) {
            return false;
        }
        CollectionMetaData collectionMetaData = (CollectionMetaData) other;
        if (!Intrinsics.areEqual(this.language, collectionMetaData.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoriesRoot, collectionMetaData.categoriesRoot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeBanner, collectionMetaData.homeBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.main, collectionMetaData.main)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String language = this.language;
        int mainHash = 0;
        int result = (language == null ? 0 : language.hashCode()) * 31;
        String categoriesRoot = this.categoriesRoot;
        result = (result + (categoriesRoot == null ? 0 : categoriesRoot.hashCode())) * 31;
        String homeBanner = this.homeBanner;
        result = (result + (homeBanner == null ? 0 : homeBanner.hashCode())) * 31;
        String main = this.main;
        if (main != null) {
            mainHash = main.hashCode();
        }
        return result + mainHash;
    }
}
