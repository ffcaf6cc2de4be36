package org.valnoria.ldsaccount.okta.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the source flow so that every collection passes its values through
 * OauthPrefsImplIdTokenFlowCollector, which is built with this impl, keys and classId.
 */
class OauthPrefsImplIdTokenFlow(
    private val flow: Flow<String?>,
    private val impl: OauthPrefsImpl,
    private val keys: OauthPrefsImpl.ChurchAccountKeys,
    private val classId: Int,
) : Flow<String?> {
    /**
     * A new wrapping collector is created on each collect call, so separate collectors never share
     * one.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
            OauthPrefsImplIdTokenFlowCollector(
                collector = collector,
                impl = impl,
                keys = keys,
                classId = classId,
            )
        )
    }
}
