/*
 * Sets a refresh flag from the stored time of the last collections update.
 */
package org.valnoria.stream.model.repository.vod

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import org.valnoria.stream.util.parseAndCompareDatesDayEquality

/**
 * Reads only the current stored value and replaces the flag with the day comparison's result,
 * discarding what it held before.
 */
internal suspend fun VodRepository.checkHomeCollectionsUpdatedToday(forceRefresh: Ref.BooleanRef) {
    settingsRepository.devicePreferenceDataSource.lastCollectionsUpdateFlow.first()
        .also { forceRefresh.element = dateTimeFormatter.parseAndCompareDatesDayEquality(it) }
}
