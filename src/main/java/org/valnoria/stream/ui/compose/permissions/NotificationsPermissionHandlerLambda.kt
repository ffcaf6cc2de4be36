/*
 * A callback object that accepts one Boolean and ignores it.
 */
package org.valnoria.stream.ui.compose.permissions

object NotificationsPermissionHandlerLambda :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
