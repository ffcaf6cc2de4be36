/*
 * Coil interceptor that swaps ImageRenditions request data for the URL of the rendition whose
 * pixel area best fits the requested size. Each line is read as WIDTHxHEIGHT,URL. Its area minus
 * the target area gives a signed difference. One pass keeps the best line so far, then the chain
 * proceeds with that URL.
 */
package org.valnoria.mobile.image

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl.Companion.toHttpUrl

class ImageRenditionsInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        var request = chain.request
        val data = request.data

        if (data is ImageRenditions) {
            val size = chain.size
            // Dimensions that are not Pixels count as 1.
            val width = (size.width as? Dimension.Pixels)?.px ?: 1
            val height = (size.height as? Dimension.Pixels)?.px ?: 1
            val model = data
            val rendition = model.imageRenditions?.let { imageRenditions ->
                val imageRenditionSize = width * height
                // Int.MIN_VALUE means nothing has been accepted yet, so the first well-formed line
                // is always taken.
                var smallestDiff = Int.MIN_VALUE
                var smallestRendition: ImageRendition? = null
                for (rendition in imageRenditions.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                    val sizeAndUrl = rendition.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (sizeAndUrl.size == 2) {
                        val widthAndHeight = sizeAndUrl[0].split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val renditionWidth = if (widthAndHeight.size == 2) {
                            (widthAndHeight[0].toIntOrNull() ?: 0) to (widthAndHeight[1].toIntOrNull() ?: 0)
                        } else null
                        // Unparsable numbers become 0, and a size without exactly one x gives area
                        // 0; e.g. 200x100 against a 100x100 target gives 10000.
                        val renditionImageSize = (renditionWidth?.run { first * second } ?: 0) - imageRenditionSize
                        // Prefer an exact match, then the closest larger rendition, then the closest smaller one
                        if (smallestDiff == Int.MIN_VALUE ||
                            if (renditionImageSize != 0 && smallestDiff != 0) {
                                // Equal differences keep the earlier line.
                                renditionImageSize != smallestDiff &&
                                    if (renditionImageSize > 0) {
                                        // A larger line beats any smaller best, or a larger best
                                        // further above; e.g. for 100x100, 200x200 (+30000)
                                        // replaces 50x50 (-7500), then 150x100 (+5000) replaces
                                        // it.
                                        smallestDiff < 0 || renditionImageSize < smallestDiff
                                    } else {
                                        // A smaller line only replaces a smaller best further
                                        // below, never a larger one.
                                        renditionImageSize > smallestDiff
                                    }
                            } else {
                                // One side is zero here: an exact match replaces any other best,
                                // and once held it is never replaced.
                                smallestDiff != 0
                            }
                        ) {
                            val url = sizeAndUrl[1]
                            val w = renditionWidth?.first ?: 0
                            val h = renditionWidth?.second ?: 0
                            smallestRendition = ImageRendition(url, w, h)
                            smallestDiff = renditionImageSize
                        }
                    }
                }
                smallestRendition
            }

            val url = rendition?.url ?: ""
            request = request.newBuilder()
                .data(url.toHttpUrl())
                .build()
        }

        return chain.proceed(request)
    }

}
