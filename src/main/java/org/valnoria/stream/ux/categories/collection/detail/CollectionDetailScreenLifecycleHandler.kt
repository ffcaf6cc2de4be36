/*
 * Adapts a lifecycle observer callback to the view model by passing every event to handleLifecycle
 * and ignoring the owner.
 */
package org.valnoria.stream.ux.categories.collection.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class CollectionDetailScreenLifecycleHandler(
    private val model: CollectionDetailViewModel
) : (@JvmSuppressWildcards LifecycleOwner, @JvmSuppressWildcards Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        model.handleLifecycle(event)
    }
}
