/*
 * Clears the hero list refreshing flag; the results themselves are ignored.
 */
package org.valnoria.stream.ux.home

@Suppress("UNUSED_PARAMETER")
public suspend fun HomeViewModel.heroListEventsAndVideosRefreshed(results: List<*>) {
    isRefreshingHeroListEventsAndVideos.value = false
}
