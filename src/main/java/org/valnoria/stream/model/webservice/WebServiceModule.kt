/*
 * Builds the networking stack for the content API. setupClient sets up a caller's OkHttp builder
 * in place with one-minute connect and read timeouts and three application interceptors: standard
 * headers, user agent, then basic logging. getLiveStreamService takes an already-built client and
 * derives a service-specific copy that adds the preview-lane interceptor and a caller-supplied
 * logger. It then wraps that copy in Retrofit with a kotlinx.serialization JSON converter.
 * getLiveStreamService does not call setupClient, so the caller decides how the base client was
 * configured.
 */
package org.valnoria.stream.model.webservice

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import kotlinx.serialization.json.Json

import retrofit2.Retrofit

import org.valnoria.mobile.about.work.FeedbackWorkerStandardHeaderInterceptor as StandardHeaderInterceptor
import org.valnoria.mobile.json.KotlinSerializationFactory
import org.valnoria.mobile.json.`KotlinSerializationSerializer$FromString`
import org.valnoria.mobile.network.OkHttpUserAgentInterceptor
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamService
import org.valnoria.stream.model.webservice.cdn.dto.livestream.interceptors.PreviewLaneInterceptor

object WebServiceModule {

    val JSON_MEDIA_TYPE = "application/json".toMediaType()

    /**
     * OkHttp runs application interceptors in the order they are added, so the logging
     * interceptor, added last, logs the request after the header and user-agent interceptors have
     * changed it.
     */
    fun setupClient(builder: OkHttpClient.Builder) {
        builder.apply {
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            addInterceptor(StandardHeaderInterceptor(1))
            addInterceptor(OkHttpUserAgentInterceptor("GospelStream", 0, "1.1.0-(1603.1208261)"))
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
    }

    /**
     * The content API. Every call names its full URL, so the base URL is never used. The preview
     * lane's header and the app's logging interceptor are added to the given client.
     */
    fun getLiveStreamService(
        client: OkHttpClient,
        loggingInterceptor: HttpLoggingInterceptor,
        json: Json,
        settingsRepository: SettingsRepository,
    ): LiveStreamService {
        // newBuilder shares the connection pool and dispatcher with the given client and leaves
        // that client unchanged; the two interceptors added here run after the interceptors that
        // client already has.
        val serviceClient = client.newBuilder()
            .addInterceptor(PreviewLaneInterceptor(settingsRepository))
            .addInterceptor(loggingInterceptor)
            .build()
        // Retrofit.Builder.build fails without a base URL, which must end in a slash.
        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(serviceClient)
            .addConverterFactory(KotlinSerializationFactory(JSON_MEDIA_TYPE, `KotlinSerializationSerializer$FromString`(json)))
            .build()
            .create(LiveStreamService::class.java)
    }
}
