/*
 * Lookup table from nav bar item to route string; an item missing from the map throws
 * NoSuchElementException.
 */
package org.valnoria.mobile.navigation

/**
 * The route that each nav bar item opens.
 */
class DefaultNavBarConfig<T : Enum<T>>(private val routes: Map<T, String>) {
    fun getRoute(item: T): String = routes.getValue(item)
}
