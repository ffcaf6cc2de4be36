/*
 * Standalone home-screen helpers that share no state and act only on their arguments or receiver,
 * covering event refresh timing, multicaster channel messages, local VOD storage and feedback
 * lookups.
 */
package org.valnoria.stream.ux.home

import androidx.security.crypto.EncryptedFile
import com.dropbox.flow.multicast.ChannelManager
import com.dropbox.flow.multicast.Multicaster
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import org.valnoria.stream.model.db.main.stream.StreamContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodContentDto
import org.valnoria.stream.ux.settings.feedback.FeedbackViewModel

/**
 * The refresh timer is set up from the content's events before the same list is returned.
 */
public suspend fun HomeViewModel.refreshContentEvents(content: StreamContent): List<*> {
    setupRefreshContentTimer(content.events)
    return content.events
}

/**
 * The channel manager's actor is asked to drop the channel; if its inbound channel is already
 * closed, the removal is silently skipped.
 */
public suspend fun removeChannelFromMulticaster(multicaster: Multicaster, channel: Channel<*>) {
    try {
        multicaster.channelManager.actor.inboundChannel.send(ChannelManager.Message.RemoveChannel(channel))
    } catch (_: ClosedSendChannelException) {
    }
}

@Suppress("UNCHECKED_CAST")
public suspend fun dispatchChannelError(cause: Throwable, actor: EncryptedFile) {
    (actor.mMasterKeyAlias as suspend (Any) -> Any?).invoke(ChannelManager.Message.Dispatch.Error(cause))
}

public suspend fun saveVodContent(dto: VodContentDto, repository: VodRepository) {
    // Missing video or collection lists in the DTO become empty lists, so both saves still run,
    // videos first.
    val videos = dto.videos?.map { Video(it) } ?: emptyList()
    val collections = dto.collections?.map { VodCollection(it, null) } ?: emptyList()

    val localDataSource = repository.localDataSource
    localDataSource.saveVideos(videos)
    localDataSource.saveCollections(collections)
}

/**
 * A missing diagnostic file passes null rather than an empty list.
 */
public suspend fun feedbackDetail(diagnosticFile: File?, viewModel: FeedbackViewModel) =
    viewModel.getFeedbackDetail(diagnosticFile?.let { arrayListOf(it) })
