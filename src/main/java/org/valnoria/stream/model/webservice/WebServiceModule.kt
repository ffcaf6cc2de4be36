package org.valnoria.stream.model.webservice

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.valnoria.mobile.about.work.FeedbackWorkerStandardHeaderInterceptor as StandardHeaderInterceptor
import org.valnoria.mobile.network.OkHttpUserAgentInterceptor

object WebServiceModule {

    val JSON_MEDIA_TYPE = "application/json".toMediaType()

    fun setupClient(builder: OkHttpClient.Builder) {
        builder.apply {
            // Applied to the shared builder passed in, so every client built from it gets a
            // one-minute connect and read timeout.
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            addInterceptor(StandardHeaderInterceptor(1))
            addInterceptor(OkHttpUserAgentInterceptor("GospelStream", 0, "1.1.0-(1603.1208261)"))
            // Added last so the logged request line reflects the headers the earlier interceptors
            // set; BASIC level logs only request and response lines, not bodies.
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
    }
}
