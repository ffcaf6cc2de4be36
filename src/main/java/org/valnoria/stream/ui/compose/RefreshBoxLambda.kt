/*
 * Stores a composable's arguments and replays them when it is called again as a restart lambda.
 * Each public constructor takes the same fields in its own order and forwards them to the private
 * one. invoke then switches on classId to call the matching composable with the stored values. The
 * field names follow the refresh box's parameters, but in other branches each slot holds whatever
 * that callee takes in that position.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.MenuKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.window.AndroidPopup_androidKt
import androidx.navigation.Navigation
import co.touchlab.kermit.Tag
import coil.Coil
import unnamed.Dimension
import unnamed._Logs
import unnamed.Utf8

/**
 * Restart lambda shared by several composables; [classId] selects which one is called again
 * with the captured arguments.
 */
class RefreshBoxLambda private constructor(
    val classId: Int,
    val isRefreshingFlow: Any?,
    val modifier: Any?,
    val onRefresh: Any?,
    val content: Any?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kotlin picks among these constructors by the static types of the arguments, so the Modifier
     * and Function2 parameter types tell this overload apart from the others.
     */
    constructor(
        isRefreshingFlow: Any?,
        modifier: Modifier,
        onRefresh: Any?,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
        classId: Int
    ) : this(classId, isRefreshingFlow, modifier, onRefresh, content, changedFlags, defaultFlags)

    /**
     * Same fields as the others, with modifier taken last; it forwards with no reordering of
     * meaning, only of position.
     */
    constructor(
        isRefreshingFlow: Any?,
        onRefresh: Any?,
        content: Any?,
        modifier: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        classId: Int
    ) : this(classId, isRefreshingFlow, modifier, onRefresh, content, changedFlags, defaultFlags)

    constructor(
        isRefreshingFlow: Any?,
        onRefresh: Any?,
        modifier: Any?,
        content: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        classId: Int
    ) : this(classId, isRefreshingFlow, modifier, onRefresh, content, changedFlags, defaultFlags)

    /**
     * Fixes classId to 11 and stores title in isRefreshingFlow, subtitle in content and onClick in
     * onRefresh. Branch 11 then reads them back in the order title, subtitle, modifier, onClick.
     */
    constructor(
        title: String?,
        subtitle: String?,
        modifier: Modifier,
        onClick: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(11, title, modifier, onClick, subtitle, changedFlags, defaultFlags)

    /**
     * Takes onRefresh first and types it as Function0, matching branches 2 and 3, which pass that
     * slot to the callee first.
     */
    constructor(
        onRefresh: Function0<*>,
        modifier: Modifier,
        isRefreshingFlow: Any?,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
        classId: Int
    ) : this(classId, isRefreshingFlow, modifier, onRefresh, content, changedFlags, defaultFlags)

    override fun invoke(_composer: Composer, _changed: Int) {
        // Uses the stored changedFlags and not the incoming _changed, with bit 0 always set before
        // _Logs.updateChangedFlags. For example, 6 (0b110) becomes 7.
        val changed = _Logs.updateChangedFlags(changedFlags or 0b1)
        // Any classId outside 0 to 12 falls to the else branch, so an unknown id does not throw
        // here but calls the drawer function.
        when (classId) {
            0 -> Utf8.RefreshBox(isRefreshingFlow.cast(), onRefresh.cast(), modifier.cast(), content.cast(), _composer, changed, defaultFlags)
            1 -> Tag.LazyLayout(isRefreshingFlow.cast<LazyLayoutItemProvider>(), modifier.cast(), onRefresh.cast(), content.cast(), _composer, changed, defaultFlags)
            // Unlike branch 1, the onRefresh slot holds a function that returns the item provider,
            // and it is passed first.
            2 -> Tag.LazyLayout(onRefresh.cast<Function0<LazyLayoutItemProvider>>(), modifier.cast(), isRefreshingFlow.cast(), content.cast(), _composer, changed, defaultFlags)
            3 -> AndroidAlertDialog_androidKt.AlertDialog(onRefresh.cast(), modifier.cast(), isRefreshingFlow.cast(), content.cast(), _composer, changed, defaultFlags)
            // In branches 4 and 5 the isRefreshingFlow slot holds the receiver object, not an
            // argument.
            4 -> isRefreshingFlow.cast<DatePickerDefaults>().DatePickerHeadline(onRefresh.cast(), content.cast(), modifier.cast(), _composer, changed, defaultFlags)
            5 -> isRefreshingFlow.cast<Coil>().DateRangePickerHeadline(onRefresh.cast(), content.cast(), modifier.cast(), _composer, changed, defaultFlags)
            6 -> Navigation.MaterialTheme(isRefreshingFlow.cast(), onRefresh.cast(), modifier.cast(), content.cast(), _composer, changed, defaultFlags)
            7 -> MenuKt.DropdownMenuContent(isRefreshingFlow.cast(), onRefresh.cast(), modifier.cast(), content.cast(), _composer, changed, defaultFlags)
            8 -> LayoutKt.SubcomposeLayout(isRefreshingFlow.cast(), modifier.cast(), onRefresh.cast(), content.cast(), _composer, changed, defaultFlags)
            9 -> AndroidPopup_androidKt.Popup(isRefreshingFlow.cast(), onRefresh.cast(), modifier.cast(), content.cast(), _composer, changed, defaultFlags)
            10 -> Dimension.MainSignInScreen(isRefreshingFlow.cast(), onRefresh.cast(), modifier.cast(), content.cast(), _composer, changed, defaultFlags)
            11 -> Utf8.MfaListItemOption(isRefreshingFlow.cast(), content.cast(), modifier.cast(), onRefresh.cast(), _composer, changed, defaultFlags)
            12 -> Utf8.AboutScaffold(isRefreshingFlow.cast(), onRefresh.cast(), content.cast(), modifier.cast(), _composer, changed, defaultFlags)
            else -> Navigation.`_access$AppNavigationDrawer`(isRefreshingFlow.cast(), onRefresh.cast(), content.cast(), modifier.cast(), _composer, changed, defaultFlags)
        }
    }
}

/**
 * The cast is unchecked because T is erased, so a slot of the wrong type fails only where invoke
 * or the callee uses the value as its concrete type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
