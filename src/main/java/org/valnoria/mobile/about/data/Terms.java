/*
 * Serializable pair of a terms URL and an "updated" string, compared, hashed and printed by both
 * fields.
 */
package org.valnoria.mobile.about.data;

import unnamed.Outlines;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class Terms implements Serializable {
    public final String updated;
    public final String url;

    public Terms(String updated, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.updated = updated;
        this.url = url;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Terms(updated=");
        sb.append(this.updated);
        sb.append(", url=");
        return Outlines.append(sb, this.url, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Terms)) {
            return false;
        }
        Terms terms = (Terms) obj;
        // Both fields must match, and areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.updated, terms.updated) && Intrinsics.areEqual(this.url, terms.url);
    }

    public final int hashCode() {
        // For a url hash U and an updated hash D the result is U + 31 * D, with int overflow
        // wrapping silently.
        return this.url.hashCode() + (this.updated.hashCode() * 31);
    }
}
