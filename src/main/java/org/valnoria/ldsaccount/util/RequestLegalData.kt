/*
 * Blocks the calling thread for the whole request, then decodes the JSON body with the shared
 * AccountJson settings into LegalDataDto.
 */
package org.valnoria.ldsaccount.util

import java.io.IOException
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the legal documents' dates. A failed call, an error status or an empty body throws
 * IOException; fields the answer lacks stay empty.
 */
@Suppress("UNCHECKED_CAST")
fun requestLegalData(client: OkHttpClient, request: Request): LegalDataDto {
    // use closes the response, and with it the body, on every path, including both throws and a
    // decoding failure.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Legal dates request failed: HTTP ${response.code}")
        val body = response.body?.string() ?: throw IOException("Legal dates response has no body")
        return AccountJson.json.decodeFromString(LegalDataDto.Companion.serializer() as KSerializer<LegalDataDto>, body)
    }
}
