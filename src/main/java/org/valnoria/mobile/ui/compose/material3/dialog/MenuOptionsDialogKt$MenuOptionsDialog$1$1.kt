/*
 * A Function2 over the composer and its changed flags, which a Dialog body can take. Invoking it
 * runs a composable lambda that draws one of two menu contents.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogItem

/**
 * A menu dialog's content, merged for the two menus: [classId] 1 draws the account menu's options
 * ([AccountMenuOptionsDialogContent]), any other value the plain menu's ([MenuOptionsDialogContent]);
 * [dirty] is the dialog's changed flags, as the compiled caller hands them on.
 */
@Suppress("UNCHECKED_CAST")
class `MenuOptionsDialogKt$MenuOptionsDialog$1$1`(
    private val title: String?,
    private val dirty: Int,
    private val options: List<*>,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Built once per instance; classId picks the branch each time the lambda runs.
     */
    private val content: @Composable () -> Unit = {
        when (classId) {
            1 -> AccountMenuOptionsDialogContent<Any>(title, options as List<AccountMenuOptionsDialogItem>).Content()
            else -> MenuOptionsDialogContent(title, options as List<MenuOptionsDialogItem>).Content()
        }
    }

    /**
     * The composable lambda is cast to a function of composer and flags, then called with the ones
     * given.
     */
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
