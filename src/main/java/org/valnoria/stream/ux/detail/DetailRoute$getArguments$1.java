/*
 * Holds several one-argument callbacks in one Function1 class, and each instance's stored id picks
 * which body runs. The shared static instances cover the ids in use, and invoke either sets a
 * navigation argument's type or, for one id, yields null.
 */
package org.valnoria.stream.ux.detail;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda bodies that the optimiser merged into one class; $r8$classId selects the body. The routes'
 * argument builders (ids 5, 6, 8, 9 and 15) make their argument a string, as DetailRoute's own does;
 * id 7 is a list item's content type, of which there is none.
 */
public final class DetailRoute$getArguments$1 implements Function1 {
    public static final DetailRoute$getArguments$1 INSTANCE$5 = new DetailRoute$getArguments$1(5);
    public static final DetailRoute$getArguments$1 INSTANCE$6 = new DetailRoute$getArguments$1(6);
    public static final DetailRoute$getArguments$1 INSTANCE$7 = new DetailRoute$getArguments$1(7);
    public static final DetailRoute$getArguments$1 INSTANCE$8 = new DetailRoute$getArguments$1(8);
    public static final DetailRoute$getArguments$1 INSTANCE$9 = new DetailRoute$getArguments$1(9);
    public static final DetailRoute$getArguments$1 INSTANCE$15 = new DetailRoute$getArguments$1(15);

    /**
     * This is fixed at construction, and it is the only state an instance has, so the shared
     * instances can be reused anywhere.
     */
    public final int $r8$classId;

    public DetailRoute$getArguments$1(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        // Id 7 returns null instead of Unit, so a caller asking it for a content type gets none.
        if (this.$r8$classId == 7) {
            return null;
        }
        ((NavArgumentBuilder) p1).setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
