package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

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
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogItem
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogUiState
import org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNav
import org.valnoria.ldsaccount.ui.compose.shared.SignInViewModelNavImpl
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaOptionsRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute
import org.valnoria.mobile.log.CrashLogException
import org.valnoria.mobile.network.NetworkUtil

class SignInViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application), SignInViewModelNav by SignInViewModelNavImpl() {
    lateinit var authenticationManager: AuthenticationManager

    var currentSignInResult: OktaSignInResult? = null
    var verifyCancelRequested = false

    val initUsername: String? = savedStateHandle.get<String>("EXTRA_USERNAME")

    var currentUsername: String? = initUsername

    private val _dialogUiStateFlow = MutableStateFlow<AccountMenuOptionsDialogUiState?>(null)
    val dialogUiStateFlow: StateFlow<AccountMenuOptionsDialogUiState?> = _dialogUiStateFlow

    internal val _eventChannel = Channel<Event>()
    val eventChannel: Channel<Event> = _eventChannel

    val networkUtil: NetworkUtil =
        NetworkUtil(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    private val _legalTextFlow = MutableStateFlow<String?>(null)
    val legalTextFlow: StateFlow<String?> = _legalTextFlow.asStateFlow()

    val awaitingPush = AtomicBoolean(false)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadLegalText()
        }
        // Auto sign-in starts only for a non-blank saved username; a blank one leaves the user on
        // the entry screen.
        if (!savedStateHandle.get<String>("EXTRA_USERNAME").isNullOrBlank()) {
            val username = currentUsername
            if (username != null) {
                // Sign-in runs in its own IO coroutine, so it can proceed in parallel with the
                // legal text load.
                viewModelScope.launch(Dispatchers.IO) {
                    signInUsername(username)
                }
            }
        }
    }

    /**
     * These properties are declared after init, but init only launches coroutines on
     * Dispatchers.IO, so by the time they run these flows are normally assigned already. Code that
     * touches them synchronously inside init would see null.
     */
    private val _usernameInProgressFlow = MutableStateFlow(false)
    val usernameInProgressFlow = _usernameInProgressFlow.asStateFlow()

    private val _passwordInProgressFlow = MutableStateFlow(false)
    val passwordInProgressFlow = _passwordInProgressFlow.asStateFlow()

    private val _twoStepInProgressFlow = MutableStateFlow(false)
    val twoStepInProgressFlow = _twoStepInProgressFlow

    private val _twoStepSupportingTextFlow = MutableStateFlow("")
    val twoStepSupportingTextFlow = _twoStepSupportingTextFlow

    val twoStepMoreOptionsVisible = MutableLiveData(false)

    override fun onCleared() {
        // Closing the channel ends any collector; sends after this point fail, so events must not
        // be sent after the ViewModel is cleared.
        _eventChannel.close()
    }

    fun onLegalClick() {
        // The menu items, dismissal and the trailing lambda all call the same action, so any
        // choice closes the dialog the same way.
        _dialogUiStateFlow.value =
            AccountMenuOptionsDialogUiState(
                menuOptions = listOf(
                    AccountMenuOptionsDialogItem(
                        text = LEGAL_OPTION_FIRST_TEXT,
                        onClick = this::onLegalClickAction,
                    ),
                    AccountMenuOptionsDialogItem(
                        text = LEGAL_OPTION_SECOND_TEXT,
                        onClick = this::onLegalClickAction,
                    ),
                ),
                onDismissRequest = this::onLegalClickAction,
            ) {
                onLegalClickAction()
            }
    }

    fun sendFactorChallenge(factorType: OktaAuthNFactorType, provider: OktaAuthNFactorProviderType) =
        viewModelScope.launch(Dispatchers.IO) {
            sendFactorChallengeWork(factorType, provider)
        }

    private suspend fun goToNextScreen(signInResult: OktaSignInResult) {
        Logger.d { "goToNextScreen: [$signInResult]" }
        // The first factor is skipped only when it is PASSWORD and another factor follows; a lone
        // PASSWORD factor still routes to the password screen. With factors [PASSWORD, TOTP], TOTP
        // is chosen.
        val sortedFactors = signInResult.factors
        val nextFactor: OktaAuthNFactor? =
            if (sortedFactors?.firstOrNull()?.factorType == OktaAuthNFactorType.PASSWORD && (sortedFactors.size > 1)) {
                sortedFactors[1]
            } else {
                sortedFactors?.firstOrNull()
            }
        Logger.d { "nextFactor: factortype = [${nextFactor?.factorType}], provider = [${nextFactor?.provider}]" }
        when (nextFactor?.factorType) {
            OktaAuthNFactorType.TOTP, OktaAuthNFactorType.SMS -> {
                // Navigation happens before the challenge is sent, and the challenge runs in its
                // own IO coroutine, so this call returns without waiting for the code to be
                // delivered.
                navigate(
                    route = SignInMfaTotpRoute.createRoute(nextFactor.factorType, nextFactor.provider),
                )
                sendFactorChallenge(
                    factorType = nextFactor.factorType,
                    provider = nextFactor.provider ?: OktaAuthNFactorProviderType.UNKNOWN,
                )
            }
            OktaAuthNFactorType.PUSH -> {
                navigate(
                    route = SignInMfaPushRoute.createRoute(nextFactor.factorType),
                )
                sendFactorChallenge(
                    factorType = nextFactor.factorType,
                    provider = OktaAuthNFactorProviderType.UNKNOWN,
                )
            }
            OktaAuthNFactorType.PASSWORD -> {
                navigate(SignInPasswordRoute.routeDefinition)
            }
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
                    navigate(SignInMfaOptionsRoute.routeDefinition)
                }
            }
            else -> {
                // Any factor type not handled above is logged as a crash report and falls back to
                // the options screen, so the user can still pick another factor.
                Logger.e(CrashLogException()) { "Unsupported factortype = [${nextFactor?.factorType}]" }
                navigate(SignInMfaOptionsRoute.routeDefinition)
            }
        }
    }

    suspend fun signInSessionToken(username: String, st: String) {
        val didLogin = authenticationManager.signInSessionToken(username, st)
        if (didLogin) {
            // The event is sent from viewModelScope so that the send, which suspends until a
            // collector receives it, does not hold the sign-in call.
            viewModelScope.launch {
                sendEvent(Event.SignInSuccess)
            }
        } else {
            showMessageDialog(_dialogUiStateFlow, message = SIGN_IN_FAILED_MSG)
        }
    }

    /**
     * Only sets the flag; whatever is waiting on a push response must check verifyCancelRequested
     * itself to stop.
     */
    fun twoStepTryAnotherWay() {
        Logger.i { "Canceling awaitPushResponse..." }
        verifyCancelRequested = true
        navigate(SignInMfaOptionsRoute.routeDefinition)
    }

    sealed class Event {
        object Close : Event()
        object SignInSuccess : Event()
    }
}
