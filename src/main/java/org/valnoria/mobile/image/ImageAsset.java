/*
 * Holds an image identifier with region, size and format objects. The constructor fills chosen
 * fields with shared defaults according to a bit mask. equals, hashCode and toString all cover the
 * four fields in the same order, like a data class.
 */
package org.valnoria.mobile.image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAsset {
    public final String identifier;
    public final ImageAssetRegion region;
    public final ImageAssetSize size;
    public final ImageAssetFormat format;

    // The bits of the mask select which of region, size and format take their default value
    public ImageAsset(String identifier, ImageAssetSize size, int i) {
        ImageAssetRegion assetRegion = null;
        ImageAssetRegion$Full full = ImageAssetRegion$Full.INSTANCE;
        ImageAssetSize assetSize = size;
        // Bit 2 selects the shared Full region instance.
        if ((i & 2) != 0) {
            assetRegion = full;
        }
        // When bit 4 is set, the size argument is replaced by confinedWidth.
        if ((i & 4) != 0) {
            assetSize = ImageAssetSize.confinedWidth;
        }
        ImageAssetFormat assetFormat = null;
        // Bit 8 selects the shared Webp format instance; bit 1 is never read.
        if ((i & 8) != 0) {
            assetFormat = ImageAssetFormat$Webp.INSTANCE;
        }
        // Each check throws if its value is null, and no field is assigned before all three pass;
        // identifier is not checked.
        Intrinsics.checkNotNullParameter(assetRegion, "region");
        Intrinsics.checkNotNullParameter(assetSize, "size");
        Intrinsics.checkNotNullParameter(assetFormat, "format");
        this.identifier = identifier;
        this.region = assetRegion;
        this.size = assetSize;
        this.format = assetFormat;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; areEqual
     * tolerates nulls.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAsset)) {
            return false;
        }
        ImageAsset imageAsset = (ImageAsset) obj;
        if (!Intrinsics.areEqual(this.identifier, imageAsset.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, imageAsset.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, imageAsset.size)) {
            return false;
        }
        return Intrinsics.areEqual(this.format, imageAsset.format);
    }

    public final int hashCode() {
        // Computes ((identifier·31 + region)·31 + size)·31 + format with int overflow wrapping; an
        // identifier hash of 1 with the other hashes 0 gives 31, then 961, then 29791.
        return this.format.hashCode() + ((this.size.hashCode() + ((this.region.hashCode() + (this.identifier.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ImageAsset(identifier=" + this.identifier + ", region=" + this.region + ", size=" + this.size + ", format=" + this.format + ")";
    }
}
