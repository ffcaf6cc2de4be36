package org.valnoria.stream.model.repository.stream

import javax.inject.Inject

import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamService

/**
 * Holds the service, config and network check that the live stream fetcher functions read from, and
 * calls them.
 */
class StreamRemoteDataSource @Inject constructor(
    val networkUtil: NetworkUtil,
    val liveStreamService: LiveStreamService,
    val remoteConfig: RemoteConfig,
) {
    suspend fun getLiveStreamContent(includeYoutubeOnlyEvents: Boolean, lang: String) =
        getLiveStreamContentFetcherExecute(networkUtil, this, includeYoutubeOnlyEvents, lang)

    suspend fun getLiveStreamLastUpdateTimeStamp() = getLiveStreamLastUpdateTimeStampFetcherExecute(networkUtil, this)
}
