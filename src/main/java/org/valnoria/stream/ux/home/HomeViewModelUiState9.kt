/*
 * Packs many small screen actions into one callable type, where each instance pairs a receiver
 * object with an integer that picks the action. Callers hand an instance to UI code as a plain ()
 * -> Unit. Invoking it casts the receiver to the view model or media manager that action expects,
 * then navigates, writes state flows, launches coroutines, toggles playback or opens a browser
 * intent. Instances hold nothing beyond their two constructor values, and the receiver's runtime
 * type must match its classId.
 */
package org.valnoria.stream.ux.home

import android.content.Intent
import kotlinx.coroutines.launch
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import unnamed.DateInputKtDateInputContent2
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.Dimension
import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.stream.R
import org.valnoria.stream.analytics.DefaultAnalytics
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.ux.event.all.AllEventsRoute
import org.valnoria.stream.ux.main.`MainViewModel$onJoinBroadcast$1` as MainViewModelOnJoinBroadcast1
import org.valnoria.stream.ux.media.audio.AudioPlayerViewModel
import org.valnoria.stream.ux.media.audio.AudioPlayerViewModelShowNoInternetConnectionDialog4
import org.valnoria.stream.ux.media.audio.MediaBrowserManager
import org.valnoria.stream.ux.search.SearchViewModel
import org.valnoria.stream.ux.search.SearchViewModelDeleteAllRecentSearches1
import org.valnoria.stream.ux.search.SearchViewModelSaveRecentSearch1
import org.valnoria.stream.ux.settings.SettingsViewModel
import org.valnoria.stream.ux.settings.SettingsViewModelOnServiceLaneClicked12
import org.valnoria.stream.ux.settings.SettingsViewModelOnSignOut1
import org.valnoria.stream.ux.settings.SettingsViewModelOnSignOut3
import org.valnoria.stream.ux.settings.about.AboutRoute
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigRoute
import org.valnoria.stream.ux.settings.dev.workmanagerstatus.WorkManagerStatusRoute
import org.valnoria.stream.ux.settings.feedback.FeedbackRoute
import org.valnoria.stream.ux.settings.help.HelpRoute
import org.valnoria.stream.ux.settings.help.HelpViewModel
import org.valnoria.stream.ux.settings.notification.NotificationRoute
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingRoute
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewRoute
import androidx.lifecycle.viewModelScope

////////////////////////////
/// HomeViewModelUiState ///
////////////////////////////

// Bound no-argument function references; classId selects which receiver method runs.
class HomeViewModelUiState9(private val receiver: Any, private val classId: Int) : () -> Unit {
    /**
     * Satisfies the function type by forwarding to invoke_2, so callers can use either entry
     * point.
     */
    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        // Each branch casts the receiver without checking it, so pairing a classId with the wrong
        // receiver throws ClassCastException. Any id outside 0 to 24 falls through to the last
        // branch and is treated as a HelpViewModel.
        when (classId) {
            0 -> (receiver as HomeViewModel).run {
                val upcoming = AllEventsRoute.EventType.UPCOMING

                // The safe calls mean a missing application or resources yields empty text instead
                // of a crash, so the analytics call still runs.
                val eventType = application?.resources?.getString(R.string.upcoming).orEmpty()
                logAnalyticViewAllEvent(eventType, "")

                // The route is built by putting the enum constant's string form after the events
                // prefix, so the path must match how the events destination parses that segment.
                navigate("events/$upcoming", false)
            }
            // The audio player's no-internet and Wi-Fi-only dialogs.
            1 -> (receiver as AudioPlayerViewModel).showNoInternetConnectionDialog()
            2 -> (receiver as AudioPlayerViewModel).showStreamOverWifiOnlyDialog()
            // With no connected controller nothing happens; otherwise the same action pauses a
            // playing stream or resumes a paused one.
            3 -> (receiver as MediaBrowserManager).controller?.let { mediaController ->
                if (mediaController.isPlaying) mediaController.pause() else mediaController.play()
            }
            4 -> (receiver as MediaBrowserManager).controller?.stop()
            5 -> {
                val model = receiver as SearchViewModel
                // Clears both the editable field and the committed query, so the text box empties
                // and the search reset is seen by whatever watches the trigger flow.
                model.queryFlow.value = TextFieldValue("")
                model.searchTriggerQueryFlow.value = ""
            }
            6 -> {
                val model = receiver as SearchViewModel
                val searchTriggerQueryFlow = model.searchTriggerQueryFlow
                val queryFlow = model.queryFlow
                // Copying the field's text into the trigger flow is what commits a search; typing
                // alone only changes queryFlow.
                searchTriggerQueryFlow.value = queryFlow.value.annotatedString.text
                val text = queryFlow.value.annotatedString.text
                // Saving the recent search runs in a coroutine on the view model's scope, so it
                // ends if the view model is cleared. The code does not wait for it before logging
                // analytics.
                model.viewModelScope.launch(block = SearchViewModelSaveRecentSearch1(text, model, null))
                val searchQuery = queryFlow.value.annotatedString.text
                (model.analytics as DefaultAnalytics).logEvent("Search Initiated", mapOf("search query value" to searchQuery))
            }
            7 -> {
                val model = receiver as SearchViewModel
                // Deleting all recent searches is launched without waiting, and the call returns
                // before the delete finishes.
                model.viewModelScope.launch(block = SearchViewModelDeleteAllRecentSearches1(model, null))
            }
            8 -> (receiver as SettingsViewModel).navigate(StreamingAndDownloadingRoute.INSTANCE.routeDefinition, false)
            9 -> (receiver as SettingsViewModel).navigate(HelpRoute.INSTANCE.routeDefinition, false)
            10 -> (receiver as SettingsViewModel).navigate(NotificationRoute.INSTANCE.routeDefinition, false)
            11 -> {
                val model = receiver as SettingsViewModel
                // Writing this flow replaces whatever dialog state was shown before. The single
                // menu item and the dismiss action each call back into the same view model through
                // SettingsViewModelOnSignOut3 with different ids.
                model.dialogUiStateFlow.value = MenuOptionsDialogUiState(
                    SettingsViewModelOnSignOut1.INSTANCE,
                    listOf(
                        MenuOptionsDialogItem(
                            SettingsViewModelOnSignOut1.`INSTANCE$12`,
                            SettingsViewModelOnSignOut3(model, 0)
                        )
                    ),
                    SettingsViewModelOnSignOut3(model, 9),
                    12
                )
            }
            // The registration page opens in an external browser through the account utility's
            // intents, not inside the app.
            12 -> (receiver as SettingsViewModel).accountUtil.externalIntents
                .launchWebBrowser("https://account.example/register")
            13 -> {
                val model = receiver as SettingsViewModel
                // The notifier gets a default-constructed Event, so the notification carries only
                // that object's default fields.
                val event = Event()
                model.upcomingEventNotifier.sendUpcomingEventNotification(event)
            }
            14 -> {
                val model = receiver as SettingsViewModel
                // The dialog's date input is filled from the current requirements value at the
                // moment this runs; later changes to that flow do not update an open dialog.
                val value = model.minimumSoftwareRequirements.value
                // The holders keep the texts as compiled composables, which the input dialog takes back.
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                val state = InputDialogUiState(
                    SettingsViewModelOnSignOut1.`INSTANCE$4` as @Composable () -> String,
                    DateInputKtDateInputContent2(value, 12), SettingsViewModelOnSignOut1.`INSTANCE$5` as @Composable () -> String,
                    SettingsViewModelOnSignOut1.`INSTANCE$6` as @Composable () -> String, 0, 0,
                    SettingsViewModelOnServiceLaneClicked12(model, 2),
                    SettingsViewModelOnSignOut3(model, 2), SettingsViewModelOnSignOut3(model, 3),
                )
                model.dialogUiStateFlow.value = state
            }
            // Each web view entry adds a different UrlType constant to the same tvWebView prefix,
            // and the destination chooses the page from that segment.
            15 -> (receiver as SettingsViewModel).navigate("tvWebView/" + TvWebViewRoute.UrlType.Faqs, false)
            16 -> (receiver as SettingsViewModel).navigate("tvWebView/" + TvWebViewRoute.UrlType.TroubleStreaming, false)
            17 -> (receiver as SettingsViewModel).navigate("tvWebView/" + TvWebViewRoute.UrlType.PrivacyPolicy, false)
            18 -> (receiver as SettingsViewModel).navigate("tvWebView/" + TvWebViewRoute.UrlType.TermsOfUse, false)
            19 -> (receiver as SettingsViewModel).navigate(WorkManagerStatusRoute.INSTANCE.routeDefinition, false)
            20 -> {
                val model = receiver as SettingsViewModel
                val application = model.application
                val packageName = application.packageName
                // Apps installed from the Amazon store link to the Amazon listing, all others to Google Play
                val installedFromAmazon = if (packageName != null) {
                    val packageManager = application.packageManager
                    // runCatching turns any failure in the lookup, such as the package not being
                    // found, into null, and a null installer leads to the store link in the else
                    // branch.
                    val installingPackageName = if (packageManager != null) {
                        runCatching {
                            // getInstallSourceInfo needs API level 30; older devices fall back to
                            // the deprecated getInstallerPackageName.
                            if (Build.VERSION.SDK_INT >= 30) {
                                packageManager.getInstallSourceInfo(packageName).installingPackageName
                            } else {
                                @Suppress("DEPRECATION")
                                packageManager.getInstallerPackageName(packageName)
                            }
                        }.getOrNull()
                    } else {
                        null
                    }
                    // The result is true only when the installer name equals the second literal. A
                    // null installer or any other installer gives false.
                    installingPackageName != "com.android.vending" && installingPackageName == "com.amazon.venezia"
                } else {
                    false
                }
                val intent = if (installedFromAmazon) {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.amazon.com/s?rh=n%3A2350149011%2Cp_4%3AExample+Publisher&ref=bl_dp_s_web_0")
                    )
                } else {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                    )
                }
                // This navigate overload takes an Intent, so the store page opens outside the app
                // and not through a route.
                model.navigate(intent, null, false)
            }
            21 -> (receiver as SettingsViewModel).navigate(FeedbackRoute.INSTANCE.routeDefinition, false)
            22 -> (receiver as SettingsViewModel).navigate(AboutRoute.INSTANCE.routeDefinition, false)
            23 -> (receiver as SettingsViewModel).navigate(RemoteConfigRoute.INSTANCE.routeDefinition, false)
            24 -> {
                val model = receiver as HelpViewModel
                // The string from remote config goes to the browser unchanged, so the opened page
                // depends entirely on the fetched value.
                val url = model.remoteConfig.getString("quickStartAndFaqsUrl")
                model.externalIntents.launchWebBrowser(url)
            }
            else -> {
                val model = receiver as HelpViewModel
                // A fixed language parameter is appended to the configured trouble-streaming
                // address before it is opened.
                val url = model.remoteConfig.getString("troubleStreamingUrl") + "?lang=eng"
                model.externalIntents.launchWebBrowser(url)
            }
        }
    }
}
