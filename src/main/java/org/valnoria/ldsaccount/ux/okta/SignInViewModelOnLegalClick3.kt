/*
 * Runs one SignInViewModel action chosen by classId, so a single class serves as the click or
 * confirm handler for many UI elements. For example, awaitPushResponse passes 1 to pop the back
 * stack. The codes fall into groups: open the terms or privacy page with a view intent and dismiss
 * the dialog, dismiss only, onLegalClick, send Close, twoStepTryAnotherWay, or open the recovery
 * page.
 */
package org.valnoria.ldsaccount.ux.okta

import android.content.Intent
import android.net.Uri
import java.util.Locale
import org.valnoria.ldsaccount.ui.compose.shared.dismissDialog

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument callback is expected,
 * such as onConfirm.
 */
class SignInViewModelOnLegalClick3(
    val model: SignInViewModel,
    val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                // The lang parameter is the default locale's three-letter ISO 639-2 code, for
                // example "eng" for English rather than "en".
                val url = "https://www.org-portal.example/services/platform/v4/resources/terms-of-use?lang=" + Locale.getDefault().getISO3Language()
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                this.model.navigate(intent, null, false)
                // The dialog is dismissed after navigation starts, so one click both opens the
                // page and closes the dialog.
                dismissDialog(model, model._dialogUiStateFlow)
            }
            1 -> this.model.popBackStack(null, false)
            2 -> {
                val url2 = "https://www.org-portal.example/services/platform/v4/resources/privacy-policy?lang=" + Locale.getDefault().getISO3Language()
                val intent2 = Intent("android.intent.action.VIEW")
                intent2.setData(Uri.parse(url2))
                this.model.navigate(intent2, null, false)
                dismissDialog(model, model._dialogUiStateFlow)
            }
            3 -> dismissDialog(model, model._dialogUiStateFlow)
            4 -> dismissDialog(model, model._dialogUiStateFlow)
            5 -> this.model.onLegalClick()
            6 -> this.model.sendEvent(SignInViewModel.Event.Close)
            7 -> this.model.onLegalClick()
            8 -> this.model.sendEvent(SignInViewModel.Event.Close)
            9 -> this.model.twoStepTryAnotherWay()
            10 -> this.model.onLegalClick()
            11 -> this.model.sendEvent(SignInViewModel.Event.Close)
            12 -> this.model.twoStepTryAnotherWay()
            13 -> this.model.onLegalClick()
            14 -> this.model.sendEvent(SignInViewModel.Event.Close)
            // Code 15 and every unlisted code, including negative ones, open the same recovery
            // page.
            15 -> this.model.navigate(Intent("android.intent.action.VIEW", Uri.parse("https://account.org-portal.example/recovery")), null, false)
            16 -> this.model.onLegalClick()
            17 -> this.model.sendEvent(SignInViewModel.Event.Close)
            else -> this.model.navigate(Intent("android.intent.action.VIEW", Uri.parse("https://account.org-portal.example/recovery")), null, false)
        }
    }
}
