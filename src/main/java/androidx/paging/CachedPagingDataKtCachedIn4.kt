/*
 * Defines a Unit flow-collector extension whose body does nothing.
 */
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.noOpCachedIn() {}
