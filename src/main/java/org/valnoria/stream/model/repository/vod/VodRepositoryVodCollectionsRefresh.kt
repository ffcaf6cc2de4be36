/*
 * Sets a refresh flag from the stored time of the last VOD update.
 */
package org.valnoria.stream.model.repository.vod

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import org.valnoria.stream.util.parseAndCompareDatesDayEquality

/**
 * Takes one stored value and overwrites the flag with the day comparison's result; the caller then
 * reads the flag's element.
 */
internal suspend fun VodRepository.checkVodUpdatedToday(forceRefresh: Ref.BooleanRef) {
    settingsRepository.devicePreferenceDataSource.lastVodUpdateFlow.first()
        .also { forceRefresh.element = dateTimeFormatter.parseAndCompareDatesDayEquality(it) }
}
