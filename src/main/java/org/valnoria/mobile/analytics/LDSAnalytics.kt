/*
 * Keeps a shared list of analytics strategies. Each logEvent or logScreen call is forwarded, with
 * its parameters and scope level, to every registered strategy in list order. Nothing is sent
 * while the list is empty.
 */
package org.valnoria.mobile.analytics

object LDSAnalytics {

    val strategies = mutableListOf<Strategy>()

    /**
     * Strategies compare scope levels by declaration order, so BUSINESS ranks below DEV.
     */
    enum class ScopeLevel {
        BUSINESS,
        DEV
    }

    val DEFAULT_EVENT_SCOPE_LEVEL = ScopeLevel.DEV
    val DEFAULT_SCREEN_SCOPE_LEVEL = DEFAULT_EVENT_SCOPE_LEVEL

    interface Strategy {
        fun setLogLevel(logLevel: LogLevel)
        fun logEvent(eventId: String, parameterMap: Map<String, String> = mutableMapOf(),
                     scopeLevel: ScopeLevel = DEFAULT_EVENT_SCOPE_LEVEL)

        fun logScreen(screenName: String?, parameterMap: Map<String, String> = mutableMapOf(),
                      scopeLevel: ScopeLevel = DEFAULT_SCREEN_SCOPE_LEVEL)
    }

    var logLevel = LogLevel.NONE

    fun logEvent(eventId: String, parameterMap: Map<String, String> = HashMap(),
                 scopeLevel: ScopeLevel = DEFAULT_EVENT_SCOPE_LEVEL) {
        strategies.forEach { it.logEvent(eventId, parameterMap, scopeLevel) }
    }

    fun logScreen(screenName: String?, parameterMap: Map<String, String> = HashMap(),
                  scopeLevel: ScopeLevel = DEFAULT_SCREEN_SCOPE_LEVEL) {
        strategies.forEach { it.logScreen(screenName, parameterMap, scopeLevel) }
    }

    /**
     * Order matters here. A strategy prints a message when its level is at or below the strategy's
     * set level, so each level includes everything listed before it.
     */
    enum class LogLevel {
        NONE, // Nothing is logged.
        UPLOAD, // Upload step is logged.
        EVENT, // Upload step + events are logged.
        SESSION, // Event + session events are logged.
        VERBOSE // Everything + event parameters.
    }
}
