/*
 * Rebuilds each outgoing request with one header set and passes it on down the chain; header()
 * replaces any earlier value of that name.
 */
package org.valnoria.mobile.network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a header to each request; classId selects which. 0 sends the app's name and version as the
 * User-Agent; 1 (the two-argument form) sends the username and password as Basic credentials.
 */
class OkHttpUserAgentInterceptor(
    private val first: String,
    private val classId: Int,
    private val second: String,
) : Interceptor {

    /**
     * Fixes classId to 1, which selects Basic auth.
     */
    constructor(username: String, password: String) : this(username, 1, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            when (classId) {
                // Joins first and second with a slash, so A and B give A/B; any classId other than
                // 0 takes the Authorization branch.
                0 -> header("User-Agent", "$first/$second")
                else -> header("Authorization", Credentials.basic(first, second))
            }
        }.build()
        return chain.proceed(request)
    }
}
