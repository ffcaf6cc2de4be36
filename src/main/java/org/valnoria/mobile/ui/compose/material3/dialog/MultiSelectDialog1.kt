/*
 * Singleton two-argument lambda taking a Composer and a changed-flags Int; it reads
 * Dimension.invocation inside the group and returns null.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composer
import unnamed.Dimension
import kotlin.jvm.internal.Lambda

object `MultiSelectDialogKt$MultiSelectDialog$1` : Lambda<Any?>(2), Function2<Composer, Int, Any?> {
    // Empty composable body: opens and closes a replaceable group.
    override fun invoke(composer: Composer, changed: Int): Any? {
        val impl = composer
        impl.startReplaceableGroup(-544199507)
        val invocation = Dimension.invocation
        // Must pair with the start call above on the same composer, or the composer's group
        // nesting becomes unbalanced.
        impl.endReplaceableGroup()
        return null
    }
}
