/*
 * Adapts a Preferences flow into a Flow<Any?>. Each downstream collector is wrapped so that every
 * snapshot is mapped by classId before it arrives.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OauthPrefsImplClientTokenFlow(
    private val flow: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
    private val classId: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call builds a new wrapper and collects the upstream flow again.
        flow.collect(
            OauthPrefsImplClientTokenCollector(
                collector = collector,
                impl = impl,
                classId = classId,
            ),
        )
    }
}
