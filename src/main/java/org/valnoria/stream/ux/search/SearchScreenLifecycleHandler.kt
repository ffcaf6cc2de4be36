/*
 * Forwards every lifecycle event to the view model and ignores which owner sent it.
 */
package org.valnoria.stream.ux.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class SearchScreenLifecycleHandler(
    private val viewModel: SearchViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        viewModel.handleLifecycle(event)
    }

}
