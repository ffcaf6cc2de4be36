/*
 * Serializable pair of a policy URL and an "updated" string, with equality, hashing and toString
 * covering both fields.
 */
package org.valnoria.mobile.about.data;

import unnamed.Outlines;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class Privacy implements Serializable {
    public final String updated;
    public final String url;

    public Privacy(String updated, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.updated = updated;
        this.url = url;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Privacy(updated=");
        sb.append(this.updated);
        sb.append(", url=");
        return Outlines.append(sb, this.url, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Privacy)) {
            return false;
        }
        Privacy privacy = (Privacy) obj;
        // Both fields must match, and areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.updated, privacy.updated) && Intrinsics.areEqual(this.url, privacy.url);
    }

    public final int hashCode() {
        // For a url hash U and an updated hash D the result is U + 31 * D, so swapping the two
        // strings between the fields usually changes the hash.
        return this.url.hashCode() + (this.updated.hashCode() * 31);
    }
}
