/*
 * Singleton no-argument lambda whose invoke does nothing and returns Unit.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import kotlin.jvm.internal.Lambda

object `MultiSelectDialogKt$MultiSelectDialog$4` : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

}
