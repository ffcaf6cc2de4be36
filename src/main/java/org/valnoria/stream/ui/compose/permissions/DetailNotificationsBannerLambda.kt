/*
 * A callback object that takes no arguments and does nothing.
 */
package org.valnoria.stream.ui.compose.permissions

object DetailNotificationsBannerLambda :
    Function0<Unit> {
    override fun invoke() {}
}
