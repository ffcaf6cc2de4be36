/*
 * Routes a single-argument call to one of twelve methods on view models, a media browser manager
 * or the video activity, chosen by an integer id. The constructor passes arity 1, the receiver,
 * and the owner class, name and JVM descriptor looked up from that id to FunctionReferenceImpl.
 * invoke(Any?) casts the argument to the type in the matching descriptor, and sends the
 * String-taking ids through the invoke(String) overload.
 */
package org.valnoria.stream.ux.home

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.FunctionReferenceImpl
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.ux.main.MainViewModel
import org.valnoria.stream.ux.media.audio.MediaBrowserManager
import org.valnoria.stream.ux.media.video.VideoActivity
import org.valnoria.stream.ux.search.SearchViewModel
import org.valnoria.stream.ux.settings.SettingsViewModel

/**
 * One bound function reference class shared by several view models and screens;
 * [classId] selects which receiver method the reference points to.
 */
class `HomeViewModel$uiState$8`(receiver: Any?, private val classId: Int) :
    FunctionReferenceImpl(1, receiver, ownerOf(classId), nameOf(classId), signatureOf(classId), 0),
    (Any?) -> Any? {

    /**
     * Takes the String-parameter targets: ids 0, 6 and 8 have their own arms, and id 11 from
     * invoke(Any?) reaches the else arm.
     */
    fun invoke(s: String) {
        when (classId) {
            0 -> (receiver as HomeViewModel).navigateToLocalEvent(s)
            6 -> (receiver as SearchViewModel).onRecentSearchClicked(s)
            8 -> (receiver as SettingsViewModel).onTvSwitchLanguageClicked(s)
            else -> (receiver as SettingsViewModel).setLastInstalledVersionCode(s)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // An argument of the wrong type throws ClassCastException. Numeric targets accept any
        // Number, so with id 2 a Double 0.5 arrives as 0.5f.
        when (classId) {
            0 -> invoke(o as String)
            1 -> (receiver as MainViewModel).onJoinBroadcast(o as Function0<Unit>)
            2 -> (receiver as MediaBrowserManager).onProgressChange((o as Number).toFloat())
            // Id 3 is the only arm that returns the receiver's result, a long that is boxed on
            // return; the cast to Long? lets a null argument through.
            3 -> return (receiver as VideoActivity).setOrGetPlaybackPosition(o as Long?)
            4 -> (receiver as VideoActivity).onIsPlayingChanged(o as Boolean)
            5 -> (receiver as SearchViewModel).setQuery(o as TextFieldValue)
            6 -> invoke(o as String)
            7 -> (receiver as SearchViewModel).navigateToVideoDetail(o as Video)
            8 -> invoke(o as String)
            9 -> (receiver as SettingsViewModel).onTvServiceLaneClicked(o as StreamServiceLane)
            10 -> (receiver as SettingsViewModel).onRegisterKeyRelease((o as Number).toInt())
            else -> invoke(o as String)
        }
        // Every arm except id 3 yields Unit.
        return Unit
    }

    private companion object {
        /**
         * These three lookups must list the same ids as the invoke arms. Id 0 takes each else arm,
         * giving HomeViewModel and navigateToLocalEvent.
         */
        fun ownerOf(classId: Int): Class<*> = when (classId) {
            1 -> MainViewModel::class.java
            2 -> MediaBrowserManager::class.java
            3, 4 -> VideoActivity::class.java
            5, 6, 7 -> SearchViewModel::class.java
            8, 9, 10, 11 -> SettingsViewModel::class.java
            else -> HomeViewModel::class.java
        }

        fun nameOf(classId: Int): String = when (classId) {
            1 -> "onJoinBroadcast"
            2 -> "onProgressChange"
            3 -> "setOrGetPlaybackPosition"
            4 -> "onIsPlayingChanged"
            5 -> "setQuery"
            6 -> "onRecentSearchClicked"
            7 -> "navigateToVideoDetail"
            8 -> "onTvSwitchLanguageClicked"
            9 -> "onTvServiceLaneClicked"
            10 -> "onRegisterKeyRelease"
            11 -> "setLastInstalledVersionCode"
            else -> "navigateToLocalEvent"
        }

        fun signatureOf(classId: Int): String = when (classId) {
            1 -> "onJoinBroadcast(Lkotlin/jvm/functions/Function0;)V"
            2 -> "onProgressChange(F)V"
            3 -> "setOrGetPlaybackPosition(Ljava/lang/Long;)J"
            4 -> "onIsPlayingChanged(Z)V"
            5 -> "setQuery(Landroidx/compose/ui/text/input/TextFieldValue;)V"
            6 -> "onRecentSearchClicked(Ljava/lang/String;)V"
            7 -> "navigateToVideoDetail(Lorg/valnoria/stream/model/db/main/vod/video/Video;)V"
            8 -> "onTvSwitchLanguageClicked(Ljava/lang/String;)V"
            9 -> "onTvServiceLaneClicked(Lorg/valnoria/stream/model/data/StreamServiceLane;)V"
            10 -> "onRegisterKeyRelease(I)V"
            11 -> "setLastInstalledVersionCode(Ljava/lang/String;)V"
            else -> "navigateToLocalEvent(Ljava/lang/String;)V"
        }
    }
}
