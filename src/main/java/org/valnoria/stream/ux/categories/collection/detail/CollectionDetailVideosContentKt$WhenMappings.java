/*
 * Fills a static int table once at class initialization, sized to the number of WindowSize values;
 * slot i receives i+1, e.g. slot 1 holds 2, and unset slots stay 0.
 */
package org.valnoria.stream.ux.categories.collection.detail;

import org.valnoria.mobile.ui.compose.WindowSize;

public abstract class CollectionDetailVideosContentKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps WindowSize ordinals to switch case indices.
    static {
        int[] mapping = new int[WindowSize.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError while reading the enum
        // constant leaves that slot at 0 and the remaining slots are still filled.
        try {
            WindowSize size = WindowSize.COMPACT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WindowSize size = WindowSize.COMPACT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WindowSize size = WindowSize.COMPACT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
