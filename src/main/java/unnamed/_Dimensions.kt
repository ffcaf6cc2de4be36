/*
 * Builds a NavHostController for a context with the Compose and dialog navigators registered, the
 * pair needed for composable and dialog destinations in a Compose navigation graph.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Host for the helper the optimiser merged into coil.size._Dimensions: navigation-compose's private
 * createNavController (a NavHostController with the Compose and dialog navigators), which its
 * saver uses to restore a controller.
 */
object _Dimensions {
    @JvmStatic
    fun `_access$createNavController`(context: Context): NavHostController =
        NavHostController(context).apply {
            // Both navigators are added before the controller is returned, so a graph with
            // composable or dialog destinations can be set on it afterwards.
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
}
