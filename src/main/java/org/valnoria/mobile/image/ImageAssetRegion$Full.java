/*
 * Shared Full region; its value comes from the ImageAssetRegion constructor.
 */
package org.valnoria.mobile.image;

public final class ImageAssetRegion$Full extends ImageAssetRegion {
    public static final ImageAssetRegion$Full INSTANCE = new ImageAssetRegion$Full();
}
