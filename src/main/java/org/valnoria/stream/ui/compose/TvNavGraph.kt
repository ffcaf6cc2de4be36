/*
 * Wires up the TV navigation graph, starting at the home route. Each screen destination gets its
 * Hilt view model. HandleNavigation then connects that view model's navigation to the controller,
 * a lifecycle handler forwards lifecycle events, and GSLiveTagLambda2 draws the view model's UI
 * state with a number specific to each screen. Search and settings take the controller directly,
 * and the two player destinations open TvVideoActivity as an activity rather than a composable
 * screen.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.ux.categories.CategoriesLifecycleHandler
import org.valnoria.stream.ux.categories.CategoriesRoute
import org.valnoria.stream.ux.categories.CategoriesViewModel
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailRoute
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailScreenLifecycleHandler
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailViewModel
import org.valnoria.stream.ux.detail.DetailDialog
import org.valnoria.stream.ux.detail.DetailRoute
import org.valnoria.stream.ux.detail.DetailViewModel
import org.valnoria.stream.ux.dialog.DialogUiState
import org.valnoria.stream.ux.home.HomeRoute
import org.valnoria.stream.ux.home.HomeViewModel
import org.valnoria.stream.ux.media.video.VideoActivityRoute
import org.valnoria.stream.ux.media.video.tv.TvVideoActivity
import org.valnoria.stream.ux.search.SearchRoute
import org.valnoria.stream.ux.search.TvSearchScreen
import org.valnoria.stream.ux.settings.SettingsRoute
import org.valnoria.stream.ux.settings.TvSettingsScreen
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewRoute
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewViewModel

/**
 * The TV app's navigation graph: the phone's routes and view models with the TV contents (drawn
 * through [GSLiveTagLambda2]), and the player routes (streaming through [VideoActivityRoute], a
 * download through `video/{id}`) opening [TvVideoActivity].
 */
@Composable
fun TvNavGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = HomeRoute.INSTANCE.routeDefinition) {
        HomeRoute.INSTANCE.addNavigationRoute(this) {
            // hiltViewModel scopes the view model to this back stack entry, so it lives as long as
            // the destination stays on the stack.
            val viewModel: HomeViewModel = hiltViewModel()
            HandleNavigation(viewModel, navController)
            // Home and detail forward each lifecycle event straight to handleLifecycle. Categories
            // and collection detail instead pass a handler object, remembered per view model so it
            // is not rebuilt on recomposition.
            HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }
            // Each screen passes its own number with its UI state: 7 here, 6 for detail, 4 for
            // categories, 5 for collection detail and 12 for the web view.
            GSLiveTagLambda2(viewModel.uiState, 7)()
        }
        DetailRoute.addNavigationRoute(this) {
            val viewModel: DetailViewModel = hiltViewModel()
            HandleNavigation(viewModel, navController)
            HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }
            GSLiveTagLambda2(viewModel.uiState, 6)()
            // The detail screen also collects its dialog state and hands it, as a DialogUiState or
            // null, to DetailDialog along with the view model.
            val dialogUiState by viewModel.uiState.dialogUiStateFlow.collectAsState()
            DetailDialog(dialogUiState as DialogUiState?, viewModel)
        }
        CategoriesRoute.INSTANCE.addNavigationRoute(this) {
            val viewModel: CategoriesViewModel = hiltViewModel()
            HandleNavigation(viewModel, navController)
            HandleLifecycle(remember(viewModel) { CategoriesLifecycleHandler(viewModel) })
            GSLiveTagLambda2(viewModel.uiState, 4)()
        }
        CollectionDetailRoute.INSTANCE.addNavigationRoute(this) {
            val viewModel: CollectionDetailViewModel = hiltViewModel()
            HandleNavigation(viewModel, navController)
            HandleLifecycle(remember(viewModel) { CollectionDetailScreenLifecycleHandler(viewModel) })
            GSLiveTagLambda2(viewModel.uiState, 5)()
        }
        // Search and settings are drawn by their TV screens and are given only the controller.
        SearchRoute.INSTANCE.addNavigationRoute(this) { TvSearchScreen(navController) }
        SettingsRoute.INSTANCE.addNavigationRoute(this) { TvSettingsScreen(navController) }
        // A help or legal page (TvWebViewRoute.UrlType), once its address is known.
        TvWebViewRoute.INSTANCE.addNavigationRoute(this) {
            // The web view screen has navigation handling but no lifecycle handler.
            val viewModel: TvWebViewViewModel = hiltViewModel()
            HandleNavigation(viewModel, navController)
            GSLiveTagLambda2(viewModel.uiState, 12)()
        }

        // The player reads its video's "dataId" from the intent's extras.
        activity(VideoActivityRoute.routeDefinition) {
            activityClass = TvVideoActivity::class
            // The id is declared as a string argument under routeId; Navigation puts a route's
            // arguments into the started activity's intent extras.
            argument(VideoActivityRoute.routeId) { type = NavType.StringType }
        }
        // This route takes the id straight after "video/", so video/42 opens TvVideoActivity with
        // 42 under routeId; both player routes start the same activity.
        activity("video/{${VideoActivityRoute.routeId}}") {
            activityClass = TvVideoActivity::class
            argument(VideoActivityRoute.routeId) { type = NavType.StringType }
        }
    }
}
