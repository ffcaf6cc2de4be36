package org.valnoria.mobile.image;

/**
 * Marker type for size values; it declares no members.
 */
public interface ImageAssetSize {
}
