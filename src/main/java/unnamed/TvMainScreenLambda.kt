/*
 * Puts three composable re-invocations behind one two-argument function object. invoke casts its
 * arguments to a Composer and a number, and the extension below then picks the call by classId.
 * The fields keep the saved argument and flags, and the secondary constructor stores a String and
 * fixes classId at 2.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.tv.material3.CarouselState
import coil.util._Logs
import kotlin.Unit
import kotlin.UnsignedKt
import kotlin.jvm.internal.Lambda
import okio.Utf8
import org.valnoria.stream.ux.androidtv.main.TvMainViewModel

class TvMainScreenLambda(val viewModel: Any?, val changed: Int, val defaultMask: Int, val classId: Int) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {
    constructor(changed: Int, defaultMask: Int, viewModel: String) : this(viewModel, changed, defaultMask, 2)

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0 -> (p1 as Composer).invoke((p2 as Number).toInt())
            1 -> (p1 as Composer).invoke((p2 as Number).toInt())
            else -> (p1 as Composer).invoke((p2 as Number).toInt())
        }
    }

    // classId picks which composable this restart lambda calls again
    operator fun Composer.invoke(i: Int) {
        when (classId) {
            // Bit 0x1 is forced on before updateChangedFlags: on changed for classId 0, on
            // defaultMask for the others; i is never read.
            0 -> TvMainScreen(viewModel as TvMainViewModel, this, _Logs.updateChangedFlags(changed or 0x1), defaultMask)
            1 -> Utf8.CarouselStateUpdater(viewModel as CarouselState, changed, this, _Logs.updateChangedFlags(defaultMask or 0x1))

            else -> {
                val str = viewModel as String
                UnsignedKt.InstructionStep(changed, _Logs.updateChangedFlags(defaultMask or 0x1), this, str)
            }
        }
    }
}
