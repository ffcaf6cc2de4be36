package org.valnoria.ldsaccount.ux.okta.screens

import org.valnoria.mobile.ui.compose.navigation.RouteScreen

/**
 * A sign-in step whose route carries arguments (the factor type, and for TOTP its provider); the
 * step's own object gives the pattern, the arguments and how a concrete route is made.
 */
abstract class SubRoute : RouteScreen()
