/*
 * Lets Compose re-run one of two date-tag composables with the arguments they first received. The
 * two public constructors take the same values in a different order and differ only in the classId
 * they fix, 0 or 1. The private constructor is reachable only through them. invoke reads classId
 * and calls the matching function, so the choice is made once, at construction.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.Tag
import unnamed._Logs
import unnamed.UnsignedKt
import kotlin.jvm.internal.Lambda
import org.valnoria.stream.ux.detail.Detail

// Restart lambda shared by two composables; classId selects which one is re-run.
class TvDetailDateTagLambda2 private constructor(
    val detail: Detail,
    val liveDateFormat: Function1<*, *>,
    val upcomingDateFormat: Function1<*, *>,
    val recentDateFormat: Function1<*, *>,
    val modifier: Modifier,
    val changed: Int,
    val defaultMask: Int,
    val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Keeps detail as the first parameter and fixes classId at 0, so invoke re-runs
     * TvDetailDateTag from UnsignedKt.
     */
    constructor(
        detail: Detail,
        liveDateFormat: Function1<*, *>,
        upcomingDateFormat: Function1<*, *>,
        recentDateFormat: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        defaultMask: Int
    ) : this(
        detail,
        liveDateFormat,
        upcomingDateFormat,
        recentDateFormat,
        modifier,
        changed,
        defaultMask,
        0,
    )

    /**
     * Takes modifier first, which is the only thing that tells this overload apart from the one
     * above. It fixes classId at 1, so invoke re-runs DetailDateTag from Tag.
     */
    constructor(
        modifier: Modifier,
        detail: Detail,
        liveDateFormat: Function1<*, *>,
        upcomingDateFormat: Function1<*, *>,
        recentDateFormat: Function1<*, *>,
        changed: Int,
        defaultMask: Int
    ) : this(
        detail,
        liveDateFormat,
        upcomingDateFormat,
        recentDateFormat,
        modifier,
        changed,
        defaultMask,
        1,
    )

    /**
     * Both targets receive the same argument order: the flags, defaultMask, the composer,
     * modifier, the three formatters, then detail. The flags are changed with bit 0 set, run
     * through updateChangedFlags, and p2 is not used.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Any classId other than 0 takes the Tag branch. Since only the two constructors set it,
        // that branch is reached with 1.
        if (classId != 0) {
            Tag.DetailDateTag(
                _Logs.updateChangedFlags(changed or 1),
                defaultMask,
                p1,
                modifier,
                liveDateFormat,
                upcomingDateFormat,
                recentDateFormat,
                detail
            )
        } else {
            UnsignedKt.TvDetailDateTag(
                _Logs.updateChangedFlags(changed or 1),
                defaultMask,
                p1,
                modifier,
                liveDateFormat,
                upcomingDateFormat,
                recentDateFormat,
                detail
            )
        }
    }

}
