/*
 * Coil interceptor that rewrites ImageAsset request data into an HTTP URL and lets the rest of the
 * chain load it. The URL is built from the asset's identifier, region, a size segment and the
 * format's extension. Requests with other data pass through unchanged. An OutOfMemoryError while
 * proceeding is logged and returned as an ErrorResult instead of being thrown.
 */
package org.valnoria.mobile.image

import co.touchlab.kermit.Logger
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import okhttp3.HttpUrl.Companion.toHttpUrl

class ImageAssetInterceptor() : Interceptor {

    /**
     * A function rather than a string, so the base is read again on each intercept call.
     */
    val baseUrl : () -> String = { "https://images.example/imgs" }

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        var request = chain.request
        val data = request.data
        if (data is ImageAsset) {
            val asset = data
            val size = chain.size
            val url = if (asset.identifier.isBlank()) {
                "".toHttpUrl()
            } else {
                // The size segment is derived from the size the image is requested at
                "${baseUrl()}/${asset.identifier}/${asset.region.value}/${asset.size(size)}/0/default.${asset.format.extension}".toHttpUrl()
            }
            request = request.newBuilder()
                .data(url)
                .build()
        }

        return try {
            chain.proceed(request)
        } catch (e: OutOfMemoryError) {
            Logger.e(e) { "Out of Memory requesting image [${request.data}]" }
            ErrorResult(
                drawable = null,
                request = request,
                throwable = e
            )
        }
    }

}
