/*
 * Turns a fixed integer id into one composable function of type (Composer, Int) -> Any, so many
 * call sites can share a few instances instead of separate lambdas. Ids 0 through 25 each resolve
 * one string resource under its own group key and return the text. MainViewModel.onJoinBroadcast
 * uses this to supply its dialog title, body, continue and cancel labels through ids 0, 13, 14 and
 * 12. Every other id draws a sample icon, audio player or search screen through content() and
 * returns Unit. The id is set at construction and never changes, so an instance always produces
 * the same thing.
 */
package org.valnoria.stream.ux.main

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import org.valnoria.stream.ux.dialog.DialogUiState
import unnamed.Operation
import unnamed.Tag
import unnamed.getClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.R
import org.valnoria.stream.ux.media.audio.PlayerUiState
import org.valnoria.stream.ux.media.audio.ProgressState
import org.valnoria.stream.ux.search.SearchUiState
import org.valnoria.stream.ux.search.SearchUiState1
import org.valnoria.stream.ux.search.SearchUiState2
import unnamed.stringResource
import org.valnoria.stream.ux.detail.DetailRouteGetArguments1

/**
 * Shared composable lambda: [classId] 0..25 return a dialog string, higher ids render preview content.
 */
class `MainViewModel$onJoinBroadcast$1`(
    private val classId: Int,
) : (Composer, Int) -> Any {
  /**
   * The changed flags are used only by the drawing ids; the string ids ignore them.
   */
  override fun invoke(composer: Composer, changed: Int): Any {
    // For example, classId 13 opens its group, reads detail_join_local_broadcast_dialog_text and
    // returns that String. Ids 2, 11, 14 and 20 read the same dialog_continue resource, each under
    // a different key.
    return when (classId) {
                        0 -> groupedString(composer, 173028935, R.string.detail_join_local_broadcast_dialog_title)
                        1 -> groupedString(composer, 41604090, R.string.event_stream_over_cellular_warning_message)
                        2 -> groupedString(composer, 990093819, R.string.dialog_continue)
                        3 -> groupedString(composer, 1938583548, R.string.cancel)
                        4 -> groupedString(composer, 403974580, R.string.event_no_wifi_network)
                        5 -> groupedString(composer, 1352464309, R.string.event_no_wifi_video_network_message)
                        6 -> groupedString(composer, -1994013258, R.string.event_cellular_network_settings)
                        7 -> groupedString(composer, -1045523529, R.string.ok)
                        8 -> groupedString(composer, 1737020906, R.string.settings)
                        9 -> groupedString(composer, -2069976441, R.string.delete)
                        10 -> groupedString(composer, 411198152, R.string.delete_video_message)
                        11 -> groupedString(composer, -1402594551, R.string.dialog_continue)
                        12 -> groupedString(composer, 1078580042, R.string.cancel)
                        13 -> groupedString(composer, -1769149530, R.string.detail_join_local_broadcast_dialog_text)
                        14 -> groupedString(composer, -1358539164, R.string.dialog_continue)
                        15 -> groupedString(composer, -50346252, R.string.event_no_internet_connection)
                        16 -> groupedString(composer, -935082059, R.string.event_no_internet_connection_message)
                        17 -> groupedString(composer, -1819817866, R.string.ok)
                        18 -> groupedString(composer, -1450677027, R.string.event_stream_over_cellular_warning)
                        19 -> groupedString(composer, -1196287620, R.string.event_stream_over_cellular_warning_message)
                        20 -> groupedString(composer, -941898213, R.string.dialog_continue)
                        21 -> groupedString(composer, -687508806, R.string.cancel)
                        22 -> groupedString(composer, 2002919251, R.string.event_no_wifi_network)
                        23 -> groupedString(composer, 1609920306, R.string.event_no_wifi_audio_network_message)
                        24 -> groupedString(composer, 1216921361, R.string.event_cellular_network_settings)
                        25 -> groupedString(composer, 823922416, R.string.ok)
                        else -> {
                          // Ids above 25 land here; Unit is returned because invoke must yield
                          // Any.
                          content(composer, changed)
                          Unit
                        }
  }
  }

  // Reads a string resource inside its own replaceable group keyed by [key]
  private fun groupedString(composer: Composer, key: Int, resId: Int): String {
    // Start and end must pair on every path. The read happens between them so the string lookup
    // belongs to this group, and each id passes a key that no other id uses.
    composer.startReplaceableGroup(key)
    val text = stringResource(resId, composer)
    composer.endReplaceableGroup()
    return text
  }

  private fun content(composer: Composer, changed: Int) {
    // Skips when the changed flags masked with 0xb equal 2 and the composer allows skipping. For
    // example, changed = 2 gives 2 and may skip, while changed = 0 gives 0 and always draws.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    when (classId) {
                        // Id 26 draws the close icon at 20 dp, with the audio_player_close string
                        // as its content description.
                        26 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                        (@Composable {
                            Icon(getClose(), stringResource(R.string.audio_player_close, composer), Modifier.size(20.dp))
                        } as (Composer, Int) -> Unit)(composer, 0)
                        // Id 27 draws the audio player from fixed state. All three Boolean flows
                        // are true, progress is 0.5f with "2:00" for both times, and there is no
                        // dialog.
                        27 -> Operation.State.AudioPlayerContent(PlayerUiState(
    MutableStateFlow<Boolean>(
      value = true), 
    MutableStateFlow<Boolean>(
      value = true), 
    MutableStateFlow<Boolean>(
      value = true), 
    MutableStateFlow<ProgressState?>(
      value = ProgressState(0.5f, "2:00", "2:00")), 
    MutableStateFlow<MediaItem?>(
      value = MediaItem.Builder()
  .setMediaMetadata(MediaMetadata.Builder()
  .setTitle("General conference 2022")
  .build())
  .build()), 
    MutableStateFlow<DialogUiState?>(
      value = null), 
    SearchUiState2.INSTANCE6, 
    SearchUiState2.INSTANCE7, 
    DetailRouteGetArguments1.INSTANCE29,
    DetailRouteGetArguments1.INSTANCE29,
    DetailRouteGetArguments1.INSTANCE29), 
    null, composer, 8, 2)
                        // Id 28 shows the search screen on a compact window with a preset query,
                        // an empty result list, an empty flow and a count of 0. Every higher id
                        // uses the same query but a count of 2, taken from the size of a two-title
                        // list, and also passes the query, navigation, recent-search and detail
                        // callbacks.
                        28 -> Tag.SearchScreenContent(SearchUiState(
    MutableStateFlow<TextFieldValue>(
      value = TextFieldValue("Book of Mormon")), 
    MutableStateFlow(
      value = listOf()), 
    flowOf(), 
    MutableStateFlow<Int>(
      value = 0)), 
    WindowSize.COMPACT, composer, 56)
                        else -> Tag.SearchScreenContent(SearchUiState(
    MutableStateFlow<TextFieldValue>(
      value = TextFieldValue("Book of Mormon")), 
    MutableStateFlow(
      value = listOf()), 
    flowOf(), 
    MutableStateFlow<Int>(
      value = listOf("There is Power in the Book", "The First Noel").size), 
    setQuery = SearchUiState1.INSTANCE3, 
    navigateUp = SearchUiState2.INSTANCE10, 
    saveRecentSearch = SearchUiState1.INSTANCE4, 
    deleteAllRecentSearches = SearchUiState2.INSTANCE11, 
    navigateToVideoDetail = SearchUiState1.INSTANCE5), 
    WindowSize.COMPACT, composer, 56)
  }
  }

  // The instances that callers share, one for each id they use.
  companion object {
    /**
     * Created once when the companion is initialized. Ids 1 to 8, 18 to 21, 26 and 27 have no
     * shared instance and must be constructed directly.
     */
    @JvmField val `INSTANCE$0` = `MainViewModel$onJoinBroadcast$1`(0)
    @JvmField val `INSTANCE$9` = `MainViewModel$onJoinBroadcast$1`(9)
    @JvmField val `INSTANCE$10` = `MainViewModel$onJoinBroadcast$1`(10)
    @JvmField val `INSTANCE$11` = `MainViewModel$onJoinBroadcast$1`(11)
    @JvmField val `INSTANCE$12` = `MainViewModel$onJoinBroadcast$1`(12)
    @JvmField val `INSTANCE$13` = `MainViewModel$onJoinBroadcast$1`(13)
    @JvmField val `INSTANCE$14` = `MainViewModel$onJoinBroadcast$1`(14)
    @JvmField val `INSTANCE$15` = `MainViewModel$onJoinBroadcast$1`(15)
    @JvmField val `INSTANCE$16` = `MainViewModel$onJoinBroadcast$1`(16)
    @JvmField val `INSTANCE$17` = `MainViewModel$onJoinBroadcast$1`(17)
    @JvmField val `INSTANCE$22` = `MainViewModel$onJoinBroadcast$1`(22)
    @JvmField val `INSTANCE$23` = `MainViewModel$onJoinBroadcast$1`(23)
    @JvmField val `INSTANCE$24` = `MainViewModel$onJoinBroadcast$1`(24)
    @JvmField val `INSTANCE$25` = `MainViewModel$onJoinBroadcast$1`(25)
    @JvmField val `INSTANCE$28` = `MainViewModel$onJoinBroadcast$1`(28)
    @JvmField val `INSTANCE$29` = `MainViewModel$onJoinBroadcast$1`(29)
  }
}
