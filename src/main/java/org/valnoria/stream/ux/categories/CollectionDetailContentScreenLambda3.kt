/*
 * Another no-op collection callback; as a singleton object, every use shares one instance.
 */
package org.valnoria.stream.ux.categories

import org.valnoria.stream.model.db.main.vod.collection.VodCollection

object CollectionDetailContentScreenLambda3 : (VodCollection) -> Unit {
    override fun invoke(p1: VodCollection) {
    }
}
