/*
 * Runs one of several one-argument callbacks, picked by classId, against the captured target. Each
 * branch casts target and value to the types it expects, so pairing an id with the wrong target or
 * argument ends in ClassCastException. Ids 1 and 3 go through invoke(Int) to build element
 * description strings. Ids 2 and 4 go through the builder overload to fill serial descriptors. The
 * other ids call into view models, UI state holders, a cache, a web view or data store setup, and
 * the else branch takes every id not listed.
 */
package org.valnoria.mobile.delegate

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

import okhttp3.internal.Util
import okhttp3.internal.cache.DiskLruCache

import org.dalrevio.android.work.ux.monitor.WorkManagerStatusViewModel
import org.valnoria.ldsaccount.okta.prefs.OauthPrefsImpl
import org.valnoria.ldsaccount.okta.prefs.migration.OauthPrefsMigration2
import org.valnoria.ldsaccount.okta.prefs.migration.OauthSharedPreferencesMigration
import org.valnoria.mobile.about.util.AppUpdateResult
import org.valnoria.mobile.datastore.PreferenceMigrations
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveEventsRequest
import org.valnoria.stream.ux.androidtv.main.TvMainViewModel
import org.valnoria.stream.ux.media.audio.PlayerUiState
import org.valnoria.stream.ux.media.video.VideoActivity
import org.valnoria.stream.ux.settings.SettingsUiState
import org.valnoria.stream.ux.settings.notification.NotificationUiState

// Several lambda bodies share this class; classId selects which one runs against target.
class AutoClearedValueLambda(val target: Any, val classId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds descriptor elements: id 2 copies annotations from the object serializer, any other id
     * lists a triple's three element descriptors.
     */
    fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (classId) {
            2 -> {
                builder.annotations = (target as ObjectSerializer<*>)._annotations
            }
            else -> {
                // Reached by id 4 and by any id other than 2.
                val serializer = target as TripleSerializer<*, *, *>
                // Elements are added in the order first, second, third, so they get indexes 0, 1
                // and 2.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (classId) {
            // The value must be a Number and is truncated to Int, so 2.7 becomes index 2; the
            // result is the String built by invoke(Int).
            1, 3 -> return invoke((value as Number).toInt())
            2, 4 -> {
                invoke(value as ClassSerialDescriptorBuilder)
                return Unit
            }
            // Ignores value and hands back the captured serializer itself.
            5 -> return target as KSerializer<*>
            6 -> {
                Util.EMPTY_BYTE_ARRAY
                (target as DiskLruCache).hasJournalErrors = true
                return Unit
            }
            7 -> {
                // The value is the work spec id passed straight to the cancel call.
                val workSpecId = value as String
                (target as WorkManagerStatusViewModel).onCancelWorker(workSpecId)
                return Unit
            }
            8 -> {
                val context = value as Context
                // Lists the shared-preferences import under the "OauthConfig" key set first, then
                // the versioned migrations that start from the target's current version.
                val migrations: List<DataMigration<Preferences>> = listOf(
                    PreferenceMigrations.sharedPreferenceMigration(context, "OauthConfig", OauthSharedPreferencesMigration.KEYS) { sharedPrefs, preferences ->
                        OauthSharedPreferencesMigration.migrate(sharedPrefs, preferences)
                    },
                    PreferenceMigrations((target as OauthPrefsImpl).version, listOf(OauthPrefsMigration2()))
                )
                return migrations
            }
            9 -> {
                (target as AutofillNode).boundingBox = (value as LayoutCoordinates).boundsInWindow()
                return Unit
            }
            10 -> {
                // Builds a new WebView on every call, sized to fill its parent and using the
                // target as its client.
                val view = WebView(value as Context)
                val client = target as WebViewClient
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.webViewClient = client
                return view
            }
            17 -> {
                val request = value as LiveEventsRequest
                val repository = target as StreamRepository
                // Reads events for the request's language from local storage; each emission is
                // mapped to a response lazily, when the flow is collected.
                val flow = repository.localDataSource.eventsFlow(request.lang)
                return flow.map { events -> repository.toLiveEventsResponse(events) }
            }
            18 -> {
                val ordinal = (value as AppUpdateResult).ordinal
                // Only ordinals 1, 3 and 4 set the terminate flag; any other result leaves it as
                // it was rather than clearing it.
                if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                    (target as TvMainViewModel).terminateAppFlow.value = true
                }
                return Unit
            }
            19 -> {
                (target as PlayerUiState).onProgressChange((value as Number).toFloat())
                return Unit
            }
            20 -> {
                val activity = target as VideoActivity
                // When entering picture-in-picture returns false, the activity is finished
                // instead.
                if (!activity.enterPictureInPicture()) {
                    activity.finish()
                }
                return Unit
            }
            21 -> {
                val nativeKeyEvent = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                // Only key-up events are forwarded; key-down and other actions are ignored.
                if (nativeKeyEvent.action == KeyEvent.ACTION_UP) {
                    (target as SettingsUiState).onRegisterKeyRelease(nativeKeyEvent.keyCode)
                }
                // Returns false for every key event, handled or not.
                return false
            }
            else -> {
                (target as NotificationUiState).setUpcomingLiveBroadcastNotification(value as Boolean)
                return Unit
            }
        }
    }

    /**
     * Formats element index as "name: serialName", for example an element "id" whose descriptor is
     * named "kotlin.Int" gives "id: kotlin.Int". Id 1 reads the element lists of
     * SerialDescriptorImpl, and any other id asks PluginGeneratedSerialDescriptor. An index
     * outside the element range fails in the lookup.
     */
    fun invoke(index: Int): String {
        when (classId) {
            1 -> {
                val impl = target as SerialDescriptorImpl
                return impl.elementNames[index] + ": " + impl.elementDescriptors[index].serialName
            }
            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                return descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
