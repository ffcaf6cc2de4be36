/*
 * Immutable bundle of a navigation bar type and three composable slots: a bar, a rail and a
 * drawer, any of which may be null. The constructor takes ComposableLambdaImpl values but stores
 * them under the Function2 and Function3 interfaces. equals, hashCode and toString cover all four
 * fields.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class AppNavBarData {
    public final AppNavBarType appNavBarType;
    public final Function2 navBar;
    public final Function2 navRail;
    public final Function3 navDrawer;

    public AppNavBarData(AppNavBarType appNavBarType, ComposableLambdaImpl navBar, ComposableLambdaImpl navRail, ComposableLambdaImpl navDrawer) {
        this.appNavBarType = appNavBarType;
        this.navBar = navBar;
        this.navRail = navRail;
        this.navDrawer = navDrawer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNavBarData)) {
            return false;
        }
        AppNavBarData appNavBarData = (AppNavBarData) obj;
        // The type is compared by reference, and the three slots are compared null-safely by
        // equals.
        return this.appNavBarType == appNavBarData.appNavBarType && Intrinsics.areEqual(this.navBar, appNavBarData.navBar) && Intrinsics.areEqual(this.navRail, appNavBarData.navRail) && Intrinsics.areEqual(this.navDrawer, appNavBarData.navDrawer);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31, and each null slot adds 0. With all three
        // slots null, the result is type hash * 29791. The type itself must be non-null.
        int typeHash = this.appNavBarType.hashCode() * 31;
        Function2 navBar = this.navBar;
        int navBarHash = (typeHash + (navBar == null ? 0 : navBar.hashCode())) * 31;
        Function2 navRail = this.navRail;
        int navRailHash = (navBarHash + (navRail == null ? 0 : navRail.hashCode())) * 31;
        Function3 navDrawer = this.navDrawer;
        return navRailHash + (navDrawer != null ? navDrawer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppNavBarData(appNavBarType=" + this.appNavBarType + ", navBar=" + this.navBar + ", navRail=" + this.navRail + ", navDrawer=" + this.navDrawer + ')';
    }
}
