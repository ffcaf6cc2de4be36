/*
 * Singleton composable lambda that passes the composer twice, a fixed integer, false and the
 * platform's android.R.string.ok id to `ViewSizeResolver$_CC`.m, and returns that call's result.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composer
import unnamed.`ViewSizeResolver$_CC`
import kotlin.jvm.internal.Lambda

object `MultiSelectDialogKt$MultiSelectDialog$2` : Lambda<Any?>(2), Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        val impl = composer
        return `ViewSizeResolver$_CC`.m(impl, 515311828, android.R.string.ok, impl, false)
    }
}
