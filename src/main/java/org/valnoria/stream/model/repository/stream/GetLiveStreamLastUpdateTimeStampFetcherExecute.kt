/*
 * Fetches the live stream last-update timestamp from the base URL given by remote config and maps
 * it to a FetcherResult. If the network check fails, no request is sent and the result wraps
 * NetworkDisconnectedException. A response with a body becomes Data, and any other response
 * becomes a Message error. A thrown exception becomes an Exception error.
 */
package org.valnoria.stream.model.repository.stream

import co.touchlab.kermit.Logger

import com.dropbox.android.external.store4.FetcherResult

import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamLastUpdated

internal suspend fun getLiveStreamLastUpdateTimeStampFetcherExecute(
    networkUtil: NetworkUtil,
    source: StreamRemoteDataSource,
): FetcherResult<LiveStreamLastUpdated> {
    if (!networkUtil.isConnected(true)) {
        return FetcherResult.Error.Exception(NetworkDisconnectedException())
    }

    return try {
        val response = source.liveStreamService.getLiveStreamLastUpdateTimeStamp(
            source.remoteConfig.getLiveStreamLastUpdateBaseUrl(),
        )
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            FetcherResult.Data(responseBody)
        } else {
            // Only the log keeps the status code and message; callers receive just the fixed text
            // "Error".
            Logger.w { "Error | ${response.code()} ${response.message()}" }
            FetcherResult.Error.Message("Error")
        }

    } catch (e: Exception) {
        Logger.e(e) { "Error" }
        FetcherResult.Error.Exception(e)
    }
}
