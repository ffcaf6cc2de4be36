/*
 * Holds four shared composable lambdas as static fields. Each is built once, when the class loads,
 * by wrapping a function object in a ComposableLambdaImpl under a fixed integer key, so any code
 * that reads a field gets the same instance every time.
 */
package org.dalrevio.android.work.ux.monitor;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.CoroutineContext$plus$1;

public abstract class ComposableSingletons$WorkManagerStatusScreenKt {
    /**
     * Each field pairs its own fixed key with its own function object. All four pass false as the
     * second argument and are set in declaration order during static initialisation.
     */
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(2094656178, false, CoroutineContext$plus$1.INSTANCE$12);
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(-519842223, false, CoroutineContext$plus$1.INSTANCE$13);
    public static final ComposableLambdaImpl lambda_3 = ComposableLambdaKt.composableLambdaInstance(1817384288, false, CoroutineContext$plus$1.INSTANCE$14);
    public static final ComposableLambdaImpl lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1757279398, false, CoroutineContext$plus$1.INSTANCE$15);
}
