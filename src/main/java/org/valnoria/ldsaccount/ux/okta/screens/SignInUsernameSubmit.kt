package org.valnoria.ldsaccount.ux.okta.screens

import org.valnoria.ldsaccount.ux.okta.SignInViewModel

/**
 * Passes the submitted username straight to the view model's sign-in step.
 */
private class SignInUsernameSubmit(private val model: SignInViewModel) : (String) -> Unit {
    override fun invoke(username: String) {
        model.signInUsername(username)
    }
}
