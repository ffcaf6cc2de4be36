/*
 * Refreshes the carousel auto-scroll trigger after an eight-second delay; index is unused.
 */
package org.valnoria.stream.ux.home

import kotlinx.coroutines.delay

@Suppress("UNUSED_PARAMETER")
public suspend fun HomeViewModel.carouselAutoScrollTrigger(index: Int) {
    delay(8_000L)
    _carouselAutoScrollTrigger.refresh()
}
