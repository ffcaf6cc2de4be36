/*
 * Builds the shared scaffold of the main screens by handing a top bar, floating action button,
 * content and a navigation description to AppScaffoldAndNavigation. The selection comes from the
 * activity-scoped MainViewModel's selectedNavBarItemFlow through collectAsState, so every screen
 * using this scaffold recomposes when the tab changes. LocalConfiguration's width decides which
 * navigation form is built, and a configuration change recomposes and may switch between bar and
 * rail. findComponentActivity walks the context's wrapper chain to reach the activity that the
 * view model is scoped to.
 */
package org.valnoria.stream.ux

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.ui.compose.material3.appbar.AppNavBarType
import org.valnoria.mobile.ui.compose.material3.appbar.AppScaffoldAndNavigation
import org.valnoria.mobile.ui.compose.material3.appbar.rememberAppNavBarData
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.main.MainViewModel

/**
 * The scaffold of the main (tab) screens: a top app bar with [title], an optional navigation icon
 * and [actions], and the tab navigation: a bottom bar on compact windows (under 600 dp wide), a
 * side rail on wider ones, none when [hideNavigation]. The selected tab is the activity's
 * [MainViewModel] state, so every screen's scaffold shows the same one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainAppScaffoldWithNavBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIconVisible: Boolean = false,
    navigationIcon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
    onNavigationClick: () -> Unit = {},
    hideNavigation: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The activity's view model, the one MainActivity holds, not one per navigation entry.
    val viewModel: MainViewModel = hiltViewModel(LocalContext.current.findComponentActivity())
    // The State object itself, not a snapshot of its value, is handed to the navigation lambdas
    // below.
    val selectedBarItem = viewModel.selectedNavBarItemFlow.collectAsState()
    // The boundary is inclusive: 599 dp gets the bottom bar and 600 dp the rail. The width is the
    // configuration's, not the space given to this composable.
    val useRail = LocalConfiguration.current.screenWidthDp >= 600
    val colors = LocalAppColors.current

    val navBar: @Composable () -> Unit = { AppNavigationBarSelectedItemLambda(selectedBarItem, viewModel)() }
    val navRail: @Composable () -> Unit = { AppNavigationRailSelectedItemLambda(selectedBarItem, viewModel)() }
    // Exactly one of navBar and navRail is non-null, matching type, unless hideNavigation nulls
    // both. For example, at 720 dp and not hidden: type NAV_RAIL, navBar null, navRail set.
    val navBarData = rememberAppNavBarData(
        type = if (useRail) AppNavBarType.NAV_RAIL else AppNavBarType.NAV_BAR,
        navBar = navBar.takeIf { !hideNavigation && !useRail },
        navRail = navRail.takeIf { !hideNavigation && useRail },
    )

    AppScaffoldAndNavigation(
        navBarData = navBarData,
        modifier = modifier,
        topAppBar = {
            TopAppBar(
                title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    if (navigationIconVisible) {
                        // Composed only when navigationIconVisible; otherwise the slot stays empty
                        // and onNavigationClick can never fire.
                        NavigationTopBarIconButton(onClick = onNavigationClick, icon = navigationIcon)
                    }
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colors.surface,
                    titleContentColor = colors.onSurface,
                    navigationIconContentColor = colors.onSurface,
                    actionIconContentColor = colors.onSurface,
                ),
            )
        },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = colors.background,
        // The scaffold's content colour is taken from its container; the app's own is set here.
        content = { padding -> CompositionLocalProvider(LocalContentColor provides colors.onBackground) { content(padding) } },
    )
}

/**
 * tailrec unwraps ContextWrapper layers, such as a themed wrapper around the activity, until a
 * ComponentActivity appears. A context with no activity beneath it throws IllegalStateException
 * through error().
 */
private tailrec fun Context.findComponentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> error("MainAppScaffoldWithNavBar needs an activity")
}
