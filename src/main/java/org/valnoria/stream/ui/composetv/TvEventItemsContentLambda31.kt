/*
 * Fills lazy event lists and provides the small per-index functions those lists need. One class
 * plays every role, chosen by classId. With 13 it fills a grid scope, and with 0 it fills a TV row
 * scope. Every other classId treats its argument as an index and returns the wrapped function
 * applied to the event at that index. The two list cases create further instances of this class
 * around fixed function objects to serve as key and content-type callbacks. They also wrap a
 * separate item-content object in a composable lambda before passing it to items.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.lazy.grid.LazyGridScope
import unnamed.ActualKt
import androidx.tv.foundation.lazy.list.TvLazyListScope
import kotlin.jvm.internal.Lambda
import org.valnoria.stream.inject.`AppModule$provideJson$1`
import org.valnoria.stream.ux.detail.`DetailRoute$getArguments$1`
import org.valnoria.stream.ux.search.`SearchScreenKt$searchScreenResults$$inlined$items$default$4`

// Shared body for several list lambdas; classId selects which one this instance is.
class TvEventItemsContentLambda31(
    val onEventClicked: Function1<Any?, Any?>,
    val events: List<Any?>,
    val classId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(
        events: List<Any?>,
        onEventClicked: Function1<Any?, Any?>,
        classId: Int
    ) : this(
        onEventClicked,
        events,
        classId
    )

    override fun invoke(p1: Any?): Any? {
        // Only 13 and 0 build list content. Every other value, including any beyond 27, reaches
        // the same index lookup.
        when (classId) {
            13 -> {
                // Vertical grid of events
                val scope = p1 as LazyGridScope
                // The content-type callback is another instance with classId 12. For index i, it
                // returns the fixed function applied to events[i].
                val contentType = TvEventItemsContentLambda31(`DetailRoute$getArguments$1`.`INSTANCE$7`, events, 12)
                val itemContent = ActualKt.composableLambdaInstance(
                    `SearchScreenKt$searchScreenResults$$inlined$items$default$4`(events, onEventClicked, 6),
                    true,
                    699646206
                )
                // The grid passes null for both key and span, so only the content type is derived
                // per index. The count is events.size, so an empty list adds no cells.
                scope.items(events.size, null, null, contentType, composableContent(itemContent))
                return Unit
            }
            0 -> {
                // Horizontal TV row of events
                val scope = p1 as TvLazyListScope
                // The key and content type come from two fixed function objects, each applied to
                // events[i] through classIds 3 and 4. Compose lazy lists need unique keys, so the
                // key function's results must differ between events.
                val key = TvEventItemsContentLambda31(`AppModule$provideJson$1`.`INSTANCE$22`, events, 3)
                val contentType = TvEventItemsContentLambda31(`AppModule$provideJson$1`.`INSTANCE$23`, events, 4)
                val itemContent = ActualKt.composableLambdaInstance(
                    `SearchScreenKt$searchScreenResults$$inlined$items$default$4`(events, onEventClicked, 1),
                    true,
                    -522110153
                )
                // The cast holds because the instance is a Function1. Its invoke(Any?) unboxes the
                // index, so for example index 2 yields the fixed function applied to events[2].
                scope.items(events.size, key as (Int) -> Any, contentType, composableContent(itemContent))
                return Unit
            }
            1 -> {
                // This calls the Int overload, not this method, so there is no recursion. Every
                // case from 1 to 27 apart from 13, and the else branch, does the same. p1 must be
                // a Number, or the cast throws ClassCastException.
                return invoke((p1 as Number).toInt())
            }
            2 -> {
                return invoke((p1 as Number).toInt())
            }
            3 -> {
                return invoke((p1 as Number).toInt())
            }
            4 -> {
                return invoke((p1 as Number).toInt())
            }
            5 -> {
                return invoke((p1 as Number).toInt())
            }
            6 -> {
                return invoke((p1 as Number).toInt())
            }
            7 -> {
                return invoke((p1 as Number).toInt())
            }
            8 -> {
                return invoke((p1 as Number).toInt())
            }
            9 -> {
                return invoke((p1 as Number).toInt())
            }
            10 -> {
                return invoke((p1 as Number).toInt())
            }
            11 -> {
                return invoke((p1 as Number).toInt())
            }
            12 -> {
                return invoke((p1 as Number).toInt())
            }
            14 -> {
                return invoke((p1 as Number).toInt())
            }
            15 -> {
                return invoke((p1 as Number).toInt())
            }
            16 -> {
                return invoke((p1 as Number).toInt())
            }
            17 -> {
                return invoke((p1 as Number).toInt())
            }
            18 -> {
                return invoke((p1 as Number).toInt())
            }
            19 -> {
                return invoke((p1 as Number).toInt())
            }
            20 -> {
                return invoke((p1 as Number).toInt())
            }
            21 -> {
                return invoke((p1 as Number).toInt())
            }
            22 -> {
                return invoke((p1 as Number).toInt())
            }
            23 -> {
                return invoke((p1 as Number).toInt())
            }
            24 -> {
                return invoke((p1 as Number).toInt())
            }
            25 -> {
                return invoke((p1 as Number).toInt())
            }
            26 -> {
                return invoke((p1 as Number).toInt())
            }
            27 -> {
                return invoke((p1 as Number).toInt())
            }
            else -> {
                return invoke((p1 as Number).toInt())
            }
        }
    }

    // Applies the wrapped function to the event at the given index.
    fun invoke(i: Int): Any? {
        // An index outside 0 until events.size makes events.get throw. The lists above only ask
        // for indices below events.size, which they pass as their count.
        return onEventClicked.invoke(
            events.get(i)
        )
    }

}

/**
 * The item content as the composable function type that items takes: a ComposableLambda implements every FunctionN,
 * so the arity check of a direct cast (which takes the first, Function2) would refuse it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableContent(lambda: Any): T = lambda as T
