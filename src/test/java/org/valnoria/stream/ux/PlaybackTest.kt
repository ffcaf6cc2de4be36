/*
 * Checks the detail page's two ways of playing the hero video under Robolectric. playHeroVideo
 * walks from home to the detail page and taps a button; the Play test takes the intent the app
 * started, launches VideoActivity with it and waits for the PlayerView's player to become ready
 * with the expected media item. The Wi-Fi-only test stores that preference through the Hilt
 * singleton component and makes the active network cellular before tapping, expecting a dialog and
 * no started activity. The Listen test watches the mini-player's position advance, then closes it.
 */
package org.valnoria.stream.ux

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.stream.AppRun
import org.valnoria.stream.R
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC
import org.valnoria.stream.ux.main.MainActivity
import org.valnoria.stream.ux.media.video.VideoActivity

/**
 * Playing from the detail page: Play opens the video player, which plays the video's media; Listen
 * plays it as audio in the mini-player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A new AppRun for each test instance, closed again in stop.
     */
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    /** Opens the hero video's detail page from the home screen and taps [button] (Play or Listen). */
    private fun playHeroVideo(button: String = "Play") {
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // The title may appear in several nodes on home, so all substring matches are collected
        // and the first one is clicked.
        compose.onAllNodesWithText("Morning in the Walled Garden", substring = true)[0].performClick()
        // The description and the button text showing means the detail page has loaded.
        run.waitForTexts("A quiet walk among the old beds at dawn.", button)
        compose.onNodeWithText(button).performScrollTo().performClick()
    }


    @Test
    fun playOpensTheVideoPlayerWhichPlaysTheVideosMedia() {
        playHeroVideo()
        // Robolectric does not start the activity the app asks for; it records the intent, and
        // waitFor polls until one is there, failing the !! if none appears.
        val intent = run.waitFor { shadowOf(run.app).nextStartedActivity }!!
        assertEquals(VideoActivity::class.java.name, intent.component?.className)
        // The detail page passes the video's id under the dataId extra.
        assertEquals("vid-101", intent.getStringExtra("dataId"))
        // The test starts VideoActivity itself with that same intent.
        val scenario = run.launch<VideoActivity>(intent)
        var player: Player? = null
        // The player is read inside onActivity, on the main thread, from the activity's
        // PlayerView.
        scenario.onActivity { player = it.findViewById<PlayerView>(R.id.video_view)!!.player }
        // No Cast session exists here: the local player plays the video's MP4 rendition from the content stand-in.
        run.waitFor { player!!.playbackState.takeIf { it == Player.STATE_READY } }
        // Asserted again because waitFor can give up without the state being reached.
        assertEquals(Player.STATE_READY, player!!.playbackState)
        assertEquals("vid-101", player!!.currentMediaItem?.mediaId)
        // The media item's URI is the content server's MP4 rendition path for this video id.
        assertEquals("http://127.0.0.1:18080/media/vid-101/640.mp4", player!!.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals("Morning in the Walled Garden", player!!.currentMediaItem?.mediaMetadata?.title)
    }

    @Test
    fun wifiOnlyStreamingOnACellularNetworkAsksInsteadOfPlaying() {
        // Hilt's generated application component is reached through GeneratedComponentManager and
        // cast to its singleton implementation, giving direct access to the settings repository.
        val component = (run.app as GeneratedComponentManager<*>).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        // Stored before anything is launched, with runBlocking so the write has finished first.
        runBlocking { component.settingsRepository.devicePreferenceDataSource.setStreamOverWifiOnly(true) }
        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities with internet access over a cellular transport and no Wi-Fi transport.
        val cellular = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
        // Attached to the active network, so any query of that network's capabilities sees
        // cellular.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        playHeroVideo()
        // The dialog's title and message show instead of the player.
        run.waitForTexts("No Wi-Fi network", "Streaming video over cellular data is turned off. Connect to Wi-Fi or change this in settings.")
        // No activity intent was recorded, so the video player was never started.
        assertNull(shadowOf(run.app).nextStartedActivity)
    }

    @Test
    fun listenPlaysTheAudioInTheMiniPlayerUntilStopped() {
        playHeroVideo("Listen")
        // Polls the screen's texts until 00:10 is among them, then picks a position from 00:01 to
        // 00:09, which shows playback moved past zero; with texts 00:03 and 00:10 it yields 00:03,
        // and it yields null if none matches.
        val position = run.waitFor { run.texts().takeIf { "00:10" in it }?.firstOrNull { it.matches(Regex("00:0[1-9]")) } }
        // On failure the message lists every text on screen.
        assertNotNull(run.texts().toString(), position)
        // The mini-player's close icon, found by its content description.
        compose.onNodeWithContentDescription("Close audio player").performClick()
        // Play shows again and 00:10 is gone, so the mini-player was removed.
        run.waitForTexts("Play", absent = listOf("00:10"))
    }
}
