/*
 * Turns each value from an upstream flow into a derived value for a wrapped downstream
 * FlowCollector, picking the conversion by a fixed integer index. Each emit casts the incoming
 * value to the type that index expects, computes a result and forwards it, so a value of the wrong
 * type fails the cast. Indices 1 to 5 read boolean device preferences, and index 9 filters rather
 * than maps. Any index not listed treats the value as an Int and emits its text form.
 */
package org.valnoria.stream.ux.home

import androidx.datastore.preferences.core.Preferences
import com.dropbox.android.external.store4.StoreResponse
import java.time.OffsetDateTime
import java.util.Locale
import org.valnoria.mobile.ext.getIso3Language
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.stream.model.data.SupportedLanguage
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.ux.detail.Detail

/** Maps each value of an upstream flow to [collector]; [index] selects which mapping applies. */
class MappingFlowCollector(private val collector: FlowCollector<Any?>, val index: Int) :
  FlowCollector<Any?> {
  /**
   * Forwards exactly one value per call, except index 9, which may forward nothing.
   */
  override suspend fun emit(value: Any?) {
    when (index) {
      0 -> {
        @Suppress("UNCHECKED_CAST") val new = (value as List<Event>).getRecentItems()
        collector.emit(new)
      }
      1 -> {
        // A missing key yields false, so downstream never receives null for these flags.
        val new = (value as Preferences)[DevicePreferenceDataSource.Keys.DEV_MODE] ?: false
        collector.emit(new)
      }
      2 -> {
        val new = (value as Preferences)[DevicePreferenceDataSource.Keys.TV_DEV_MODE] ?: false
        collector.emit(new)
      }
      3 -> {
        val new =
          (value as Preferences)[DevicePreferenceDataSource.Keys.STREAM_OVER_WIFI_ONLY] ?: false
        collector.emit(new)
      }
      4 -> {
        val new =
          (value as Preferences)[DevicePreferenceDataSource.Keys.CELLULAR_STREAMING_WARNING]
            ?: false
        collector.emit(new)
      }
      5 -> {
        val new =
          (value as Preferences)[DevicePreferenceDataSource.Keys.DOWNLOAD_OVER_WIFI_ONLY] ?: false
        collector.emit(new)
      }
      6 -> {
        @Suppress("UNCHECKED_CAST")
        val new = (value as StoreResponse<List<*>>?)?.dataOrNull()
        collector.emit(new)
      }
      7 -> {
        val new = (value as VodCollection).name
        collector.emit(new)
      }
      8 -> {
        val detail = value as Detail?
        val new =
          when (detail?.source) {
            // Only an EVENT detail whose isUpcoming() is true gives false, while a null detail or
            // any other source gives true.
            Detail.Source.EVENT -> detail?.isUpcoming() != true
            else -> true
          }
        collector.emit(new)
      }
      9 -> {
        // Loading and error responses are dropped, so downstream sees only data.
        if (value is StoreResponse.Data<*>) {
          collector.emit(value)
        }
      }
      10 -> {
        @Suppress("UNCHECKED_CAST") val events = value as List<Event>
        val liveItems = events.getLiveItems()
        // Events starting within the next six hours
        val upcomingItems =
          events
            .filter { event ->
              val startDateTime = event.streamStartDateTime ?: event.startDateTime
              // The start time prefers streamStartDateTime, and the window is open at both ends:
              // at 12:00 an event starting at 15:00 passes, while one at 19:00 or 11:00 does not.
              startDateTime != null &&
                startDateTime.isBefore(OffsetDateTime.now().plusHours(6L)) &&
                OffsetDateTime.now().isBefore(startDateTime)
            }
            .sortedWith(compareBy<Event> { it.streamStartDateTime ?: it.startDateTime })
        // Holds at most two events, the earliest upcoming one first and then the first live one,
        // either left out when its list is empty.
        val new =
          (if (upcomingItems.isNotEmpty()) upcomingItems.take(1) else emptyList()) +
            (if (liveItems.isNotEmpty()) liveItems.take(1) else emptyList())
        collector.emit(new)
      }
      11 -> {
        // True only when the value equals 3.
        val new = (value as Int) in listOf(3)
        collector.emit(new)
      }
      12 -> {
        val iso3Language = value as String?
        val new =
          SupportedLanguage.entries.firstOrNull { it.iso3Language == iso3Language }
            ?: SupportedLanguage.entries.firstOrNull {
              // The device locale is used only when the given code matches no entry, and null is
              // emitted if neither matches.
              it.iso3Language == Locale.getDefault().getIso3Language()
            }

        collector.emit(new)
      }
      else -> {
        // For example, 42 is emitted as "42".
        val new = (value as Int).toString()
        collector.emit(new)
      }
    }
  }
}
