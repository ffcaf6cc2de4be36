/*
 * Drives the sign-in screen end to end under Robolectric. Each test registers accounts with
 * run.signIn, opens the settings from the home screen and taps the account row to capture the
 * SignInActivity intent, then launches that intent as its own scenario. Each step types into
 * whichever field is enabled, taps Sign in and waits for the next screen's texts. Results are
 * checked on screen through the settings' account row, in the oauth prefs read through a new
 * AuthenticationManager, and in the requests, grants and texts that run.signIn records. AppRun is
 * closed after every test.
 */
package org.valnoria.stream.ux

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.stream.AppRun
import org.valnoria.stream.ux.main.MainActivity
import org.valnoria.stream.ux.signin.SignInActivity

/** Sign-in from the settings' account row, against the sign-in stand-in's accounts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    /**
     * An empty rule launches no activity of its own; activities come from run.launch, and the rule
     * only supplies the node finders and actions used below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Built from the rule so its waits look at the same compose hierarchy; JUnit makes a new
     * instance of the class for every test, so each test gets its own AppRun.
     */
    private val run = AppRun(compose)

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() = run.close()

    /** Opens the settings from the home screen. */
    private fun openSettings(): ActivityScenario<MainActivity> {
        val main = run.launch(MainActivity::class.java)
        // Waiting for a home card's title first keeps the Settings click from landing before the
        // home screen has content.
        run.waitForTexts("Morning in the Walled Garden")
        compose.onNodeWithContentDescription("Settings").performClick()
        return main
    }

    /** Taps the settings' Sign in row and gives the intent it starts; the main screen is closed. */
    private fun signInIntent(): Intent {
        val main = openSettings()
        // Both the row's heading and its description must show before the tap, so the settings
        // screen has composed its account row.
        run.waitForTexts("Sign in", "Sign in to your account")
        compose.onNodeWithText("Sign in to your account").performClick()
        run.waitForTexts("Sign in to your account")
        // Robolectric does not launch the started activity. The intent is taken from the
        // application's queue of started activities, which removes it, and is then checked to
        // target SignInActivity.
        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, intent.component?.className)
        // Closing the main scenario here means the sign-in scenario the caller launches next is
        // the only one open.
        main.close()
        return intent
    }

    /**
     * Types [text] in the field labelled [field] and taps Sign in, once the field is enabled (the screen
     * disables it while a step is in progress, which can end after the step's answer shows).
     */
    private fun submit(field: String, text: String) {
        // All three must hold: it is a text field, its text or label is the field name, and it is
        // enabled. This means a field that is disabled while a step runs is never typed into.
        val ready = hasSetTextAction() and hasText(field) and isEnabled()
        // Polls until at least one node matches, because onNode on the next line fails unless
        // exactly one does.
        run.waitFor { compose.onAllNodes(ready).fetchSemanticsNodes().firstOrNull() }
        compose.onNode(ready).performTextReplacement(text)
        // Only an enabled, clickable Sign in node is taken, so headings and disabled buttons with
        // the same text don't match.
        compose.onNode(hasText("Sign in") and hasClickAction() and isEnabled()).performClick()
    }

    /** The sign-in prefs as the app's AuthenticationManager shares them. */
    private val prefs get() = AuthenticationManager(run.app, OauthConfiguration.ProdWithCmisId).oauthPrefs

    /** Runs the main looper until the sign-in screen has finished (at most a minute). */
    private fun awaitFinished(scenario: ActivityScenario<SignInActivity>) {
        // DESTROYED is checked first, so onActivity is only reached while the activity is still
        // alive.
        fun finished(): Boolean {
            if (scenario.state == Lifecycle.State.DESTROYED) return true
            var finishing = false
            scenario.onActivity { finishing = it.isFinishing }
            return finishing
        }
        // Sixty seconds of wall time. On timeout the loop just ends without failing, and the
        // caller's next wait is what reports the problem.
        val deadline = System.currentTimeMillis() + 60_000
        while (!finished() && System.currentTimeMillis() < deadline) {
            // Each pass advances the paused main looper by 200 ms of clock time, which runs posted
            // and delayed work. It then sleeps 100 ms of real time so work on other threads can
            // post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
    }

    /**
     * Signs jdoe in from the settings' account row, runs [signedIn] once the sign-in screen has closed,
     * and opens the settings again.
     */
    private fun signInJaneDoe(signedIn: () -> Unit = {}) {
        // The account is registered before the screen opens, with a username, password and display
        // name. The settings row later shows the display name followed by the username in
        // brackets.
        run.signIn.addAccount("jdoe", "correct horse", "Jane Doe")
        val scenario = run.launch<SignInActivity>(signInIntent())
        run.waitForTexts("Username")
        submit("Username", "jdoe")
        run.waitForTexts("Enter your password")
        submit("Password", "correct horse")
        // The callback runs only after the screen has closed, so a test can change run.signIn's
        // settings for later requests without touching the ones made during sign-in.
        awaitFinished(scenario)
        signedIn()
        // A new main scenario is launched, because signInIntent closed the first one.
        openSettings()
        run.waitForTexts("Jane Doe (jdoe)", "Sign out")
    }

    @Test
    fun signOutClearsTheStoredAccount() {
        signInJaneDoe()
        // The current account id is read before signing out, because afterwards there is no
        // account left to look the tokens up by. The !! fails the test if sign-in stored none.
        val account = runBlocking { prefs.getCurrentChurchAccountIdFlow().first() }!!
        // Both the settings row and the menu's confirm button read Sign out. The first match is
        // the row; after the menu opens, the last match is the confirmation.
        compose.onAllNodes(hasText("Sign out") and hasClickAction()).onFirst().performClick()
        // The account menu asks first.
        run.waitForTexts("Account", "Sign out")
        compose.onAllNodes(hasText("Sign out") and hasClickAction()).onLast().performClick()
        // absent also makes the wait require that the account's label is gone.
        run.waitForTexts("Sign in", "Sign in to your account", absent = listOf("Jane Doe (jdoe)"))
        // Sign-out must leave no account ids, and no refresh or user token for the old account id.
        assertEquals(emptyList<Any>(), runBlocking { prefs.getChurchAccountIdsFlow().first() })
        assertNull(runBlocking { prefs.getRefreshTokenFlow(account).first() })
        assertNull(runBlocking { prefs.getUserTokenFlow(account, false).first() })
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedWithTheRefreshToken() {
        // Five-minute tokens are stored as already expired (the app keeps five minutes' margin).
        run.signIn.tokenLifetime = 300
        // The lifetime is set back to an hour only after the sign-in screen closes. The tokens
        // issued during sign-in are therefore stored already expired, while the one from the
        // refresh is not.
        signInJaneDoe { run.signIn.tokenLifetime = 3600 }
        // The home screen's content calls refreshed the account's expired token.
        val account = runBlocking { prefs.getCurrentChurchAccountIdFlow().first() }!!
        // client_credentials grants are filtered out. Of the remaining grants, the first two must
        // be the sign-in's code exchange followed by one refresh.
        assertEquals(listOf("authorization_code", "refresh_token"), run.signIn.tokenGrants.filter { it != "client_credentials" }.take(2))
        // A stored user token for the account shows that the refreshed token was saved.
        assertNotNull(runBlocking { prefs.getUserTokenFlow(account, false).first() })
    }

    @Test
    fun signsInWithUsernameAndPassword() {
        run.signIn.addAccount("jdoe", "correct horse", "Jane Doe")
        val scenario = run.launch<SignInActivity>(signInIntent())
        run.waitForTexts("Username")
        submit("Username", "jdoe")
        run.waitForTexts("Enter your password")
        // There is no awaitFinished here: openSettings launches a new main scenario at once, and
        // the wait that follows gives the sign-in time to end.
        submit("Password", "correct horse")
        // The settings' account row shows the account.
        openSettings()
        run.waitForTexts("Jane Doe (jdoe)", "Sign out")
        // The sign-in screen has finished.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun signInRefusesAnEmptyUsernameAndAWrongPassword() {
        run.signIn.addAccount("jdoe", "correct horse", "Jane Doe")
        val scenario = run.launch<SignInActivity>(signInIntent())
        run.waitForTexts("Username")
        // An empty username is refused on the device: no request is sent for it.
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        submit("Username", "nobody")
        run.waitForTexts("That username was not recognized.")
        // Each recorded authn request is JSON, and only its username field is compared. Exactly
        // one request, for the unknown name, shows that the empty tap sent nothing.
        assertEquals(listOf("nobody"), run.signIn.authnRequests.map { Json.parseToJsonElement(it).jsonObject["username"]!!.jsonPrimitive.content })
        // OK dismisses the error so the username field can be used again.
        compose.onNodeWithText("OK").performClick()
        submit("Username", "jdoe")
        run.waitForTexts("Enter your password")
        // A wrong password shows the error and stays on the password screen.
        submit("Password", "wrong horse")
        run.waitForTexts("Sign-in failed", "The username or password is incorrect.")
        compose.onNodeWithText("OK").performClick()
        // waitForTexts gives back the texts on screen, which the assertion prints as its message
        // if it fails.
        val texts = run.waitForTexts("Enter your password")
        assertFalse(texts.toString(), "Sign-in failed" in texts)
        // RESUMED shows the screen neither finished nor went to the background after the failure.
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
    }

    @Test
    fun signsInWithAnAuthenticatorCode() {
        // A pass code with no phone number or push device is expected to bring a step asking for a
        // code from an authenticator app.
        run.signIn.addAccount("asmith", "battery staple", "Ann Smith", passCode = "314159")
        val scenario = run.launch<SignInActivity>(signInIntent())
        run.waitForTexts("Username")
        submit("Username", "asmith")
        run.waitForTexts("Enter your password")
        submit("Password", "battery staple")
        // The verification step must show both its heading and the authenticator hint before the
        // code is typed.
        run.waitForTexts("Enter verification code", "Enter the code from Google Authenticator.")
        submit("Verification code", "314159")
        // The settings' account row shows the account.
        openSettings()
        run.waitForTexts("Ann Smith (asmith)", "Sign out")
        // The sign-in screen has finished.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun signsInWithACodeSentByTextMessage() {
        // Adding a phone number turns the code step into one sent by text message; run.signIn
        // records every number it texts.
        run.signIn.addAccount("bjones", "tuesday", "Ben Jones", passCode = "271828", phoneNumber = "+1 555 0100")
        run.launch<SignInActivity>(signInIntent())
        run.waitForTexts("Username")
        submit("Username", "bjones")
        run.waitForTexts("Enter your password")
        submit("Password", "tuesday")
        run.waitForTexts("Enter verification code", "Enter the code sent to +1 555 0100.")
        // Exactly one text, sent to that number, has gone out before the code is entered.
        assertEquals(listOf("+1 555 0100"), run.signIn.textsSent)
        submit("Verification code", "271828")
        openSettings()
        run.waitForTexts("Ben Jones (bjones)", "Sign out")
    }

    @Test
    fun signsInWithAnApprovedPush() {
        // addAccount returns the account, which is kept so its push can be approved later.
        val account = run.signIn.addAccount("cdiaz", "blue moon", "Carla Diaz", pushDevice = "Pixel 9")
        val scenario = run.launch<SignInActivity>(signInIntent())
        run.waitForTexts("Username")
        submit("Username", "cdiaz")
        run.waitForTexts("Enter your password")
        submit("Password", "blue moon")
        // The app polls the push every five seconds until it is approved.
        run.waitForTexts("Approve the sign-in request", "A sign-in request was sent to Pixel 9. Approve it to continue.")
        // The app sends the push and checks it twice before it polls, reading only the second check: an
        // approval that the first check takes is lost.
        run.waitFor { run.signIn.pushWaits.size.takeIf { it >= 2 } }
        run.signIn.approvePush(account)
        // Polls are delayed, so the main looper is run in steps until the screen closes before the
        // settings are opened.
        awaitFinished(scenario)
        openSettings()
        run.waitForTexts("Carla Diaz (cdiaz)", "Sign out")
    }
}
