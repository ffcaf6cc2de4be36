/*
 * Hilt_MediaDownloadService's onCreate casts its component to this and calls it once per service
 * instance.
 */
package org.valnoria.stream.service;

/**
 * The service component implements this to hand MediaDownloadService its download manager and
 * notification helper.
 */
public interface MediaDownloadService_GeneratedInjector {
    void injectMediaDownloadService(MediaDownloadService mediaDownloadService);
}
