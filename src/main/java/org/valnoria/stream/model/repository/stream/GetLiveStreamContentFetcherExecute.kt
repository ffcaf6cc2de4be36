/*
 * Fetches live stream events for a Store fetcher and turns every outcome into a FetcherResult.
 * When the network check fails, it returns an exception result without sending a request.
 * Otherwise it calls the service at the base URL taken from remote config. A successful response
 * with a body becomes Data. Any other response is logged with its code and message and becomes a
 * Message error. A thrown exception is logged and wrapped.
 */
package org.valnoria.stream.model.repository.stream

import co.touchlab.kermit.Logger

import com.dropbox.android.external.store4.FetcherResult

import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamContent

internal suspend fun getLiveStreamContentFetcherExecute(
    networkUtil: NetworkUtil,
    source: StreamRemoteDataSource,
    includeYoutubeOnlyEvents: Boolean,
    lang: String,
): FetcherResult<LiveStreamContent> {
    if (!networkUtil.isConnected(true)) {
        return FetcherResult.Error.Exception(NetworkDisconnectedException())
    }

    return try {
        val response = source.liveStreamService.getLiveStreamEvents(
            source.remoteConfig.getLiveBaseUrl(),
            includeYoutubeOnlyEvents,
            lang,
        )
        val responseBody = response.body()
        // A successful status with a null body is treated as an error, so Data never holds null.
        if (response.isSuccessful && responseBody != null) {
            FetcherResult.Data(responseBody)
        } else {
            Logger.w { "Error | ${response.code()} ${response.message()}" }
            FetcherResult.Error.Message("Error")
        }

    } catch (e: Exception) {
        Logger.e(e) { "Error" }
        FetcherResult.Error.Exception(e)
    }
}
