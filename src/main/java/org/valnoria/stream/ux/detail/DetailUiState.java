/*
 * Immutable bundle of everything a detail screen reads and triggers: ten StateFlow fields carrying
 * observable values and fourteen Kotlin function objects that the view calls on user actions or
 * for formatting. The constructor stores each argument once into a public final field, so the
 * flows, not this object, carry the values that change over time. equals, hashCode and toString
 * all walk the same twenty-four fields, which gives the class value-like behaviour.
 */
package org.valnoria.stream.ux.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;


public final class DetailUiState {

    /**
     * The declared StateFlow type lets readers collect or read values but offers no way to emit,
     * even where a MutableStateFlow was passed in.
     */
    public final StateFlow detailFlow;
    public final StateFlow dialogUiStateFlow;
    public final StateFlow isPlayButtonEnabledFlow;
    public final StateFlow isContentDownloadableFlow;
    public final StateFlow isLocalBroadcast;
    public final StateFlow downloadProgressFlow;
    public final StateFlow isShareButtonDisplayed;
    public final StateFlow currentLanguage;
    public final StateFlow notificationPermissionsAreGranted;
    public final StateFlow shouldShowNotificationsPermissionBanner;
    /**
     * Function0 fields take no input and are run through invoke(); the raw Function1 fields take
     * one argument, and because no type parameters are given, both argument and result are Object
     * to Java callers, so any cast happens at the call site.
     */
    public final Function0 onBackClick;
    public final Function1 formatDateYear;
    public final Function1 formatTime;
    public final Function1 formatDateTime;
    public final Function0 onPlay;
    public final Function0 onConfirmVideoPlay;
    public final Function0 onDownload;
    public final Function0 navigateToStreamingAndDownloadingSettings;
    public final Function0 onShareEvent;
    public final Function0 navigateToSettings;
    public final Function0 navigateUp;
    public final Function0 onDeleteOrCancelDownload;
    /**
     * Unlike the dismiss handler below, this banner handler takes one argument, so the caller
     * supplies a value with each update.
     */
    public final Function1 updateNotificationsPermissionBanner;
    public final Function0 onDismissNotificationsBanner;

    /**
     * Four parameters are declared MutableStateFlow yet land in StateFlow fields; MutableStateFlow
     * extends StateFlow, so the assignment widens and only whoever built this object keeps a
     * writable reference. No argument is checked for null: a null is stored as-is and later makes
     * hashCode throw NullPointerException, while equals and toString still handle it.
     */
    public DetailUiState(StateFlow detailFlow, MutableStateFlow dialogUiStateFlow, StateFlow isPlayButtonEnabledFlow, StateFlow isContentDownloadableFlow, MutableStateFlow isLocalBroadcast, StateFlow downloadProgressFlow, StateFlow isShareButtonDisplayed, MutableStateFlow currentLanguage, MutableStateFlow notificationPermissionsAreGranted, StateFlow shouldShowNotificationsPermissionBanner, Function0 onBackClick, Function1 formatDateYear, Function1 formatTime, Function1 formatDateTime, Function0 onPlay, Function0 onConfirmVideoPlay, Function0 onDownload, Function0 navigateToStreamingAndDownloadingSettings, Function0 onShareEvent, Function0 navigateToSettings, Function0 navigateUp, Function0 onDeleteOrCancelDownload, Function1 updateNotificationsPermissionBanner, Function0 onDismissNotificationsBanner) {
        // Assignment order differs from parameter order without effect, since every field is final
        // and written exactly once here.
        this.detailFlow = detailFlow;
        this.isPlayButtonEnabledFlow = isPlayButtonEnabledFlow;
        this.isContentDownloadableFlow = isContentDownloadableFlow;
        this.isLocalBroadcast = isLocalBroadcast;
        this.downloadProgressFlow = downloadProgressFlow;
        this.currentLanguage = currentLanguage;
        this.isShareButtonDisplayed = isShareButtonDisplayed;
        this.onBackClick = onBackClick;
        this.onPlay = onPlay;
        this.onConfirmVideoPlay = onConfirmVideoPlay;
        this.onDownload = onDownload;
        this.navigateToSettings = navigateToSettings;
        this.navigateUp = navigateUp;
        this.onDeleteOrCancelDownload = onDeleteOrCancelDownload;
        this.navigateToStreamingAndDownloadingSettings = navigateToStreamingAndDownloadingSettings;
        this.formatDateYear = formatDateYear;
        this.formatTime = formatTime;
        this.formatDateTime = formatDateTime;
        this.onShareEvent = onShareEvent;
        this.updateNotificationsPermissionBanner = updateNotificationsPermissionBanner;
        this.dialogUiStateFlow = dialogUiStateFlow;
        this.onDismissNotificationsBanner = onDismissNotificationsBanner;
        this.notificationPermissionsAreGranted = notificationPermissionsAreGranted;
        this.shouldShowNotificationsPermissionBanner = shouldShowNotificationsPermissionBanner;
    }

    /**
     * Folds the twenty-four field hashes in declaration order with the multiply-by-31 step; if
     * only two fields hashed to 2 and 3, the result would be 31 * 2 + 3 = 65. Overflow wraps
     * silently in int arithmetic. Reordering these lines changes the hash values but keeps the
     * equals/hashCode contract, as long as every field compared in equals stays included.
     */
    @Override
    public int hashCode() {
        // Seeds with the first field's hash rather than a constant; a null detailFlow throws here.
        int result = detailFlow.hashCode();
        result = 31 * result + dialogUiStateFlow.hashCode();
        result = 31 * result + isPlayButtonEnabledFlow.hashCode();
        result = 31 * result + isContentDownloadableFlow.hashCode();
        result = 31 * result + isLocalBroadcast.hashCode();
        result = 31 * result + downloadProgressFlow.hashCode();
        result = 31 * result + isShareButtonDisplayed.hashCode();
        result = 31 * result + currentLanguage.hashCode();
        result = 31 * result + notificationPermissionsAreGranted.hashCode();
        result = 31 * result + shouldShowNotificationsPermissionBanner.hashCode();
        result = 31 * result + onBackClick.hashCode();
        result = 31 * result + formatDateYear.hashCode();
        result = 31 * result + formatTime.hashCode();
        result = 31 * result + formatDateTime.hashCode();
        result = 31 * result + onPlay.hashCode();
        result = 31 * result + onConfirmVideoPlay.hashCode();
        result = 31 * result + onDownload.hashCode();
        result = 31 * result + navigateToStreamingAndDownloadingSettings.hashCode();
        result = 31 * result + onShareEvent.hashCode();
        result = 31 * result + navigateToSettings.hashCode();
        result = 31 * result + navigateUp.hashCode();
        result = 31 * result + onDeleteOrCancelDownload.hashCode();
        result = 31 * result + updateNotificationsPermissionBanner.hashCode();
        result = 31 * result + onDismissNotificationsBanner.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Skips all twenty-four field comparisons when both references are the same object.
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without touching any field;
        // the class is final, so no subclass can break symmetry.
        if (!(other instanceof DetailUiState)) return false;

        DetailUiState that = (DetailUiState) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
        // equals; for flows and lambdas that do not override equals, this means reference
        // identity.
        if (!Intrinsics.areEqual(this.detailFlow, that.detailFlow)) return false;
        if (!Intrinsics.areEqual(this.dialogUiStateFlow, that.dialogUiStateFlow)) return false;
        if (!Intrinsics.areEqual(this.isPlayButtonEnabledFlow, that.isPlayButtonEnabledFlow))
            return false;
        if (!Intrinsics.areEqual(this.isContentDownloadableFlow, that.isContentDownloadableFlow))
            return false;
        if (!Intrinsics.areEqual(this.isLocalBroadcast, that.isLocalBroadcast)) return false;
        if (!Intrinsics.areEqual(this.downloadProgressFlow, that.downloadProgressFlow)) return false;
        if (!Intrinsics.areEqual(this.isShareButtonDisplayed, that.isShareButtonDisplayed))
            return false;
        if (!Intrinsics.areEqual(this.currentLanguage, that.currentLanguage)) return false;
        if (!Intrinsics.areEqual(this.notificationPermissionsAreGranted, that.notificationPermissionsAreGranted))
            return false;
        if (!Intrinsics.areEqual(this.shouldShowNotificationsPermissionBanner, that.shouldShowNotificationsPermissionBanner))
            return false;
        // Callbacks take part in equality too, so rebuilding a state with freshly created lambdas
        // gives an unequal value whenever those lambdas compare by identity, even if every flow is
        // the same.
        if (!Intrinsics.areEqual(this.onBackClick, that.onBackClick)) return false;
        if (!Intrinsics.areEqual(this.formatDateYear, that.formatDateYear)) return false;
        if (!Intrinsics.areEqual(this.formatTime, that.formatTime)) return false;
        if (!Intrinsics.areEqual(this.formatDateTime, that.formatDateTime)) return false;
        if (!Intrinsics.areEqual(this.onPlay, that.onPlay)) return false;
        if (!Intrinsics.areEqual(this.onConfirmVideoPlay, that.onConfirmVideoPlay))
            return false;
        if (!Intrinsics.areEqual(this.onDownload, that.onDownload)) return false;
        if (!Intrinsics.areEqual(this.navigateToStreamingAndDownloadingSettings, that.navigateToStreamingAndDownloadingSettings))
            return false;
        if (!Intrinsics.areEqual(this.onShareEvent, that.onShareEvent)) return false;
        if (!Intrinsics.areEqual(this.navigateToSettings, that.navigateToSettings))
            return false;
        if (!Intrinsics.areEqual(this.navigateUp, that.navigateUp)) return false;
        if (!Intrinsics.areEqual(this.onDeleteOrCancelDownload, that.onDeleteOrCancelDownload))
            return false;
        if (!Intrinsics.areEqual(this.updateNotificationsPermissionBanner, that.updateNotificationsPermissionBanner))
            return false;
        if (!Intrinsics.areEqual(this.onDismissNotificationsBanner, that.onDismissNotificationsBanner))
            return false;

        // Reached only after all twenty-four fields matched.
        return true;
    }

    @Override
    public String toString() {
        // Concatenation renders each field through its own toString, with null printed as "null",
        // so the text shows whatever the flow and lambda objects report about themselves.
        return "DetailUiState(" +
                "detailFlow=" + detailFlow +
                ", dialogUiStateFlow=" + dialogUiStateFlow +
                ", isPlayButtonEnabledFlow=" + isPlayButtonEnabledFlow +
                ", isContentDownloadableFlow=" + isContentDownloadableFlow +
                ", isLocalBroadcast=" + isLocalBroadcast +
                ", downloadProgressFlow=" + downloadProgressFlow +
                ", isShareButtonDisplayed=" + isShareButtonDisplayed +
                ", currentLanguage=" + currentLanguage +
                ", notificationPermissionsAreGranted=" + notificationPermissionsAreGranted +
                ", shouldShowNotificationsPermissionBanner=" + shouldShowNotificationsPermissionBanner +
                ", onBackClick=" + onBackClick +
                ", formatDateYear=" + formatDateYear +
                ", formatTime=" + formatTime +
                ", formatDateTime=" + formatDateTime +
                ", onPlay=" + onPlay +
                ", onConfirmVideoPlay=" + onConfirmVideoPlay +
                ", onDownload=" + onDownload +
                ", navigateToStreamingAndDownloadingSettings=" + navigateToStreamingAndDownloadingSettings +
                ", onShareEvent=" + onShareEvent +
                ", navigateToSettings=" + navigateToSettings +
                ", navigateUp=" + navigateUp +
                ", onDeleteOrCancelDownload=" + onDeleteOrCancelDownload +
                ", updateNotificationsPermissionBanner=" + updateNotificationsPermissionBanner +
                ", onDismissNotificationsBanner=" + onDismissNotificationsBanner +
                ")";
    }
}
