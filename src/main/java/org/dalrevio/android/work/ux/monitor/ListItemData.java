/*
 * Immutable value holding a work spec id and a title and content text. Equality, hashing and the
 * text form all cover the three fields, always in the order workSpecId, title, content.
 */
package org.dalrevio.android.work.ux.monitor;

import unnamed.Outlines;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemData {
    public final String content;
    public final String title;
    public final String workSpecId;

    /**
     * Only workSpecId is checked for null, so title and content can be stored as null.
     */
    public ListItemData(String workSpecId, String title, String content) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.title = title;
        this.content = content;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of workSpecId times 31, folds in title through Outlines.hashStep
        // with multiplier 31, then adds the hash of content.
        return this.content.hashCode() + Outlines.hashStep(this.title, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListItemData(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        return Outlines.append(sb, this.content, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns at once when an object is compared with itself, without comparing fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemData)) {
            return false;
        }
        ListItemData other = (ListItemData) obj;
        // Fields are compared with Kotlin's null-tolerant equality, so two items whose titles are
        // both null still match when the other fields match.
        if (!Intrinsics.areEqual(this.workSpecId, other.workSpecId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }
}
