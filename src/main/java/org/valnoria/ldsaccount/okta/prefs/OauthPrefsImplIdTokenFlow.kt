package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the source flow so that every collection passes its values through
 * OauthPrefsImplIdTokenCollector, which is built with this impl, keys and classId.
 */
internal class OauthPrefsImplIdTokenFlow(
    private val flow: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
    private val keys: ChurchAccountKeys,
    private val classId: Int,
) : Flow<Any?> {
    /**
     * A new wrapping collector is created on each collect call, so separate collectors never share
     * one.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            OauthPrefsImplIdTokenCollector(
                collector = collector,
                impl = impl,
                keys = keys,
                classId = classId,
            )
        )
    }
}
