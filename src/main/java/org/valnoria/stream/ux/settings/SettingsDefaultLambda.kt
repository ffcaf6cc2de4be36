/*
 * Builds ten shared no-argument callbacks from one class, exposed as static JVM fields; each
 * instance's fixed id picks its result when invoked.
 */
package org.valnoria.stream.ux.settings

import java.util.Locale
import org.valnoria.mobile.ext.getIso3Language

// Shared default callbacks: ids 0-8 do nothing, any other id yields the default locale's ISO 3 language code.
class SettingsDefaultLambda(private val classId: Int) : Function0<Any> {
    /**
     * Empty branches yield Unit, and the locale is read on each call, so later changes to the
     * default locale show in the result.
     */
    override fun invoke(): Any = when (classId) {
        0 -> {}
        1 -> {}
        2 -> {}
        3 -> {}
        4 -> {}
        5 -> {}
        6 -> {}
        7 -> {}
        8 -> {}
        else -> Locale.getDefault().getIso3Language()
    }
}

@JvmField
val Lambda_classId_0 = SettingsDefaultLambda(0)

@JvmField
val Lambda_classId_1 = SettingsDefaultLambda(1)

@JvmField
val Lambda_classId_2 = SettingsDefaultLambda(2)

@JvmField
val Lambda_classId_3 = SettingsDefaultLambda(3)

@JvmField
val Lambda_classId_4 = SettingsDefaultLambda(4)

@JvmField
val Lambda_classId_5 = SettingsDefaultLambda(5)

@JvmField
val Lambda_classId_6 = SettingsDefaultLambda(6)

@JvmField
val Lambda_classId_7 = SettingsDefaultLambda(7)

@JvmField
val Lambda_classId_8 = SettingsDefaultLambda(8)

/**
 * Id 9 falls to the else branch, so only this instance returns the language code.
 */
@JvmField
val Lambda_classId_9 = SettingsDefaultLambda(9)
