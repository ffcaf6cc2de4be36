/*
 * Stand-in for androidx.tv's tv-foundation lazy lists (androidx.tv:tv-foundation), which no registry here serves:
 * TvLazyColumn, TvLazyRow, TvLazyListScope, TvLazyListItemScope and TvLazyListState, with only the members the app
 * calls. Each hands on to compose foundation's LazyColumn and LazyRow; a focused item is brought into view by
 * foundation's own focus handling rather than by tv-foundation's pivot offsets.
 */
package androidx.tv.foundation.lazy.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The scope of an item's content. */
@Stable
interface TvLazyListItemScope

private class TvLazyListItemScopeOf(val scope: LazyItemScope) : TvLazyListItemScope

/** The scope in which a TV lazy list's items are declared. */
interface TvLazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable TvLazyListItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit,
    )
}

/** Adds an item for each element of [items]. */
inline fun <T> TvLazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: @Composable TvLazyListItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { itemContent(items[it]) }

private class TvLazyListScopeOf(val scope: LazyListScope) : TvLazyListScope {
    override fun item(key: Any?, contentType: Any?, content: @Composable TvLazyListItemScope.() -> Unit) =
        scope.item(key, contentType) { TvLazyListItemScopeOf(this).content() }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit,
    ) = scope.items(count, key, contentType) { TvLazyListItemScopeOf(this).itemContent(it) }
}

/** The scroll state of a TV lazy list: foundation's [LazyListState]. */
@Stable
class TvLazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    internal val state = LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

    companion object {
        /** Saves the first visible item's index and scroll offset. */
        val Saver: Saver<TvLazyListState, *> = listSaver(
            save = { listOf(it.state.firstVisibleItemIndex, it.state.firstVisibleItemScrollOffset) },
            restore = { TvLazyListState(it[0], it[1]) },
        )
    }
}

/** A state kept across recreation (and while a navigation destination is in the back stack). */
@Composable
fun rememberTvLazyListState(): TvLazyListState = rememberSaveable(saver = TvLazyListState.Saver) { TvLazyListState() }

/**
 * The list is never laid out in reverse here: false is passed where tv-foundation's TvLazyColumn
 * takes a reverseLayout argument.
 */
@Composable
fun TvLazyColumn(
    modifier: Modifier = Modifier,
    state: TvLazyListState = rememberTvLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: TvLazyListScope.() -> Unit,
) = LazyColumn(modifier, state.state, contentPadding, false, verticalArrangement, horizontalAlignment) {
    TvLazyListScopeOf(this).content()
}

/**
 * As with the column, false is always passed for reverseLayout, which tv-foundation's TvLazyRow
 * lets the caller choose.
 */
@Composable
fun TvLazyRow(
    modifier: Modifier = Modifier,
    state: TvLazyListState = rememberTvLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: TvLazyListScope.() -> Unit,
) = LazyRow(modifier, state.state, contentPadding, false, horizontalArrangement, verticalAlignment) {
    TvLazyListScopeOf(this).content()
}
