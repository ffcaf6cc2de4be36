/*
 * Value object holding the notification-permission dialog's dismiss stage and the user's last
 * dismiss time as a string, with equals, hashCode and toString over both fields.
 */
package org.valnoria.stream.model.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsPermissionDialogPreference {
    public final int dismissStage;
    public final String lastDismissTimeByUser;

    public NotificationsPermissionDialogPreference(int dismissStage, String lastDismissTimeByUser) {
        this.dismissStage = dismissStage;
        this.lastDismissTimeByUser = lastDismissTimeByUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsPermissionDialogPreference)) {
            return false;
        }
        NotificationsPermissionDialogPreference notificationsPermissionDialogPreference = (NotificationsPermissionDialogPreference) obj;
        // Equal only when the stages match and the time strings are equal; Intrinsics.areEqual
        // counts two nulls as equal.
        return this.dismissStage == notificationsPermissionDialogPreference.dismissStage && Intrinsics.areEqual(this.lastDismissTimeByUser, notificationsPermissionDialogPreference.lastDismissTimeByUser);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the time string, so that string must be non-null; for example stage 2
        // gives 62 plus the string's hash, with int overflow wrapping around.
        return (this.dismissStage * 31) + this.lastDismissTimeByUser.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationsPermissionDialogPreference(dismissStage=" + this.dismissStage + ", lastDismissTimeByUser=" + this.lastDismissTimeByUser + ")";
    }
}
