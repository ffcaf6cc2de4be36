package org.valnoria.ldsaccount.ux.okta.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.ux.okta.SignInViewModel
import org.valnoria.ldsaccount.ux.okta.signInUsername

/**
 * Passes the submitted username straight to the view model's sign-in step, run on the IO
 * dispatcher in the view model's scope.
 */
internal class SignInUsernameSubmit(private val model: SignInViewModel) : (String) -> Unit {
    override fun invoke(username: String) {
        model.viewModelScope.launch(Dispatchers.IO) {
            model.signInUsername(username)
        }
    }
}
