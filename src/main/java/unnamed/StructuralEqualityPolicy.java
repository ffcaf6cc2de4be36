/*
 * Exposes Compose's structural equality policy as a static field for Java callers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's structural equality policy, whose own object is internal to the runtime. */
public final class StructuralEqualityPolicy {
    /**
     * Compares values with equals, so writing an equal value to a state that uses this policy does
     * not count as a change.
     */
    public static final SnapshotMutationPolicy INSTANCE = SnapshotStateKt.structuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }
}
