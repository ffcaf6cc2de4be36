package org.valnoria.stream.util.log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class FirebaseCrashlyticsTree extends Timber.Tree {
    public final FirebaseCrashlytics crashlytics;

    public FirebaseCrashlyticsTree() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        FirebaseCrashlytics firebaseCrashlytics = firebaseApp.get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        this.crashlytics = firebaseCrashlytics;
    }

    @Override // timber.log.Timber.Tree
    public final boolean isLoggable(int priority) {
        return priority == 6;
    }

    @Override // timber.log.Timber.Tree
    public final void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (priority == 6) {
            FirebaseCrashlytics firebaseCrashlytics = this.crashlytics;
            if (throwable != null) {
                // The message is queued as a breadcrumb first (stamped with the time since
                // Crashlytics started) so that it is in place when the exception just below is
                // recorded.
                firebaseCrashlytics.log(message);
                firebaseCrashlytics.recordException(throwable);
                return;
            }
            // Without a throwable, a synthetic exception carries the message, so that error logs
            // still show up as non-fatal reports.
            firebaseCrashlytics.recordException(new TimberNonFatalCrashLogException(message));
        }
    }
}
