/*
 * Selects which navigation AppScaffoldAndNavigation draws; the shown code checks only NAV_RAIL.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

/** Where the app's navigation shows: a bottom bar, a side rail or a drawer ([AppNavBarData]). */
enum class AppNavBarType {
    NAV_BAR,
    NAV_RAIL,
    NAV_DRAWER,
}
