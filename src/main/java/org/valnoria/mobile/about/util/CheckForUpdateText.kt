/*
 * Each function keeps the Application and returns a composable lambda that reads one fixed string
 * resource only when the lambda runs, so the lookup happens during composition rather than when
 * the lambda is built.
 */
package org.valnoria.mobile.about.util

import android.app.Application
import androidx.compose.runtime.Composable
import org.valnoria.stream.R

// Texts of the update-required dialog, read from the application's resources
internal fun updateRequiredTitle(application: Application): @Composable () -> String =
    { application.getString(R.string.update_required_title) }

internal fun updateRequiredText(application: Application): @Composable () -> String =
    { application.getString(R.string.update_required_text) }

internal fun updateRequiredConfirmButton(application: Application): @Composable () -> String =
    { application.getString(R.string.update_required_confirm_button) }

internal fun updateRequiredDismissButton(application: Application): @Composable () -> String =
    { application.getString(R.string.update_required_dismiss_button) }
