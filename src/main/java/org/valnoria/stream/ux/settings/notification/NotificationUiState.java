/*
 * Bundles what a notification settings screen needs: a flow holding whether upcoming live
 * broadcast notifications are on, a callback to leave the screen, and a one-argument callback to
 * change that setting. The object only stores these three references, and whoever receives the
 * state reads the flow and invokes the callbacks. Equality, hashing and the text form are all
 * built from the same three fields.
 */
package org.valnoria.stream.ux.settings.notification;

import unnamed.Outlines;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;



public final class NotificationUiState {
    public final StateFlow isUpcomingLiveBroadcastNotificationEnabledFlow;
    public final Function0 navigateUp;
    public final Function1 setUpcomingLiveBroadcastNotification;

    /**
     * The callbacks are taken as plain function interfaces, as the fields expose them.
     */
    public NotificationUiState(StateFlow isUpcomingLiveBroadcastNotificationEnabledFlow, Function0 navigateUp, Function1 setUpcomingLiveBroadcastNotification) {
        this.isUpcomingLiveBroadcastNotificationEnabledFlow = isUpcomingLiveBroadcastNotificationEnabledFlow;
        this.navigateUp = navigateUp;
        this.setUpcomingLiveBroadcastNotification = setUpcomingLiveBroadcastNotification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationUiState)) {
            return false;
        }
        NotificationUiState notificationUiState = (NotificationUiState) other;
        // Uses Kotlin's null-tolerant equality on each field, so two states match only when all
        // three references compare equal; the flow object itself is compared, not its current
        // value.
        return Intrinsics.areEqual(this.isUpcomingLiveBroadcastNotificationEnabledFlow, notificationUiState.isUpcomingLiveBroadcastNotificationEnabledFlow) && Intrinsics.areEqual(this.navigateUp, notificationUiState.navigateUp) && Intrinsics.areEqual(this.setUpcomingLiveBroadcastNotification, notificationUiState.setUpcomingLiveBroadcastNotification);
    }

    @Override
    public final int hashCode() {
        // Seeds with the flow's hash times 31, folds in navigateUp through Outlines.hashStep, then
        // adds the setter's hash; it uses the same fields as equals, but the flow and setter are
        // dereferenced directly, so both must be non-null.
        return this.setUpcomingLiveBroadcastNotification.hashCode() + Outlines.hashStep(this.navigateUp, this.isUpcomingLiveBroadcastNotificationEnabledFlow.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "NotificationUiState(isUpcomingLiveBroadcastNotificationEnabledFlow=" + this.isUpcomingLiveBroadcastNotificationEnabledFlow + ", navigateUp=" + this.navigateUp + ", setUpcomingLiveBroadcastNotification=" + this.setUpcomingLiveBroadcastNotification + ")";
    }
}
