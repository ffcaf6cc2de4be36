/*
 * Immutable value for one download's progress: an id, a percentage and an integer state, with
 * equality, hashing and a string form that all cover the three fields.
 */
package org.valnoria.media.download;

import unnamed.Outlines;

import kotlin.jvm.internal.Intrinsics;


public final class DownloadProgress {
    public final String id;
    public final float percentDownloaded;
    public final int state;

    public DownloadProgress(String id, float percentDownloaded, int state) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.percentDownloaded = percentDownloaded;
        this.state = state;
    }

    public final int hashCode() {
        // Combines the fields in a fixed order: the id hash times 31 first, then
        // percentDownloaded, then state is added last.
        return Outlines.hashStep(this.percentDownloaded, this.id.hashCode() * 31, 31) + this.state;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadProgress(id=");
        sb.append(this.id);
        sb.append(", percentDownloaded=");
        sb.append(this.percentDownloaded);
        sb.append(", state=");
        return Outlines.append(sb, this.state, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Float.compare is used instead of == so that two NaN percentages count as equal, keeping
        // equals reflexive, while 0.0f and -0.0f count as different.
        return Intrinsics.areEqual(this.id, downloadProgress.id) && Float.compare(this.percentDownloaded, downloadProgress.percentDownloaded) == 0 && this.state == downloadProgress.state;
    }
}
