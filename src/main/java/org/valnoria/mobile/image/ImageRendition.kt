package org.valnoria.mobile.image

/** One line of an image's renditions ("WxH,url"): the URL of that size. */
internal data class ImageRendition(val url: String, val width: Int, val height: Int)
