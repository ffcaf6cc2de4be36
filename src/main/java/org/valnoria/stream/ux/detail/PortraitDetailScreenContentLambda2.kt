/*
 * An object that does nothing when it is invoked with no arguments.
 */
package org.valnoria.stream.ux.detail

internal object PortraitDetailScreenContentLambda2 : Function0<Unit> {
    override fun invoke(): Unit {
    }
}
