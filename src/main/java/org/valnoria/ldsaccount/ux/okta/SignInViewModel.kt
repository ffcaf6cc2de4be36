/*
 * Drives an Okta sign-in flow: it may start signing in a saved username when created, picks the
 * next authentication factor from each sign-in result, navigates to that factor's screen and sends
 * its challenge, and finishes with a session token. The UI observes state flows for dialogs, legal
 * text and progress, and receives one-shot events through a channel that is closed in onCleared.
 * Navigation calls go to the delegated SignInViewModelNavImpl. authenticationManager is lateinit,
 * so it must be assigned before any path reaches signInSessionToken.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import co.touchlab.kermit.Logger

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.OktaSignInResult
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.model.domain.Username
import org.valnoria.ldsaccount.ui.compose.shared.AccountDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogItem
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
import org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNavImpl
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute
import org.valnoria.mobile.log.CrashLogException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText
import org.valnoria.stream.R

class SignInViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application), SignInViewModelNav by SignInViewModelNavImpl() {
    /**
     * Read by signInSessionToken; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticationManager: AuthenticationManager

    var currentSignInResult: OktaSignInResult? = null
    /**
     * Set to true by twoStepTryAnotherWay so a pending push wait can see that the user left the
     * push screen.
     */
    var verifyCancelRequested = false

    /**
     * Taken from saved state under "EXTRA_USERNAME"; it is null when the key is absent.
     */
    val initUsername: String? = savedStateHandle.get<String>("EXTRA_USERNAME")

    /**
     * The null branch of goToNextScreen needs this to be non-null, or its checkNotNull throws
     * IllegalStateException.
     */
    var currentUsername: String? = initUsername

    internal val _dialogUiStateFlow = MutableStateFlow<AccountDialogUiState?>(null)
    val dialogUiStateFlow: StateFlow<AccountDialogUiState?> = _dialogUiStateFlow

    /**
     * A default Channel() is a rendezvous channel, so send suspends until a collector receives.
     * sendEvent launches the send for that reason.
     */
    internal val _eventChannel = Channel<Event>()
    val eventChannel: Channel<Event> = _eventChannel

    val networkUtil: NetworkUtil =
        NetworkUtil(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    internal val _legalTextFlow = MutableStateFlow<AnnotatedString?>(null)
    val legalTextFlow: StateFlow<AnnotatedString?> = _legalTextFlow.asStateFlow()

    val awaitingPush = AtomicBoolean(false)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadLegalText()
        }
        // This reads the key again instead of using initUsername. A blank but non-null username
        // skips the automatic sign-in.
        if (!savedStateHandle.get<String>("EXTRA_USERNAME").isNullOrBlank()) {
            val username = currentUsername
            // Copying to a local val lets the compiler smart-cast the mutable property to
            // non-null.
            if (username != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    signInUsername(username)
                }
            }
        }
    }

    internal val _usernameInProgressFlow = MutableStateFlow(false)
    val usernameInProgressFlow = _usernameInProgressFlow.asStateFlow()

    internal val _passwordInProgressFlow = MutableStateFlow(false)
    val passwordInProgressFlow = _passwordInProgressFlow.asStateFlow()

    internal val _twoStepInProgressFlow = MutableStateFlow(false)
    val twoStepInProgressFlow = _twoStepInProgressFlow

    internal val _twoStepSupportingTextFlow = MutableStateFlow("")
    val twoStepSupportingTextFlow = _twoStepSupportingTextFlow

    val twoStepMoreOptionsVisible = MutableLiveData(false)

    /**
     * After close, collectors finish and any later send throws ClosedSendChannelException.
     */
    override fun onCleared() {
        _eventChannel.close()
    }

    /**
     * Each option gets its own SignInViewModelOnLegalClick3 with an integer selector. The last two
     * arguments are the dialog's own callbacks, as noted below.
     */
    fun onLegalClick() {
        // Each menu item opens its legal page and closes the dialog; dismissing only closes it.
        _dialogUiStateFlow.value =
            AccountMenuOptionsDialogUiState(
                listOf(
                    AccountMenuOptionsDialogItem(
                        dialogText { stringResource(R.string.terms_of_use) },
                        SignInViewModelOnLegalClick3(this, 0),
                    ),
                    AccountMenuOptionsDialogItem(
                        dialogText { stringResource(R.string.privacy_policy) },
                        SignInViewModelOnLegalClick3(this, 2),
                    ),
                ),
                SignInViewModelOnLegalClick3(this, 3),
                SignInViewModelOnLegalClick3(this, 4),
            )
    }

    /**
     * Returns the launched Job, and the challenge runs on the IO dispatcher. goToNextScreen does
     * not wait for it, so navigation happens before the challenge is sent.
     */
    fun sendFactorChallenge(factorType: OktaAuthNFactorType, provider: OktaAuthNFactorProviderType) =
        viewModelScope.launch(Dispatchers.IO) {
            sendFactorChallengeBody(factorType, provider)
        }

    /**
     * Factors are used in list order. For [PASSWORD, PUSH] it picks PUSH; for [PASSWORD] alone it
     * picks PASSWORD; for an empty or null list it picks null.
     */
    internal suspend fun goToNextScreen(signInResult: OktaSignInResult) {
        Logger.d { "goToNextScreen: [$signInResult]" }
        val sortedFactors = signInResult.factors
        val nextFactor: OktaAuthNFactor? =
            if (sortedFactors?.firstOrNull()?.factorType == OktaAuthNFactorType.PASSWORD && (sortedFactors.size > 1)) {
                sortedFactors[1]
            } else {
                sortedFactors?.firstOrNull()
            }
        Logger.d { "nextFactor: factortype = [${nextFactor?.factorType}], provider = [${nextFactor?.provider}]" }
        when (nextFactor?.factorType) {
            // When TOTP or SMS has no provider, the route gets the null provider, but the
            // challenge is sent with UNKNOWN.
            OktaAuthNFactorType.TOTP, OktaAuthNFactorType.SMS -> {
                navigate(
                    SignInMfaTotpRoute.createRoute(nextFactor.factorType, nextFactor.provider),
                )
                sendFactorChallenge(
                    factorType = nextFactor.factorType,
                    provider = nextFactor.provider ?: OktaAuthNFactorProviderType.UNKNOWN,
                )
            }
            // Push always sends its challenge with provider UNKNOWN, whatever the factor reports.
            OktaAuthNFactorType.PUSH -> {
                navigate(
                    SignInMfaPushRoute.createRoute(nextFactor.factorType),
                )
                sendFactorChallenge(
                    factorType = nextFactor.factorType,
                    provider = OktaAuthNFactorProviderType.UNKNOWN,
                )
            }
            OktaAuthNFactorType.PASSWORD -> {
                navigate(SignInPasswordRoute.INSTANCE.routeDefinition)
            }
            // Having no factor left means the password step is done. A session token completes the
            // sign-in, and without one the user picks another option.
            null -> {
                // No factor left: finish with the session token if there is one
                val st = signInResult.resultData?.sessionToken
                if (st != null) {
                    signInSessionToken(
                        checkNotNull(currentUsername) { "Username cannot be null when calling signInSessionToken(...)" },
                        st,
                    )
                } else {
                    Logger.e("Session Token null... try a different factor option")
                    navigate(SignInMfaOptionsRoute.INSTANCE.routeDefinition)
                }
            }
            else -> {
                // This logs a CrashLogException for any other factor type and falls back to the
                // options screen.
                Logger.e(CrashLogException()) { "Unsupported factortype = [${nextFactor?.factorType}]" }
                navigate(SignInMfaOptionsRoute.INSTANCE.routeDefinition)
            }
        }
    }

    /**
     * Success sends SignInSuccess on the main-dispatcher scope. Failure replaces the current
     * dialog state with the unable-to-sign-in message.
     */
    suspend fun signInSessionToken(username: String, st: String) {
        val didLogin = authenticationManager.signInSessionToken(Username(username), st)
        if (didLogin) {
            viewModelScope.launch {
                sendEvent(Event.SignInSuccess)
            }
        } else {
            showMessageDialog(_dialogUiStateFlow, message = unableToSignInMessage)
        }
    }

    /**
     * Only sets the flag and navigates. Whatever is waiting on the push must check
     * verifyCancelRequested itself.
     */
    fun twoStepTryAnotherWay() {
        Logger.i { "Canceling awaitPushResponse..." }
        verifyCancelRequested = true
        navigate(SignInMfaOptionsRoute.INSTANCE.routeDefinition)
    }

    /**
     * Sends the event from viewModelScope, so the caller does not wait for a collector.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch {
            sendEventBody(event)
        }
    }

    /**
     * Close and SignInSuccess are the two events that sendEvent delivers through eventChannel.
     */
    sealed class Event {
        object Close : Event()
        object SignInSuccess : Event()
    }
}
