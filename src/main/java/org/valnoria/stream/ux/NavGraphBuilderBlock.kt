/*
 * Builds the app's navigation graph, which starts on the home screen. Each route object registers
 * its own destination and gets a lambda that draws the matching screen. Most screens receive the
 * shared NavHostController so they can move between destinations themselves. Screens with adaptive
 * layouts also get the current WindowSize. Sign-in and video playback are activity destinations,
 * so navigating to them starts an Android activity instead of composing a screen inside the host.
 */
package org.valnoria.stream.ux

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.ux.categories.CategoriesRoute
import org.valnoria.stream.ux.categories.CategoriesScreen
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailRoute
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailScreen
import org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridRoute
import org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridScreen
import org.valnoria.stream.ux.detail.DetailRoute
import org.valnoria.stream.ux.detail.DetailScreen
import org.valnoria.stream.ux.download.DownloadRoute
import org.valnoria.stream.ux.download.DownloadScreen
import org.valnoria.stream.ux.event.all.AllEventsRoute
import org.valnoria.stream.ux.event.all.AllEventsScreen
import org.valnoria.stream.ux.home.HomeRoute
import org.valnoria.stream.ux.home.HomeScreen
import org.valnoria.stream.ux.media.video.VideoActivity
import org.valnoria.stream.ux.media.video.VideoActivityRoute
import org.valnoria.stream.ux.search.SearchRoute
import org.valnoria.stream.ux.search.SearchScreen
import org.valnoria.stream.ux.settings.SettingsRoute
import org.valnoria.stream.ux.settings.SettingsScreen
import org.valnoria.stream.ux.settings.about.AboutRoute
import org.valnoria.stream.ux.settings.about.AboutScreen
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigRoute
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigScreen
import org.valnoria.stream.ux.settings.dev.workmanagerstatus.WorkManagerStatusRoute
import org.valnoria.stream.ux.settings.dev.workmanagerstatus.WorkManagerStatusScreen
import org.valnoria.stream.ux.settings.feedback.FeedbackRoute
import org.valnoria.stream.ux.settings.feedback.FeedbackScreen
import org.valnoria.stream.ux.settings.help.HelpRoute
import org.valnoria.stream.ux.settings.help.HelpScreen
import org.valnoria.stream.ux.settings.notification.NotificationRoute
import org.valnoria.stream.ux.settings.notification.NotificationScreen
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingRoute
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingScreen
import org.valnoria.stream.ux.signin.SignInActivity
import org.valnoria.stream.ux.signin.SignInRoute

@Composable
fun NavGraph(
    navController: NavHostController,
    windowSize: WindowSize
) {
    // Read here because the NavHost builder lambda is not composable, so CompositionLocals such as
    // LocalContext cannot be read inside it; the sign-in label below needs this context.
    val context = LocalContext.current

    // The start destination must name a route that the builder registers; HomeRoute is registered
    // below, so the graph opens on HomeScreen.
    NavHost(
        navController = navController,
        startDestination = HomeRoute.INSTANCE.routeDefinition
    ) {
        // Route registration order does not decide which screen shows first; only startDestination
        // does.
        DetailRoute.addNavigationRoute(this) { DetailScreen(navController, windowSize = windowSize) }
        AllEventsRoute.INSTANCE.addNavigationRoute(this) { AllEventsScreen(navController, windowSize = windowSize) }
        CategoriesRoute.INSTANCE.addNavigationRoute(this) { CategoriesScreen(navController, windowSize = windowSize) }
        DownloadRoute.INSTANCE.addNavigationRoute(this) { DownloadScreen(navController, windowSize = windowSize) }
        HomeRoute.INSTANCE.addNavigationRoute(this) { HomeScreen(navController, windowSize = windowSize) }
        // About only needs a way back, so it gets a callback that pops the back stack instead of
        // the whole controller.
        AboutRoute.INSTANCE.addNavigationRoute(this) { AboutScreen(topAppBarBackButtonOnClick = { navController.popBackStack() }) }
        FeedbackRoute.INSTANCE.addNavigationRoute(this) { FeedbackScreen(navController) }
        RemoteConfigRoute.INSTANCE.addNavigationRoute(this) { RemoteConfigScreen(navController) }
        SettingsRoute.INSTANCE.addNavigationRoute(this) { SettingsScreen(navController) }
        StreamingAndDownloadingRoute.INSTANCE.addNavigationRoute(this) { StreamingAndDownloadingScreen(navController) }
        HelpRoute.INSTANCE.addNavigationRoute(this) { HelpScreen(navController) }
        SearchRoute.INSTANCE.addNavigationRoute(this) { SearchScreen(navController, windowSize = windowSize) }
        CollectionDetailRoute.INSTANCE.addNavigationRoute(this) { CollectionDetailScreen(navController, windowSize = windowSize) }
        NotificationRoute.INSTANCE.addNavigationRoute(this) { NotificationScreen(navController) }
        CollectionDetailGridRoute.INSTANCE.addNavigationRoute(this) { CollectionDetailGridScreen(navController, windowSize = windowSize) }

        // This destination starts SignInActivity when navigated to; its label is resolved once,
        // from the context captured above, when the graph is built.
        activity(SignInRoute.INSTANCE.routeDefinition) {
            label = SignInRoute.INSTANCE.getLabel(context)
            activityClass = SignInActivity::class
        }

        // Video playback runs in its own activity with no label; any navigation to this route must
        // supply the declared dataId argument.
        activity(VideoActivityRoute.routeDefinition) {
            label = null
            activityClass = VideoActivity::class
            // Declared as a non-null String with no default, so navigating here without a dataId
            // value fails instead of reaching VideoActivity.
            argument("dataId") { type = NavType.StringType }
        }

        // The WorkManager status screen takes only a back action, which pops this destination off
        // the back stack.
        WorkManagerStatusRoute.INSTANCE.addNavigationRoute(this) {
            WorkManagerStatusScreen { navController.popBackStack() }
        }
    }
}
