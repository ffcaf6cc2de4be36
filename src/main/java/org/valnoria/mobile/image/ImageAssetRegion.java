/*
 * Base region whose constructor sets value to "full" for every subclass.
 */
package org.valnoria.mobile.image;

public abstract class ImageAssetRegion {
    public final String value;

    public ImageAssetRegion() {
        this.value = "full";
    }
}
