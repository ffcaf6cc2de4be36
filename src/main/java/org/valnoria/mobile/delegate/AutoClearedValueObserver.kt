/*
 * Throws NullPointerException as soon as onCreate is delivered and ignores all later lifecycle
 * events.
 */
package org.valnoria.mobile.delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValueObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = throw NullPointerException()
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
