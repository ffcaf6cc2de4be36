/*
 * Adds fixed headers to each request. Class 0, the one FeedbackWorker uses, sets JSON Accept and
 * Content-Type, and any other class sets Accept plus client app name and version. addHeader
 * appends, so a request that already has one of these headers sends both values.
 */
package org.valnoria.mobile.about.work

import okhttp3.Interceptor
import okhttp3.Response

class FeedbackWorkerStandardHeaderInterceptor(
    private val classId: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return when (classId) {
            0 -> {
                val clientRequest = request.newBuilder().apply {
                    addHeader("Accept", "application/json")
                    addHeader("Content-Type", "application/json")
                }.build()
                chain.proceed(clientRequest)
            }
            else -> {
                val authRequest = request.newBuilder().apply {
                    addHeader("Accept", "application/json")
                    addHeader("client-app-name", "gStream-Android")
                    addHeader("client-app-version", "1.1.0-(1603.1208261)")
                }.build()
                chain.proceed(authRequest)
            }
        }
    }
}
