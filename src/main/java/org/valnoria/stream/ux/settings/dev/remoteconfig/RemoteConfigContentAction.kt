/*
 * A zero-argument action that does nothing when invoked.
 */
package org.valnoria.stream.ux.settings.dev.remoteconfig

object RemoteConfigContentAction: () -> Unit {
    override fun invoke() {
        // no-op
    }
}
