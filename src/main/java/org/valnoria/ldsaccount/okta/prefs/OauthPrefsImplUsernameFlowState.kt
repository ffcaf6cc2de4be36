package org.valnoria.ldsaccount.okta.prefs

import kotlinx.coroutines.flow.FlowCollector

class OauthPrefsImplUsernameFlowState(
    private val owner: FlowCollector<String?>,
) {
    /**
     * Emits null to the owner collector each time it is resumed.
     */
    suspend fun resume() = owner.emit(null)
}
