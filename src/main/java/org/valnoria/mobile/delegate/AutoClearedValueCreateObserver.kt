/*
 * Ignores every lifecycle event except destroy, where it throws NullPointerException, so an owner
 * reaching onDestroy while this observer is registered fails there.
 */
package org.valnoria.mobile.delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValueCreateObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = throw NullPointerException()
    override fun onCreate(owner: LifecycleOwner) { }
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
}
