/*
 * Two content API lanes, each with a base URL and a description.
 */
package org.valnoria.stream.model.data

/**
 * The content API lane the app talks to. PROD takes its base URL from Remote Config
 * (`apiBaseUrl`), so its own [baseUrl] is not read; every other lane uses its [baseUrl].
 * PROD_PREVIEW also adds the "context: preview" header (PreviewLaneInterceptor).
 * The stored preference holds the constant's name; an unknown name reads as PROD.
 */
enum class StreamServiceLane(val baseUrl: String, val description: String) {
    /**
     * Renaming either constant makes a saved choice of it read back as PROD, since the stored
     * value is the name.
     */
    PROD("", "Production"),
    // The preview lane's content API: a content stand-in served on this machine's port 18083.
    PROD_PREVIEW("http://127.0.0.1:18083", "Production (preview)"),
}
