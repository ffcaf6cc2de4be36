/*
 * Reads the chosen service lane from device preferences before each request and adds a "context:
 * preview" header only for the production-preview lane.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream.interceptors

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.repository.SettingsRepository

@Singleton
class PreviewLaneInterceptor @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking stalls the OkHttp calling thread until the flow emits, so a lane change
        // takes effect on the next request.
        val lane: StreamServiceLane = runBlocking { settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow.first() }
        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        if (lane == StreamServiceLane.PROD_PREVIEW) {
            // addHeader appends rather than replaces, so a request that already carries a
            // "context" header ends up with both values.
            builder.addHeader("context", "preview")
        }
        val newRequest: Request = builder.build()
        return chain.proceed(newRequest)
    }
}
