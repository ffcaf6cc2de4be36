/*
 * Base format whose constructor sets extension to "webp" for every subclass.
 */
package org.valnoria.mobile.image;

public abstract class ImageAssetFormat {
    public final String extension;

    public ImageAssetFormat() {
        this.extension = "webp";
    }
}
