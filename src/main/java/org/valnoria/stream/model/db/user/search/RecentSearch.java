/*
 * Immutable value holding one saved search text, compared and hashed by that text alone, so equal
 * queries are interchangeable in sets and maps.
 */
package org.valnoria.stream.model.db.user.search;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearch {

    public final String query;

    public RecentSearch(String query) {
        // A null query throws NullPointerException here, so every instance holds non-null text.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final String toString() {
        return "RecentSearch(query=" + this.query + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((RecentSearch) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }
}
