/*
 * Counts refresh() calls and publishes each new count to every collector. refresh() increments an
 * atomic counter and stores the result in a MutableStateFlow. collectSafely hands each collector
 * that state flow's values through emitAll.
 */
package org.valnoria.mobile.flow;

import kotlinx.coroutines.flow.FlowKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A Flow that emits a new refresh count each time {@link #refresh()} is called.
 */
public final class RefreshFlow extends AbstractFlow<Integer> {

    /**
     * The count starts at 0 and is shared by all collectors.
     */
    public final AtomicInteger refreshCount = new AtomicInteger(0);
    /**
     * Seeded with the starting count, so a collector sees 0 before any refresh.
     */
    public final MutableStateFlow<Integer> refreshCountFlow = StateFlowKt.MutableStateFlow(refreshCount.get());

    /**
     * Refresh the flow.
     */
    public final void refresh() {
        // incrementAndGet returns the new value, so the first refresh publishes 1.
        Integer countVal = refreshCount.incrementAndGet();
        // A StateFlow keeps only the latest value, so a slow collector may skip counts that arrive
        // in quick succession.
        refreshCountFlow.setValue(countVal);
    }

    @Override
    public final Object collectSafely(FlowCollector<? super Integer> collector, Continuation<? super Unit> continuation) {
        Object result = FlowKt.emitAll(collector, refreshCountFlow, continuation);
        // The suspension marker must be passed up unchanged so the calling coroutine suspends; any
        // other result means collection finished, reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
