/*
 * Holds the download list screen's state: a flow of downloads, a writable dialog-state flow, and
 * four callbacks for opening settings, deleting an item, getting an item's progress flow and
 * playing a download. The constructor sets each field once, and equals, hashCode and toString
 * cover all six fields in the same order.
 */
package org.valnoria.stream.ux.download;

import unnamed.PageFetcher$flow$1$2$1;
import unnamed.Pager$flow$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadUiState {

    public final StateFlow downloadsFlow;
    /**
     * Unlike downloadsFlow, this field stays typed as MutableStateFlow, so holders of this object
     * can emit new dialog states as well as read them.
     */
    public final MutableStateFlow dialogUiStateFlow;
    public final Function0 navigateToSettings;
    /**
     * As a Function2, the delete handler receives two arguments per call, whereas the Function1
     * fields take one.
     */
    public final Function2 onDeleteItem;
    public final Function1 getDownloadProgressFlow;
    public final Function1 onPlayDownload;

    /**
     * Three parameters are declared with concrete types narrower than their fields, so only
     * instances of those exact classes can be passed in, while readers see them through the
     * general Function0 and Function1 interfaces.
     */
    public DownloadUiState(StateFlow downloadsFlow, MutableStateFlow dialogUiStateFlow, PageFetcher$flow$1$2$1 navigateToSettings, Function2 onDeleteItem, Pager$flow$1 getDownloadProgressFlow, Pager$flow$1 onPlayDownload) {
        this.downloadsFlow = downloadsFlow;
        this.dialogUiStateFlow = dialogUiStateFlow;
        this.navigateToSettings = navigateToSettings;
        this.onDeleteItem = onDeleteItem;
        this.getDownloadProgressFlow = getDownloadProgressFlow;
        this.onPlayDownload = onPlayDownload;
    }

    @Override
    public int hashCode() {
        // With hashes 1 and 2 for the first two fields, the running value is 31 * 1 + 2 = 33
        // before the next step; a null field throws NullPointerException.
        int result = downloadsFlow.hashCode();
        result = 31 * result + dialogUiStateFlow.hashCode();
        result = 31 * result + navigateToSettings.hashCode();
        result = 31 * result + onDeleteItem.hashCode();
        result = 31 * result + getDownloadProgressFlow.hashCode();
        result = 31 * result + onPlayDownload.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadUiState)) return false;

        DownloadUiState that = (DownloadUiState) other;

        if (!Intrinsics.areEqual(this.downloadsFlow, that.downloadsFlow)) return false;
        if (!Intrinsics.areEqual(this.dialogUiStateFlow, that.dialogUiStateFlow)) return false;
        if (!Intrinsics.areEqual(this.navigateToSettings, that.navigateToSettings))
            return false;
        if (!Intrinsics.areEqual(this.onDeleteItem, that.onDeleteItem)) return false;
        if (!Intrinsics.areEqual(this.getDownloadProgressFlow, that.getDownloadProgressFlow))
            return false;
        // The result of the last comparison is returned directly instead of through another early
        // return.
        return Intrinsics.areEqual(this.onPlayDownload, that.onPlayDownload);
    }

    @Override
    public String toString() {
        return "DownloadUiState(" +
                "downloadsFlow=" + downloadsFlow +
                ", dialogUiStateFlow=" + dialogUiStateFlow +
                ", navigateToSettings=" + navigateToSettings +
                ", onDeleteItem=" + onDeleteItem +
                ", getDownloadProgressFlow=" + getDownloadProgressFlow +
                ", onPlayDownload=" + onPlayDownload +
                ")";
    }
}
