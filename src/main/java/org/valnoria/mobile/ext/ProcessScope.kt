package org.valnoria.mobile.ext

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A scope that lives as long as the app process, for work that must outlive the screen or object
 * that starts it.
 */
val processScope: CoroutineScope
    get() = ProcessLifecycleOwner.get().lifecycleScope
