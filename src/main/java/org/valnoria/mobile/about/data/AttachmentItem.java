/*
 * Pairs a name string with a Uri and compares, hashes and prints instances by both values.
 */
package org.valnoria.mobile.about.data;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentItem {
    public final String name;
    public final Uri uri;

    /**
     * The constructor takes uri first and name second, the reverse of the field order and of
     * toString.
     */
    public AttachmentItem(Uri uri, String name) {
        this.name = name;
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentItem)) {
            return false;
        }
        AttachmentItem attachmentItem = (AttachmentItem) obj;
        return Intrinsics.areEqual(this.name, attachmentItem.name) && Intrinsics.areEqual(this.uri, attachmentItem.uri);
    }

    public final int hashCode() {
        // For a uri hash U and a name hash N the result is U + 31 * N, with int overflow simply
        // wrapping.
        return this.uri.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "AttachmentItem(name=" + this.name + ", uri=" + this.uri + ")";
    }
}
