/*
 * Represents one pending navigation step as a value that a composable effect later carries out.
 * Each variant either acts on the NavController or starts an Activity through the Context, then
 * passes itself to resetNavigate on the SignInViewModelNav. The Boolean result reports whether a
 * back-stack pop succeeded, so variants that only push a route or start an activity return false.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController

sealed class ViewModelNavigator {
    abstract fun navigate(context: Context, navController: NavController, viewModelNav: SignInViewModelNav): Boolean

    class Navigate(val route: String): ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: SignInViewModelNav): Boolean {
            navController.navigate(route)
            // resetNavigate comes after the navigation call, so it is reached only once that call
            // returns.
            viewModelNav.resetNavigate(this)
            return false
        }
    }
    class NavigateIntent(val intent: Intent?, val options: Bundle?): ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: SignInViewModelNav): Boolean {
            context.startActivity(intent, options)
            viewModelNav.resetNavigate(this)
            return false
        }
    }
    class Pop(val popToRoute: String?, val inclusive: Boolean): ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: SignInViewModelNav): Boolean {
            // With popToRoute set, it pops back to that route and also removes the route when
            // inclusive is true. With null, it pops just the top entry. Either way the result is
            // false when nothing was popped.
            val success = popToRoute?.let { navController.popBackStack(it, inclusive) } ?: navController.popBackStack()
            viewModelNav.resetNavigate(this)
            return success
        }
    }
    class PopAndNavigate(val route: String): ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: SignInViewModelNav): Boolean {
            // The pop result is kept, but navigate runs even if the pop failed, so route is pushed
            // onto whatever stack remains.
            val success = navController.popBackStack()
            navController.navigate(route)
            viewModelNav.resetNavigate(this)
            return success
        }
    }
    class PopAndNavigateIntent(val intent: Intent?, val options: Bundle?): ViewModelNavigator() {
        override fun navigate(context: Context, navController: NavController, viewModelNav: SignInViewModelNav): Boolean {
            // The activity starts whether or not the pop succeeded, and the returned value
            // reflects only the pop.
            val success = navController.popBackStack()
            context.startActivity(intent, options)
            viewModelNav.resetNavigate(this)
            return success
        }
    }
}
