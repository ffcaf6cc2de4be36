/*
 * Adds a suspending extension that hands one null value to the receiver's emit.
 */
package org.valnoria.stream.model.datastore

import unnamed.`CachedPagingDataKt$cachedIn$$inlined$map$1$2`

suspend public fun `CachedPagingDataKt$cachedIn$$inlined$map$1$2`.emitSpecialMap4() {
  emit(null)
}
