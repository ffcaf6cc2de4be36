/*
 * Holds checks for form fields, chosen by classId and shared as two reused instances.
 */
package org.valnoria.stream.inject

import org.valnoria.mobile.about.data.EmailAddress

/**
 * The feedback form's field checks, which FeedbackViewModel.updateHasError applies after its own
 * blank check: each gives true when the value is wrong. [classId] 0 checks an email address; any
 * other id (a text field) needs nothing beyond not being blank.
 */
class AppModuleProvideJsonLambda(private val classId: Int) : (String) -> Boolean {
    override fun invoke(value: String): Boolean = when (classId) {
        // Each call wraps the value in a new EmailAddress and negates isValid.
        0 -> !EmailAddress(value).isValid
        else -> false
    }

    companion object {
        /**
         * Callers use these two instances instead of building new ones.
         */
        @JvmField val EMAIL_FIELD_CHECK = AppModuleProvideJsonLambda(0)
        @JvmField val TEXT_FIELD_CHECK = AppModuleProvideJsonLambda(1)
    }
}
