/*
 * Fetches a JSON config over HTTP and decodes it with a caller-given serializer, for subclasses to
 * build on. requestConfig sends a GET through a client with a disk cache and returns null whenever
 * the request, status or parsing fails, logging the cause.
 */
package org.valnoria.mobile.about.remoteconfig

import android.content.Context
import android.net.ConnectivityManager
import co.touchlab.kermit.Logger
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.mobile.network.NetworkUtil

abstract class AbstractRemoteConfigSync(context: Context) {

    /**
     * Responses are cached up to 50 MiB (52428800 bytes) in an "about" folder under the app cache
     * directory.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "about"), 50*1024*1024))
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
        )
        .build()

    /**
     * Unknown keys in the response are skipped rather than failing decoding.
     */
    internal val json = Json { ignoreUnknownKeys = true }
    internal val networkUtil = NetworkUtil(context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    internal fun <T> requestConfig(url: String, serializer: KSerializer<T>): T? {
        try {
            fun call(url: String): T? {
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Accept", "application/json")
                    .method("GET", null)
                    .build()
                // execute() blocks the calling thread until the response arrives.
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    val body = response.body?.string()
                    return if (body != null) {
                        try {
                            json.decodeFromString(serializer, body)
                        } catch (e: Exception) {
                            // A body that does not match the serializer yields null instead of
                            // throwing.
                            Logger.e(e) { "Failed to parse config response" }
                            null
                        }
                    } else {
                        null
                    }
                }

                // A non-2xx status also yields null.
                return null
            }

            return call(url)
        } catch (e: Exception) {
            // Exceptions from the request are logged with the url and fall through to null.
            Logger.e(e) { "Request config failed for url: $url" }
        }
        return null
    }

}
