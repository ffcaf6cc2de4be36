/*
 * Lets Hilt inject MediaDownloadService while DownloadService stays its real base. The constructor
 * passes the notification settings straight through. generatedComponent builds the service
 * component on first use, and onCreate injects through it.
 */
package org.valnoria.stream.service;

import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MediaDownloadService that owns its component manager; the service is injected in
 * onCreate, before DownloadService asks it for the download manager.
 */
public abstract class Hilt_MediaDownloadService extends DownloadService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MediaDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock once the
        // manager is set, and the second check inside the lock stops two threads from each
        // building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.media3.exoplayer.offline.DownloadService
    public void onCreate() {
        // The flag limits injection to one time per instance, even if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            ((MediaDownloadService_GeneratedInjector) generatedComponent()).injectMediaDownloadService((MediaDownloadService) this);
        }
        // This comes after injection, because DownloadService's setup calls getDownloadManager.
        // Before injection, reading that lateinit field would throw
        // UninitializedPropertyAccessException.
        super.onCreate();
    }
}
