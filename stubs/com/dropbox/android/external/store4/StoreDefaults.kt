/*
 * Stand-in for one class of the store4 library (com.dropbox.mobile.store:store4:4.0.5, the last
 * store4): its own StoreDefaults calls Duration.hours(Int), which the Kotlin 2 standard library no
 * longer holds, so every store failed to build. This copy gives the same defaults through the
 * current API; the build puts it before the library's jar.
 */
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

@OptIn(kotlin.time.ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
