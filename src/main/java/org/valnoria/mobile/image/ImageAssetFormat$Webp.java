/*
 * Shared Webp format; its extension comes from the ImageAssetFormat constructor.
 */
package org.valnoria.mobile.image;

public final class ImageAssetFormat$Webp extends ImageAssetFormat {
    public static final ImageAssetFormat$Webp INSTANCE = new ImageAssetFormat$Webp();
}
