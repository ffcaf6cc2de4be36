/*
 * Publishes the account-settings summary, built from AuthenticationManager status and string
 * resources, on a StateFlow. The init block launches one refresh on appScope using ioDispatcher.
 * Each refresh reads the sign-in and expiry status, chooses the texts, and replaces the flow's
 * whole value at once. signOut does not touch the flow, so callers must call
 * updateAccountSettingsStateFlow afterwards to show the change.
 */
package org.valnoria.stream.auth

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.stream.R
import org.valnoria.stream.util.ExternalIntents

class AccountUtil(
  val application: Application,
  val authenticationManager: AuthenticationManager,
  val externalIntents: ExternalIntents,
  val ioDispatcher: CoroutineDispatcher,
  val appScope: CoroutineScope
) {

  data class AccountSettingsState(
    val isSignedIn: Boolean = false,
    val primaryText: String = "",
    val secondaryText: String = ""
  )

  /**
   * Holds the default state, with empty texts, until the first launched refresh finishes.
   */
  val _currentAccountSettingsStateFlow = MutableStateFlow(AccountSettingsState())
  val currentAccountSettingsStateFlow = _currentAccountSettingsStateFlow.asStateFlow()

  init {
    updateAccountSettingsStateFlow()
  }

  suspend fun signOut() {
    withContext(ioDispatcher) {
      authenticationManager.signOut()
    }
  }

  /**
   * Returns the launched Job, and every call starts a new coroutine, so with overlapping calls the
   * last one to finish sets the value.
   */
  fun updateAccountSettingsStateFlow(addUsername: Boolean = true) = appScope.launch(ioDispatcher) {
    val isSignedIn = authenticationManager.isSignedIn()
    val isSessionExpired = authenticationManager.isSignInSessionExpired()
    val username = if (authenticationManager.isSignedIn() && !isSessionExpired) {
      // runBlocking holds the IO thread until the username arrives, and a null username becomes an
      // empty string.
      runBlocking { authenticationManager.getCurrentUsername()?.value.orEmpty() }
    } else ""
    // Signed in with a valid session shows the display name, optionally followed by the username
    val primaryText = if (isSignedIn && !isSessionExpired && !addUsername) {
      authenticationManager.getUserDisplayName()?.value.orEmpty()
    } else if (isSignedIn && !isSessionExpired && addUsername) {
      application.getString(R.string.title_space_parentheses_text, authenticationManager.getUserDisplayName()?.value.orEmpty(), username)
    } else {
      application.getString(R.string.signin)
    }
    // An expired session still counts as signed in, so it gets the expired message here while
    // primaryText falls back to the sign-in label.
    val secondaryText = if (isSignedIn && isSessionExpired) {
      application.getString(R.string.sign_in_expired_message)
    } else if (isSignedIn) {
      application.getString(R.string.sign_out)
    } else {
      application.getString(R.string.account_summary)
    }

    _currentAccountSettingsStateFlow.value = AccountSettingsState(
      primaryText = primaryText,
      secondaryText = secondaryText,
      isSignedIn = isSignedIn
    )
  }
}
