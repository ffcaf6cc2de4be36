/*
 * A RuntimeException built from a log message whose captured stack trace is trimmed at creation so
 * it begins after Timber's frames.
 */
package org.valnoria.stream.util.log;

import java.util.ArrayList;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TimberNonFatalCrashLogException extends RuntimeException {
    public TimberNonFatalCrashLogException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    // Drops the frames up to and including Timber's own, so the trace starts at the logging caller.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Captures the frames first so that getStackTrace has something to filter.
        super.fillInStackTrace();
        Iterator it = ArrayIteratorKt.iterator(getStackTrace());
        ArrayList arrayList = new ArrayList();
        boolean pastTimberFrames = false;
        // Consumes frames up to and including the first whose class is exactly Timber, so nested
        // classes such as Timber's Tree never match; with no such frame, the iterator drains and
        // the trace ends up empty.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            StackTraceElement stackTraceElement = (StackTraceElement) it.next();
            Intrinsics.checkNotNull(stackTraceElement);
            if (Intrinsics.areEqual(stackTraceElement.getClassName(), Timber.class.getName())) {
                break;
            }
        }
        while (it.hasNext()) {
            StackTraceElement element = (StackTraceElement) it.next();
            // Timber frames directly after the first are skipped, and from the first other frame
            // on all are kept: [log, Timber, Timber, Caller, Main] becomes [Caller, Main].
            if (pastTimberFrames || !Intrinsics.areEqual(element != null ? element.getClassName() : null, Timber.class.getName())) {
                pastTimberFrames = true;
                arrayList.add(element);
            }
        }
        setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
        return this;
    }
}
