/*
 * Helpers for reading a fragment's resources in English while keeping the device's country, and
 * for finding that country's ISO alpha-3 code.
 */
package org.valnoria.stream.ux.media.video.tv

import android.content.res.Configuration
import android.content.res.Resources
import androidx.fragment.app.Fragment
import java.util.Locale
import java.util.MissingResourceException

/**
 * A country, by its ISO 3166 alpha-3 code.
 */
internal class Country(val iso3Code: String)

/**
 * The fragment's resources read in English, the language the app always supports, for the device's country: its
 * configuration's first locale becomes English in that country.
 */
internal val Fragment.englishSupportResources: Resources
    get() {
        // Works on a copy, so the fragment's own configuration and resources stay unchanged.
        val configuration = Configuration(resources.configuration)
        // For example, a device set to fr-CA yields en-CA, so regional English resources can
        // apply.
        configuration.setLocale(Locale(Locale.ENGLISH.language, configuration.locales[0].country))
        return requireContext().createConfigurationContext(configuration).resources
    }

/**
 * The country of the resources' first locale, or null when that locale names none or one with no ISO 3 code.
 */
internal fun Resources.getCountry(): Country? {
    val locale = configuration.locales[0]
    return try {
        // A locale with no country gives an empty code, which maps to null.
        locale.isO3Country.takeIf { it.isNotEmpty() }?.let { Country(it) }
    } catch (e: MissingResourceException) {
        null
    }
}
