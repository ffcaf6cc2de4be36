/*
 * A four-argument Compose item lambda (scope, index, composer, changed) that draws one row by
 * passing the stored list, click callback and kind to SearchScreenResultsItems.
 */
package org.valnoria.stream.ux.search;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The item content of a lazy list or grid (scope, index) under the name the compiler gave the lambda of
 * searchScreenResults' items call, which the optimiser shared with the TV event rows (TvEventItemsContentLambda31):
 * item index of items is drawn by SearchScreenResultsItems of the same kind, clicks going to onClick.
 */
public final class SearchScreenKt$searchScreenResults$$inlined$items$default$4 extends Lambda implements Function4 {
    private final List<?> items;
    private final Function1 onClick;
    private final int kind;

    public SearchScreenKt$searchScreenResults$$inlined$items$default$4(List<?> items, Function1 onClick, int kind) {
        super(4);
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    /**
     * The scope is not read, and the delegate receives 0 instead of the caller's changed flags.
     */
    @SuppressWarnings("unchecked")
    public final void invoke(Object scope, int index, Composer composer, int changed) {
        new SearchScreenResultsItems(items, onClick, kind).invoke(index, composer, 0);
    }

    /**
     * The generic bridge unboxes the index and flags from any Number and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke(scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
