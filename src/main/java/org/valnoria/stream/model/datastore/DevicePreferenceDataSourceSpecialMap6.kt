/*
 * Adds a suspending extension that hands one null value to the receiver's emit.
 */
package org.valnoria.stream.model.datastore

import org.valnoria.stream.ux.home.`HomeViewModel$special$$inlined$map$1$2`

public suspend fun `HomeViewModel$special$$inlined$map$1$2`.emitSpecialMap6() {
  emit(null)
}
