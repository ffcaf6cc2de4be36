/*
 * Fetches the legal update dates over HTTP and builds the sign-in legal notice as an annotated
 * string, with the terms-of-use and privacy-policy phrases underlined. The result is published on
 * _legalTextFlow. If the fetch fails with an IOException, a default-constructed LegalDataDto is
 * used instead, and blank date fields leave out the date wording.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import co.touchlab.kermit.Logger
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.util.LegalDataDto
import org.valnoria.ldsaccount.util.requestLegalData
import org.valnoria.stream.R

internal suspend fun SignInViewModel.loadLegalText() {
    val request = Request.Builder()
        .url("https://edge.cdn-host.example/mobile/config/legal/dates.json")
        .build()
    // Logging only headers keeps response bodies out of the log.
    val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }
    val client = OkHttpClient.Builder().addInterceptor(logging).build()

    val responseData = try {
        requestLegalData(client, request)
    } catch (e: IOException) {
        Logger.e("Failed to get legal dates", e)
        LegalDataDto()
    }

    getApplication<Application>().apply {
        // A date is formatted only when it is non-blank, and the link text gains it through
        // signin_update_with_date. For example, blank terms give the plain terms_of_use text,
        // while a non-blank date gives that name combined with the updated phrase.
        val termsDate = if (responseData.terms.isNotBlank()) getString(R.string.signin_legal_notice_updated, responseData.terms) else ""
        val termsString = if (termsDate.isNotBlank()) getString(R.string.signin_update_with_date, getString(R.string.terms_of_use), termsDate) else getString(R.string.terms_of_use)
        val privacyDate = if (responseData.privacy.isNotBlank()) getString(R.string.signin_legal_notice_updated, responseData.privacy) else ""
        val privacyString = if (privacyDate.isNotBlank()) getString(R.string.signin_update_with_date, getString(R.string.privacy_policy), privacyDate) else getString(R.string.privacy_policy)

        val legalNotice = getString(R.string.signin_legal_notice, termsString, privacyString)
        // Span offsets come from searching the formatted notice for each phrase. indexOf finds the
        // first match, so the underlines assume each phrase appears in the notice exactly as it
        // was formatted.
        val termsStart = legalNotice.indexOf(termsString)
        val termsEnd = termsStart + termsString.length
        val privacyStart = legalNotice.indexOf(privacyString)
        val privacyEnd = privacyStart + privacyString.length
        val legalAnnotatedString = buildAnnotatedString {
            append(legalNotice)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), termsStart, termsEnd)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), privacyStart, privacyEnd)
        }
        // Assigning the value publishes the new notice to collectors of the flow.
        _legalTextFlow.value = legalAnnotatedString
    }
}
