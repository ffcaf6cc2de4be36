/*
 * Loads VOD data from the network, using URLs read from remote config. getVodContent reports every
 * outcome as a store4 FetcherResult: data, a message error or an exception, and it does not throw.
 * searchVod passes its arguments straight to the service and returns its result.
 */
package org.valnoria.stream.model.repository.vod

import co.touchlab.kermit.Logger
import com.dropbox.android.external.store4.FetcherResult
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamService
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodContentDto

class VodRemoteDataSource(
    val networkUtil: NetworkUtil,
    val liveStreamService: LiveStreamService,
    val remoteConfig: RemoteConfig,
) {
    /**
     * The service takes lang before offset, so the arguments are reordered here.
     */
    suspend fun searchVod(searchTerm: String, offset: Int, lang: String?) =
        liveStreamService.searchVod(remoteConfig.getVodSearchUrl(), searchTerm, lang, offset)

    suspend fun getVodContent(id: String): FetcherResult<VodContentDto> {
        // With no connection it returns an exception result without calling the service.
        if (!networkUtil.isConnected(true)) {
            return FetcherResult.Error.Exception(NetworkDisconnectedException())
        }

        return try {
            val response = liveStreamService.getCollectionById(
                remoteConfig.getCollectionsUrl(),
                id
            )

            // A successful response with a null body also falls through to the warning and the
            // message error.
            if (response.isSuccessful) {
                response.body()?.let {
                    return FetcherResult.Data(it)
                }
            }
            Logger.w { "error | ${response.raw().code} ${response.raw().message}" }
            FetcherResult.Error.Message("error")
        } catch (e: Exception) {
            Logger.e(e) { "error" }
            FetcherResult.Error.Exception(e)
        }
    }
}
