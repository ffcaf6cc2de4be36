/*
 * Builds AppNavBarData from plain composable lambdas. Each lambda is wrapped in a remembered
 * composable lambda and then cast to the type the data class stores.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda

/** Defaults for [AppNavBarData]: the bottom bar a scaffold gets when no nav bar shows. */
object AppNavBarDataDefaults {
    val EmptyNavBar: @Composable () -> Unit = {}
}

/**
 * The app's navigation of [type]: [navBar] and [navRail] as the composable lambdas [AppNavBarData]
 * holds (the runtime's lambda class, which Kotlin source can't name), no drawer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberAppNavBarData(
    type: AppNavBarType,
    navBar: (@Composable () -> Unit)?,
    navRail: (@Composable () -> Unit)?,
): AppNavBarData = AppNavBarData(
    type,
    navBar?.let { rememberComposableLambda(-1081432520, true, it).asImpl() },
    navRail?.let { rememberComposableLambda(1430468313, true, it).asImpl() },
    null,
)

/**
 * This is an unchecked cast to whatever type the call site expects, so a wrong target type fails
 * only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asImpl(): T = this as T
