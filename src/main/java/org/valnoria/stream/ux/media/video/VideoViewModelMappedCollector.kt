/*
 * A flow collector that maps each emitted id through the view model before passing the result
 * downstream.
 */
package org.valnoria.stream.ux.media.video

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of VideoViewModel's id-to-media-item map (HomeViewModelCombinedFlow id 10): each
 * id becomes the view model's media item for it, or null.
 */
class VideoViewModelMappedCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: VideoViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value must be a String; any other type throws ClassCastException and fails the
        // collection.
        collector.emit(viewModel.getMediaPlayerItem(value as String))
    }
}
