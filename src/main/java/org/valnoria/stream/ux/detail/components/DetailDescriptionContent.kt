/*
 * Wraps one DetailDescription call in an object of type (Composer, Int) -> Unit, so that the
 * stored arguments can be passed to that call again whenever the object is invoked.
 */
package org.valnoria.stream.ux.detail.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

import unnamed._Logs

import org.valnoria.stream.ux.detail.Detail

import org.valnoria.stream.ux.detail.DetailComposables.DetailDescription

class DetailDescriptionContent(
    val detail: Detail,
    val isLocalBroadcast: Boolean,
    val horizontalPadding: Dp,
    val `$changed`: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored. Flags come only from the stored `$changed` with its lowest
     * bit set, passed through _Logs.updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        DetailDescription(
            detail,
            isLocalBroadcast,
            horizontalPadding,
            composer,
            _Logs.updateChangedFlags(`$changed` or 1)
        )
    }
}
