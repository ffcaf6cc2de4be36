package org.valnoria.stream.util.log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$5;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import unnamed.Utf8;

import timber.log.Timber;

public final class FirebaseCrashlyticsTree extends Timber.Tree {
    public final FirebaseCrashlytics crashlytics;

    public FirebaseCrashlyticsTree() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) firebaseApp.componentRuntime.get(FirebaseCrashlytics.class);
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
        Utf8.checkNotNullParameter(message, "message");
        if (priority == 6) {
            FirebaseCrashlytics firebaseCrashlytics = this.crashlytics;
            if (throwable != null) {
                CrashlyticsCore crashlyticsCore = firebaseCrashlytics.core;
                crashlyticsCore.getClass();
                // The log line is stamped with the time since Crashlytics core started, not with
                // wall-clock time.
                long elapsedMillis = System.currentTimeMillis() - crashlyticsCore.startTime;
                CrashlyticsController crashlyticsController = crashlyticsCore.controller;
                crashlyticsController.getClass();
                CrashlyticsController$5 logTask = new CrashlyticsController$5(crashlyticsController, elapsedMillis, message);
                // The message is queued as a breadcrumb first so that it is in place when the
                // exception just below is recorded.
                crashlyticsController.backgroundWorker.submit(logTask);
                firebaseCrashlytics.recordException(throwable);
                return;
            }
            // Without a throwable, a synthetic exception carries the message, so that error logs
            // still show up as non-fatal reports.
            firebaseCrashlytics.recordException(new TimberNonFatalCrashLogException(message));
        }
    }
}
