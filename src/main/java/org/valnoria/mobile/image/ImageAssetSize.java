package org.valnoria.mobile.image;

import coil.size.Dimension;
import coil.size.Size;

/**
 * The size segment of an image asset's URL, for the size the image is requested at.
 */
public interface ImageAssetSize {
    String invoke(Size size);

    /** ImageAsset's default: the requested width ("640,"), or "max" when the request gives none in pixels. */
    ImageAssetSize confinedWidth = size -> size.getWidth() instanceof Dimension.Pixels ? ((Dimension.Pixels) size.getWidth()).px + "," : "max";
}
