/*
 * Drives the settings' feedback form end to end under Robolectric and checks what it hands on.
 * Each test points the feedback Remote Config address at a local FeedbackServer, then walks from
 * the home screen through Settings into the form through openFeedback. The send test reads the
 * queued FeedbackWorker's input from WorkManager's own database, runs that worker directly with a
 * credential pair swapped in, and inspects the one request the server recorded. The refusal test
 * checks each field's error state, and that nothing reached the toast, WorkManager or the server.
 */
package org.valnoria.stream.ux

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.content.edit
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Credentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.work.FeedbackWorker
import org.valnoria.stream.AppRun
import org.valnoria.stream.ux.main.MainActivity
import standin.FeedbackServer

/** Sending feedback from the settings: the form's checks, the queued message and the feedback service stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {
    /**
     * The empty rule starts no activity itself: AppRun launches them, and the rule only gives
     * access to whatever Compose hierarchy the launched activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * AppRun launches activities, waits for on-screen texts and exposes the application; it is
     * closed after every test.
     */
    private val run = AppRun(compose)
    /**
     * Started while the test instance is constructed, and JUnit builds a new instance per test, so
     * each test gets a fresh server whose received list starts empty; it serves files from the
     * stubs/config folder.
     */
    private val service = FeedbackServer(File("stubs/config")).start()

    /**
     * Runs after each test, pass or fail, closing both the server and the app run that this
     * instance opened.
     */
    @After
    fun stop() {
        service.close()
        run.close()
    }

    /** Opens the feedback form from the settings, with the feedback config's address (an app setting) at the stand-in. */
    private fun openFeedback() {
        // The preference is written inside onActivity, once MainActivity exists but before the
        // form is opened, so the config the form later loads comes from the server's
        // feedback.json.
        run.launch(MainActivity::class.java).onActivity {
            AboutRemoteConfigPrefs(it).sharedPreferences.edit { putString("feedback_remote_config_url", "${service.baseUrl}/feedback.json") }
        }
        // The hero title shows only once home has loaded, and the Settings button is clicked only
        // after that.
        run.waitForTexts("Morning in the Walled Garden")
        compose.onNodeWithContentDescription("Settings").performClick()
        run.waitForTexts("Send feedback")
        // The row can sit below the visible part of the settings list, hence the scroll before the
        // click.
        compose.onNodeWithText("Send feedback").performScrollTo().performClick()
        // The form is ready once all four labels show; the required field's label text includes
        // the asterisk, and field() must match it exactly as shown.
        run.waitForTexts("Name", "Email", "Category", "Description *")
    }

    /**
     * Finds the one editable node whose texts include the label, which is how each text field is
     * addressed; the Category selector is reached by its plain text instead.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun chooseCategory(category: String) {
        // Clicking the Category text opens its menu; waiting for the category text makes sure the
        // menu item is composed before it is clicked.
        compose.onNodeWithText("Category").performClick()
        run.waitForTexts(category)
        // The menu is a popup, which Robolectric's touch input does not reach: its item is clicked through its click action.
        compose.onNodeWithText(category).performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Blocks on WorkManager's future for every work tagged with FeedbackWorker's class name; an
     * empty list means the form queued nothing.
     */
    private fun feedbackWork() = WorkManager.getInstance(run.app).getWorkInfosByTag(FeedbackWorker::class.java.name).get()

    @Test
    fun feedbackReachesTheFeedbackService() {
        openFeedback()
        field("Name").performTextInput("Ada Lind")
        field("Email").performTextInput("ada@example.org")
        chooseCategory("Compliment")
        field("Description *").performTextInput("The choir stream was lovely.")
        // Send is an icon button, found by its content description.
        compose.onNodeWithContentDescription("Send").performClick()
        // Settings showing again means the form closed after queuing the message.
        run.waitForTexts("Settings")
        assertEquals("Thank you. Your feedback about Stream will be sent.", ShadowToast.getTextOfLatestToast())

        // The message as the form queued it, to the base address the feedback config named.
        val work = feedbackWork().single()
        // WorkInfo does not expose a work's input, so the input Data is read from the stored work
        // spec in WorkManager's database, off the main thread on the IO dispatcher.
        val input = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(run.app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        // The request path checked below starts with this base's ws/email/ segment, so the worker
        // builds its endpoint under this address.
        assertEquals("${service.baseUrl}/ws/email/", input.getString("KEY_BASE_URL"))
        // The service's username and password stay encrypted (no key is in this build): the form queues them empty,
        // with which the worker sends nothing. The worker is run here with the stand-in's own pair in their place.
        assertEquals("", input.getString("KEY_USERNAME"))
        // putAll copies every queued key first, so only the two credential keys differ from what
        // the form queued.
        val withCredentials = Data.Builder().putAll(input).putString("KEY_USERNAME", "standin").putString("KEY_PASSWORD", "secret").build()
        // The worker is built with TestListenableWorkerBuilder and its doWork is called in place,
        // so no WorkManager scheduling or constraints are involved; runBlocking waits for the
        // suspending call.
        val result = runBlocking { TestListenableWorkerBuilder<FeedbackWorker>(run.app).setInputData(withCredentials).build().doWork() }
        // Equality with success() also requires the worker to return no output data.
        assertEquals(ListenableWorker.Result.success(), result)

        // single() fails if the worker sent no request or more than one.
        val message = service.received.single()
        assertEquals("/ws/email/v2.0/rest/sendAdHoc", message.path)
        // Credentials.basic builds the Basic authorization header for the swapped-in pair, which
        // the recorded request must carry unchanged.
        assertEquals(Credentials.basic("standin", "secret"), message.authorization)
        // Flattens each JSON value to its string content; a non-primitive value such as the
        // attachment object becomes null here, which is why it is checked on the raw body below.
        val body = message.body.mapValues { (it.value as? JsonPrimitive)?.content }
        // The attachment is an empty object, not absent or null.
        assertEquals(JsonObject(emptyMap()), message.body["attachment"])
        // Addressed to the Remote Config default's feedbackEmail, from noReply@ its domain.
        assertEquals("feedback@localhost", body["email"])
        assertEquals("noReply@localhost", body["fromAddress"])
        // The sender's name and address come from the form, and replies go back to that same
        // address.
        assertEquals("Ada Lind", body["senderPersonal"])
        assertEquals("ada@example.org", body["senderAddress"])
        assertEquals("ada@example.org", body["replyTo"])
        // Only the suffix is fixed: the subject ends with a colon and the chosen category; the
        // assertion message prints the actual subject on failure.
        assertTrue(body["subject"], body["subject"]!!.endsWith(": Compliment"))
        // The description only has to be contained in the text, which may wrap it in more.
        assertTrue(body["text"], body["text"]!!.contains("The choir stream was lovely."))
    }

    @Test
    fun anEmptyDescriptionOrAMalformedEmailIsRefused() {
        // Matches any node whose Error semantics property is set, which a field carries while it
        // shows a validation error.
        val hasError = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)
        openFeedback()
        field("Email").performTextInput("ada@example.org")
        chooseCategory("Compliment")
        // First attempt: a valid email and a category, but no description.
        compose.onNodeWithContentDescription("Send").performClick()
        // The form stays open, so its label is still shown.
        run.waitForTexts("Description *")
        field("Description *").assert(hasError)
        // A valid email must not be flagged just because another field failed.
        field("Email").assert(!hasError)

        field("Description *").performTextInput("The choir stream was lovely.")
        // Cleared first, because performTextInput would append to the email already typed.
        field("Email").performTextClearance()
        // An address whose domain has no dot after the at sign, which the form refuses.
        field("Email").performTextInput("ada@example")
        compose.onNodeWithContentDescription("Send").performClick()
        run.waitForTexts("Description *")
        field("Email").assert(hasError)
        field("Description *").assert(!hasError)

        // No toast at all appeared in this test, so neither attempt reached the thank-you step.
        assertNull(ShadowToast.getTextOfLatestToast())
        // Neither attempt queued work or sent anything to the server.
        assertTrue(feedbackWork().isEmpty())
        assertTrue(service.received.isEmpty())
    }
}
