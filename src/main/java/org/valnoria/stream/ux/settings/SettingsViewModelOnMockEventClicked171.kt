/*
 * Builds a recent mock event in the current language, which may be null, and saves it through
 * streamRepository.
 */
package org.valnoria.stream.ux.settings

import org.valnoria.stream.util.EventMockType
import org.valnoria.stream.util.getEventMock

suspend fun SettingsViewModel.saveRecentMockEvent() {
    val mockEvent = getEventMock(
        EventMockType.Recent,
        currentLanguageFlow.value,
    )
    streamRepository.saveSingleEvent(mockEvent)
}
