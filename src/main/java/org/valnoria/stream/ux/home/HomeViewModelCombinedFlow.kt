/*
 * One Flow class carries many different collect behaviours, chosen by an integer id fixed at
 * construction. For id 2, collect combines an array of flows through Okio.combineInternal with a
 * four-argument function. Every other id collects a single upstream flow through a collector that
 * wraps the downstream collector together with the captured object. upstream and captured are
 * untyped and are cast per id, so a pair that does not match its id fails with ClassCastException
 * once collected.
 */
package org.valnoria.stream.ux.home

import androidx.compose.material3.MappedInteractionSource
import androidx.datastore.preferences.core.Preferences
import androidx.paging.CollectFromCollector

import coil.ImageLoaderBuildFunction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ZipCombineCollector

import unnamed.Okio

import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.model.repository.vod.VodCollectionDetailCollector
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailViewModel
import org.valnoria.stream.ux.detail.DetailViewModel
import org.valnoria.stream.ux.media.video.VideoViewModel
import org.valnoria.stream.ux.media.video.VideoViewModelMappedCollector
import org.valnoria.stream.ux.settings.SettingsViewModel
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigViewModel
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigViewModelMappedCollector
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewViewModel

class HomeViewModelCombinedFlow : Flow<Any?> {
    /**
     * Selects the branch in collect; any value outside 0..13 takes the TvWebViewViewModel branch.
     */
    val classId: Int

    val captured: Any

    val upstream: Any

    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        when(classId) {
            // Each CollectFromCollector branch passes a distinct first number along with the
            // captured object, for example 14 with the HomeViewModel for id 0.
            0 -> (upstream as Flow<Any?>).collect(CollectFromCollector(14, collector, captured as HomeViewModel))
            1 -> (upstream as Flow<Any?>).collect(CollectFromCollector(4, collector, captured as MappedInteractionSource))
            // Here upstream must be an array of flows and captured a four-argument function, and
            // the downstream collector receives the combined values directly instead of being
            // wrapped.
            2 -> Okio.combineInternal(ImageLoaderBuildFunction, ZipCombineCollector(null, captured as Function4<Any?, Any?, Any?, Any?, Any?>, 4), collector, upstream as Array<Flow<Any?>>)
            3 -> (upstream as Flow<Any?>).collect(CollectFromCollector(8, collector, captured as Preferences.Key<*>))
            4 -> (upstream as Flow<Any?>).collect(CollectFromCollector(9, collector, captured as DevicePreferenceDataSource))
            5 -> (upstream as Flow<Any?>).collect(CollectFromCollector(10, collector, captured as StreamRepository))
            6 -> (upstream as Flow<Any?>).collect(CollectFromCollector(11, collector, captured as List<*>))
            // Ids 7, 10 and 13 use dedicated collector classes instead of CollectFromCollector.
            7 -> (upstream as Flow<Any?>).collect(VodCollectionDetailCollector(collector, captured as VodRepository))
            8 -> (upstream as Flow<Any?>).collect(CollectFromCollector(12, collector, captured as CollectionDetailViewModel))
            9 -> (upstream as Flow<Any?>).collect(CollectFromCollector(13, collector, captured as DetailViewModel))
            10 -> (upstream as Flow<Any?>).collect(VideoViewModelMappedCollector(collector, captured as VideoViewModel))
            11 -> (upstream as Flow<Any?>).collect(CollectFromCollector(15, collector, captured as SettingsViewModel))
            12 -> (upstream as Flow<Any?>).collect(CollectFromCollector(16, collector, captured as RemoteConfig))
            13 -> (upstream as Flow<Any?>).collect(RemoteConfigViewModelMappedCollector(collector, captured as RemoteConfigViewModel))
            else -> (upstream as Flow<Any?>).collect(CollectFromCollector(17, collector, captured as TvWebViewViewModel))
        }
    }

    /**
     * Nothing is checked here; a wrong type only surfaces when collect casts it.
     */
    constructor(classId: Int, upstream: Any, captured: Any) {
        this.classId = classId
        this.upstream = upstream
        this.captured = captured
    }
}
