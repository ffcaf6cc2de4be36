/*
 * Lets Compose re-run the bottom detail section on its own. The instance holds every argument of
 * the first call. When invoked with a composer, it passes those arguments back together with the
 * stored change flags.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.runtime.Composer
import unnamed._Logs
import kotlin.jvm.internal.Lambda
import unnamed.Utf8
import org.valnoria.stream.ux.detail.Detail

// Restart lambda that re-runs TvDetailBottomSection with the captured arguments.
class TvDetailBottomSectionLambda2(
    val detail: Detail,
    val formatDateTime: Function1<*, *>,
    val bottomSectionHeight: Float,
    val startPadding: Float,
    val liveDateFormat: Function1<*, *>,
    val recentDateFormat: Function1<*, *>,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The p2 argument is ignored. The flags are changed with its lowest bit set, passed
        // through updateChangedFlags. For example, a changed of 6 becomes 7 before that call.
        Utf8.TvDetailBottomSection_vz2T9sI(
            detail,
            formatDateTime,
            bottomSectionHeight,
            startPadding,
            liveDateFormat,
            recentDateFormat,
            p1,
            _Logs.updateChangedFlags(this.changed or 1)
        )
    }

}
