/*
 * Handles one refresh signal. It raises the refreshing flag, waits, then activates and fetches the
 * remote config. It reads ten fixed keys and emits them as formatted lines to the wrapped
 * collector.
 */
package org.valnoria.stream.ux.settings.dev.remoteconfig

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigViewModelCollector(
    private val collector: FlowCollector<List<String>>,
    private val model: RemoteConfigViewModel
) : FlowCollector<Int> {

    /**
     * refreshCount is never read, so every emitted value triggers a full reload.
     */
    override suspend fun emit(refreshCount: Int) {
        model.isRefreshingFlow.value = true

        // A fixed 500 ms pause between raising the flag and the first config call.
        delay(500)

        model.remoteConfig.activate()
        model.remoteConfig.fetch(true)

        val map = mapOf<String, String>(
            "collections" to model.remoteConfig.getString("collections"),
            "feedbackEmail" to model.remoteConfig.getString("feedbackEmail"),
            "feedbackId2" to model.remoteConfig.getString("feedbackId2"),
            "feedbackId1" to model.remoteConfig.getString("feedbackId1"),
            "enableAdobeAnalytics" to model.remoteConfig.getString("enableAdobeAnalytics"),
            "enableFirebaseAnalytics" to model.remoteConfig.getString("enableFirebaseAnalytics"),
            "minimumSoftwareRequirements" to model.remoteConfig.getString("minimumSoftwareRequirements"),
            "quickStartAndFaqsUrl" to model.remoteConfig.getString("quickStartAndFaqsUrl"),
            "apiBaseUrl" to model.remoteConfig.getString("apiBaseUrl"),
            "troubleStreamingUrl" to model.remoteConfig.getString("troubleStreamingUrl"),
        )

        // For example, key apiBaseUrl with value v becomes "* apiBaseUrl: v". mapOf keeps
        // insertion order, so the lines follow the order of the keys listed above.
        val result = map.entries.map { "* ${it.key}: ${it.value}" }

        // Cleared before emitting, so the flag turns false before subscribers receive the new
        // list.
        model.isRefreshingFlow.value = false

        collector.emit(result)
    }
}
