package org.valnoria.mobile.ext

import java.util.Locale

/**
 * The locale's three-letter language code, for example "eng" rather than "en", as the content
 * API and the collections' metadata name languages.
 */
fun Locale.getIso3Language(): String = isO3Language
