package org.dalrevio.android.work.ux.monitor;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import kotlin.coroutines.CoroutineContext$plus$1;

/**
 * Holds the composable lambdas as static singletons so each one is built once per process rather
 * than on every recomposition.
 */
public abstract class ComposableSingletons$WorkManagerStatusScreenKt {
    /**
     * The integer is the key Compose uses to tell this lambda apart across recompositions, so it
     * must stay unique within the group.
     */
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(CoroutineContext$plus$1.INSTANCE$12, false, 2094656178);
    public static final ComposableLambdaImpl lambda_2 = ActualKt.composableLambdaInstance(CoroutineContext$plus$1.INSTANCE$13, false, -519842223);
    public static final ComposableLambdaImpl lambda_3 = ActualKt.composableLambdaInstance(CoroutineContext$plus$1.INSTANCE$14, false, 1817384288);
    public static final ComposableLambdaImpl lambda_4 = ActualKt.composableLambdaInstance(CoroutineContext$plus$1.INSTANCE$15, false, -1757279398);
}
