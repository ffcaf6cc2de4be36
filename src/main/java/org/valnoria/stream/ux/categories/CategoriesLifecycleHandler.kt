/*
 * Acts as a lifecycle observer callback that forwards every lifecycle event, unchanged, to the
 * categories view model's handleLifecycle.
 */
package org.valnoria.stream.ux.categories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class CategoriesLifecycleHandler(
    private val viewModel: CategoriesViewModel
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            else -> viewModel.handleLifecycle(event)
        }
    }
}
