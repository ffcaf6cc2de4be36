/*
 * Sets up and tears down a whole app run for a Robolectric Compose test. Construction starts local
 * content and sign-in servers and a created PlaybackService, applies the network and view-model
 * fixes, and runs the startup initializers. The instance then offers text polling, waiting and
 * activity launching. close must run after each test: it closes launched scenarios, ends
 * process-scope work, stops the servers, deletes the copied content and clears the shared sign-in
 * prefs. The static state it resets by reflection lives for the whole JVM, so both init and close
 * clear it.
 */
package org.valnoria.stream

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.isRoot
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import androidx.startup.AppInitializer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.job
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.mobile.ext.processScope
import org.valnoria.stream.service.PlaybackService
import org.valnoria.stream.startup.CoilInitializer
import org.valnoria.stream.startup.WorkManagerInitializer
import standin.ContentServer
import standin.SignInServer

/**
 * The app as a phone starts it, against the content and sign-in stand-ins: the real App with its Hilt
 * component and the manifest's startup initializers (logging, remote config, WorkManager, Coil).
 * Call [close] after the test.
 */
class AppRun(private val compose: ComposeTestRule) : AutoCloseable {
    val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The stub content is copied, overwriting, into a fresh temporary folder, so changes a test
     * makes never reach stubs/content; close deletes the copy.
     */
    val content = ContentServer(createTempDirectory("content").toFile().also { File("stubs/content").copyRecursively(it, true) }).start()
    val signIn = SignInServer()
    /**
     * create runs the service's onCreate, so the service can hand out a binder in init below.
     */
    private val playback = Robolectric.buildService(PlaybackService::class.java).create()

    init {
        // A test without AppRun (AuthenticationInterceptorTest) may have left the sign-in prefs of its own app,
        // or work on the process scope.
        forgetSignInPrefs()
        endProcessScopeWork()
        // Robolectric's default network has no internet capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Each test has its own App in one JVM, but lifecycle keeps its first AndroidViewModelFactory, with the App of
        // that test, for the process: plain AndroidViewModels would get an App whose preferences and files are gone.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Robolectric starts no service for a bind (it connects with no binder): the audio player's
        // controller (MediaBrowserManager) binds the playback service, as on a phone.
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        // onBind runs once, here, and its binder is registered for this exact intent and component
        // only.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, PlaybackService::class.java), playback.get().onBind(bind))
        // What the manifest's InitializationProvider runs at process start (Robolectric runs no providers).
        val startup = AppInitializer.getInstance(app)
        // WorkManager is initialized before Coil; initializeComponent also runs each initializer's
        // declared dependencies first.
        startup.initializeComponent(WorkManagerInitializer::class.java)
        startup.initializeComponent(CoilInitializer::class.java)
    }

    /** The texts of the screen and its dialogs, trimmed (hero titles keep blank lines below them). */
    fun texts(): List<String> = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { texts(it) }

    /**
     * A node's own texts come before its children's, depth first, so the list follows the tree's
     * order; a node with no Text property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } + node.children.flatMap { texts(it) }

    /**
     * Runs the main looper in steps until the screen shows all of [wanted] and none of [absent] (the
     * screens' placeholders animate without end, so it never idles), and asserts it; gives the
     * screen's texts.
     */
    fun waitForTexts(vararg wanted: String, absent: List<String> = emptyList()): List<String> {
        // One-minute bound; once it passes, the loop stops and the assertion below reports what
        // was last shown.
        val deadline = System.currentTimeMillis() + 60_000
        // Example: waitForTexts("Home", absent = listOf("Loading")) ends once Home is among the
        // texts and no text equals Loading. Texts in absent are matched whole, not as substrings.
        fun List<String>.done() = containsAll(wanted.toList()) && none { it in absent }
        var shown = texts()
        while (!shown.done() && System.currentTimeMillis() < deadline) {
            // idleFor advances the looper's clock by 200 ms and runs whatever falls due; the sleep
            // gives background threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
            shown = texts()
        }
        // The failure message is the last texts seen, so a timeout shows what the screen did show.
        assertTrue(shown.toString(), shown.done())
        return shown
    }

    /**
     * Runs the main looper and the screen's frames in steps until [what] gives a value (for at most a
     * minute), and gives it (the screen's navigation effects run only in its frames).
     */
    fun <T> waitFor(what: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 60_000
        var value = what()
        // Unlike waitForTexts there is no assertion: a value still null at the deadline is
        // returned as null.
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Without this, the screen's frames, and with them any value they set, would not
            // advance.
            compose.waitForIdle()
            Thread.sleep(100)
            value = what()
        }
        return value
    }

    /**
     * Every launched scenario is kept here so close can end it; the list only grows during a run.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    /** Launches [activity] as ActivityScenario does; [close] closes it. */
    fun <A : Activity> launch(activity: Class<A>): ActivityScenario<A> = ActivityScenario.launch(activity).also { scenarios += it }

    fun <A : Activity> launch(intent: Intent): ActivityScenario<A> = ActivityScenario.launch<A>(intent).also { scenarios += it }

    override fun close() {
        // An activity left open goes on composing (its placeholders animate without end), and the next test's
        // compose rule would never see the app idle.
        scenarios.forEach { runCatching { it.close() } }
        // Runs after the scenarios close, so work they started is cancelled too; runCatching above
        // lets cleanup reach this point even if a scenario fails to close.
        endProcessScopeWork()
        // The service is destroyed only after the scenarios that could have bound it are gone.
        playback.destroy()
        content.stop()
        // This is the temporary copy made at construction, deleted only after the server has
        // stopped serving it.
        content.folder.deleteRecursively()
        signIn.close()
        // The next test's app is a new process: the sign-in prefs that every AuthenticationManager
        // of this one shared (held in a static, over this app's files) are not its own.
        forgetSignInPrefs()
    }

    /**
     * Ends what this app runs on the process scope (lifecycle's ProcessLifecycleOwner, a static that each test's
     * app shares), as its process would: the settings' eager preference flow and fire-and-forget writes, on this
     * app's datastore. Runs the main looper until they are gone (at most ten seconds).
     */
    private fun endProcessScopeWork() {
        // Only the children are cancelled, not the scope's job itself, so processScope stays
        // usable for the next test.
        val work = processScope.coroutineContext.job
        work.children.forEach { it.cancel() }
        val deadline = System.currentTimeMillis() + 10_000
        // Cancelled children finish on the main looper, so it is idled until none remain or ten
        // seconds pass; children still left after that are not reported.
        while (work.children.any() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Writes null to the static sharedOauthPrefs field by reflection; isAccessible lets the write
     * get past the field's visibility.
     */
    private fun forgetSignInPrefs() =
        AuthenticationManager::class.java.getDeclaredField("sharedOauthPrefs").apply { isAccessible = true }.set(null, null)
}
