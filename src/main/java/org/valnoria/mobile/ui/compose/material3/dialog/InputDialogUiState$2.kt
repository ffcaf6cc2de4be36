/*
 * One Lambda subclass serves as several default-text functions. Each companion instance carries
 * its own classId, and invoke reads the composer from its first argument and ignores the second.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

import unnamed.`ViewSizeResolver$_CC`

/**
 * Shared holder for the dialogs' default texts; [classId] picks which body an instance runs.
 * Ids 6 and 7 are the message dialog's title and text (none), 8 and 9 its confirm (OK) and
 * dismiss (Cancel) labels, as MessageDialog6..9 read them; 11 and 12 the radio dialog's confirm (OK)
 * and dismiss (Cancel) labels; 5 a menu's title (none).
 */
class `InputDialogUiState$2`(
    @JvmField val classId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Ids 8 and 11 pass android.R.string.ok, and 9 and 12 pass android.R.string.cancel. Ids 5,
        // 6 and 7 yield null, so dialogString gives no text for them.
        return when (classId) {
            8, 11 -> `ViewSizeResolver$_CC`.m(composer, -1491448269, android.R.string.ok, composer, false)
            9, 12 -> `ViewSizeResolver$_CC`.m(composer, -23654359, android.R.string.cancel, composer, false)
            else -> null
        }
    }

    companion object {
        /**
         * Fixed instances, one per id, created with the companion object.
         */
        @JvmField val `INSTANCE$5` = `InputDialogUiState$2`(5)
        @JvmField val `INSTANCE$6` = `InputDialogUiState$2`(6)
        @JvmField val `INSTANCE$7` = `InputDialogUiState$2`(7)
        @JvmField val `INSTANCE$8` = `InputDialogUiState$2`(8)
        @JvmField val `INSTANCE$9` = `InputDialogUiState$2`(9)
        @JvmField val `INSTANCE$11` = `InputDialogUiState$2`(11)
        @JvmField val `INSTANCE$12` = `InputDialogUiState$2`(12)
    }
}
