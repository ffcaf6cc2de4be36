/*
 * Shared JSON configuration; decoding skips unknown keys rather than failing.
 */
package org.valnoria.ldsaccount.util

import kotlinx.serialization.json.Json

object AccountJson {
    val json = Json {
        ignoreUnknownKeys = true
    }
}
