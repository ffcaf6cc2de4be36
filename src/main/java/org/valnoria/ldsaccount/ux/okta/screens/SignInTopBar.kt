/*
 * Lays out the row of two icon buttons that sits at the top of a sign-in step. Both buttons get
 * their click from the same click class, built from the view model and a step id. Only the id
 * passed in differs between them.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.`SignInViewModel$signInTwoStep$1$4`
import org.valnoria.ldsaccount.ux.okta.SignInViewModelOnLegalClick3

/**
 * The bar over each sign-in step: the legal menu on the left, closing sign-in on the right.
 * [legalClassId] and [closeClassId] are the step's own ids in SignInViewModelOnLegalClick3.
 */
@Composable
internal fun SignInTopBar(viewModel: SignInViewModel, legalClassId: Int, closeClassId: Int) {
    // SpaceBetween pushes the legal button to the start and the close button to the end, with the
    // free space between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = SignInViewModelOnLegalClick3(viewModel, legalClassId)) {
            `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$11`.invoke(currentComposer, 0)
        }
        // This uses the same click class as the legal button, so which action runs depends on
        // closeClassId alone.
        IconButton(onClick = SignInViewModelOnLegalClick3(viewModel, closeClassId)) {
            `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$17`.invoke(currentComposer, 0)
        }
    }
}
