/*
 * Three content languages, each paired with its three-letter code.
 */
package org.valnoria.stream.model.data

/**
 * A content language the user can choose in settings. [iso3Language] is the ISO 639-2 code that is
 * stored as the user language and sent as the `lang` query parameter; the constant's name, with its
 * first letter capitalised, is the label shown for it.
 */
@Suppress("EnumEntryName")
enum class SupportedLanguage(val iso3Language: String) {
    /**
     * The lower-case names give the labels English, Spanish and Portuguese.
     */
    english("eng"),
    spanish("spa"),
    portuguese("por"),
}
