/*
 * Holds an OffsetDateTime collector; on resume it emits one null value to it.
 */
package org.valnoria.ldsaccount.okta.prefs

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector

class OauthPrefsImplPrefOffsetDateTimeFlowState(
    private val owner: FlowCollector<OffsetDateTime?>,
) {
    suspend fun resume() = owner.emit(null)
}
