/*
 * Produces a language's display label during composition by uppercasing the first character of its
 * enum name.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.runtime.Composable
import org.valnoria.stream.model.data.SupportedLanguage

class TvSettingsLanguageLabel(private val language: SupportedLanguage) {
    @Composable
    operator fun invoke(): String =
        language.name.replaceFirstChar { it.uppercase() }
}
