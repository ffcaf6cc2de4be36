package unnamed

import androidx.compose.runtime.Composable

/**
 * A composable text of a captured value, which the optimiser merged into material3's
 * DateInputKt$DateInputContent$2; id 12 is the settings input dialog's starting text.
 */
@Suppress("UNUSED_PARAMETER")
fun DateInputKtDateInputContent2(value: String?, classId: Int): @Composable () -> String = { value.orEmpty() }
