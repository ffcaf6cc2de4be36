package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a `map` operator, which the optimiser merged under paging's name
 * (`androidx.paging.CachedPagingDataKt$cachedIn$$inlined$map$1$2`): its callers only emit to it.
 */
typealias `CachedPagingDataKt$cachedIn$$inlined$map$1$2` = FlowCollector<Any?>
