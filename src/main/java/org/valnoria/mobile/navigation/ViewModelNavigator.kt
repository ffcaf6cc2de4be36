/*
 * Each subtype carries one kind of navigation and performs it in navigate. Routes go through the
 * NavController and intents through the Context. Each subtype then calls resetNavigate with
 * itself, which empties the pending slot.
 */
package org.valnoria.mobile.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController

/**
 * A navigation request of a view model (ViewModelNav): the screen runs it once against its
 * NavController, and it then calls resetNavigate(this), so it does not run twice. The Boolean
 * result reports whether a back-stack pop succeeded, and it is false when nothing is popped.
 */
sealed class ViewModelNavigator {
    abstract fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean

    class Navigate(val route: String) : ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // This is plain route navigation with no pop, so the result is always false.
            navController.navigate(route)
            viewModelNav.resetNavigate(this)
            return false
        }
    }

    class NavigateIntent(val intent: Intent, val options: Bundle?) : ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // Starts an activity outside the nav graph and leaves the back stack as it is.
            context.startActivity(intent, options)
            viewModelNav.resetNavigate(this)
            return false
        }
    }

    /** With a route, pops back to that entry (and it too when inclusive); with none, the top entry. */
    class Pop(val popToRoute: String?, val inclusive: Boolean) : ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // With a route, popBackStack(route, inclusive) returns false when that route is not on
            // the stack. Without one, it returns false when nothing can be popped.
            val success = popToRoute?.let { navController.popBackStack(it, inclusive) } ?: navController.popBackStack()
            viewModelNav.resetNavigate(this)
            return success
        }
    }

    class PopAndNavigate(val route: String) : ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // The pop result is reported, but the route opens whether or not the pop succeeded.
            val success = navController.popBackStack()
            navController.navigate(route)
            viewModelNav.resetNavigate(this)
            return success
        }
    }

    class PopAndNavigateIntent(val intent: Intent, val options: Bundle?) : ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // The top entry is popped first, and the activity starts even when nothing was popped.
            val success = navController.popBackStack()
            context.startActivity(intent, options)
            viewModelNav.resetNavigate(this)
            return success
        }
    }

    object NavigateUp : ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // This is up navigation, not a plain pop; its Boolean result is returned unchanged.
            val success = navController.navigateUp()
            viewModelNav.resetNavigate(this)
            return success
        }
    }
}
