/*
 * Forwards each value to the wrapped downstream collector after converting, filtering or
 * unwrapping it in one of many ways, chosen by the integer classId that is fixed when the object
 * is built. No state is kept between emissions, so each emit call depends only on classId and the
 * incoming value. Every branch first casts the untyped value to the type it expects, so a value of
 * another type fails the cast with an exception instead of being forwarded. The conversions turn
 * paging data into PagingData, unwrap DataStore states, filter navigation back stacks, map Compose
 * sizes and constraints to Coil sizes, map fetcher results, acknowledge multicast dispatches, and
 * read Preferences keys with defaults.
 */
package androidx.paging

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavBackStackEntry
import coil.size.Dimension
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.flow.multicast.ChannelManager
import java.time.OffsetDateTime
import java.util.ArrayList
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.AccountDisplayName
import org.valnoria.ldsaccount.model.domain.RefreshToken
import org.valnoria.ldsaccount.model.domain.RefreshTokenExpiration
import org.valnoria.ldsaccount.model.domain.RefreshTokenInactiveExpiration
import org.valnoria.ldsaccount.model.domain.Username
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.datastore.AppInfo
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.datastore.NotificationsPermissionDialogPreference

/**
 * Collector shared by several mapped flows; [classId] selects which mapping is applied
 * before the value is passed on to [collector].
 */
 class CachedPagingDataCollector(
    private val collector: FlowCollector<Any?>,
    private val classId: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any classId outside 0 to 28, negative ones included, falls through to the else branch at
        // the end.
        when (classId) {
            0 -> {
                value as MulticastedPagingData<Any>
                collector.emit(value = value.asPagingData())
            }
            1 -> {
                value as State<Preferences?>
                // A ReadException state is not forwarded; its wrapped exception is rethrown, so it
                // ends this emission and reaches whoever is collecting the flow.
                if (value is ReadException) {
                    throw value.readException
                }
                // Only a Data state carries a value. Final and UnInitialized are reported with an
                // IllegalStateException, and any other State subtype raises
                // NoWhenBranchMatchedException.
                if (value !is Data) {
                    if (value is Final || value is UnInitialized) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                    }
                    throw NoWhenBranchMatchedException()
                } else {
                    collector.emit(value = value.value)
                }
            }
            2 -> {
                value as List<Any?>
                // Builds a new list of only those back stack entries whose destination navigator
                // is named "composable", keeping their order. If no entry matches, an empty list
                // is still emitted.
                val destination: MutableList<Any?> = ArrayList()
                for (item in value) {
                    if ((item as NavBackStackEntry).destination.navigatorName == "composable") {
                        destination.add(element = item)
                    }
                }
                collector.emit(value = destination)
            }
            3 -> {
                value as List<Any?>
                val destination: MutableList<Any?> = ArrayList()
                for (item in value) {
                    if ((item as NavBackStackEntry).destination.navigatorName == "composable") {
                        destination.add(element = item)
                    }
                }
                collector.emit(value = destination)
            }
            4 -> {
                value as Pair<Any?, Any?>
                val second: Any? = value.second
                // A pair whose second element is null produces no emission at all.
                second?.let {
                    collector.emit(value = it)
                }
            }
            5 -> {
                value as Size
                // Unspecified maps to Coil's ORIGINAL size. When either side is below 0.5 pixels
                // the result is null and nothing is emitted. For example, 100.4 x 0.3 emits
                // nothing, while 120.6 x Infinity becomes Pixels(121) by Undefined.
                val roundToPx: coil.size.Size? =
                    if (value == Size.Unspecified) {
                        coil.size.Size.ORIGINAL
                    } else if (value.width >= 0.5 && value.height >= 0.5) {
                        val size = coil.size.Size.ORIGINAL
                        val width = value.width
                        val coilDimen: Dimension =
                            if (width.isInfinite() || width.isNaN()) {
                                Dimension.Undefined
                            } else {
                                Dimension.Pixels(width.roundToInt())
                            }
                        val h = value.height
                        val dimen: Dimension =
                            if (h.isInfinite() || h.isNaN()) {
                                Dimension.Undefined
                            } else {
                                Dimension.Pixels(h.roundToInt())
                            }
                        coil.size.Size(coilDimen, dimen)
                    } else {
                        null
                    }
                roundToPx?.let {
                    collector.emit(value = it)
                }
            }
            6 -> {
                value as Constraints
                // A zero maximum on either axis yields null, and nothing is emitted. Otherwise
                // each bounded axis becomes Pixels of its maximum and each unbounded one becomes
                // Undefined. For example, maxWidth 300 with an unbounded height gives
                // Size(Pixels(300), Undefined).
                val maxWidth: coil.size.Size? = if (value.maxWidth == 0 || value.maxHeight == 0) null else {
                    coil.size.Size(
                        if (value.hasBoundedWidth) Dimension.Pixels(value.maxWidth) else Dimension.Undefined,
                        if (value.hasBoundedHeight) Dimension.Pixels(value.maxHeight) else Dimension.Undefined
                    )
                }
                maxWidth?.let {
                    collector.emit(value = it)
                }
            }
            7 -> {
                value as FetcherResult<Any>
                // The when has no else branch because the three result kinds are matched
                // exhaustively. Every result is tagged with ResponseOrigin.Fetcher.
                collector.emit(
                    value = when (value) {
                        is FetcherResult.Data -> StoreResponse.Data(value.value, ResponseOrigin.Fetcher)
                        is FetcherResult.Error.Message -> StoreResponse.Error.Message(value.message, ResponseOrigin.Fetcher)
                        is FetcherResult.Error.Exception -> StoreResponse.Error.Exception(value.error, ResponseOrigin.Fetcher)
                    }
                )
            }
            8 -> {
                value as ChannelManager.Message.Dispatch.Value<Any?>
                collector.emit(value = value.value)
                // The delivered signal is completed only after the downstream emit returns, so a
                // sender waiting on it resumes once the value has been handled. If emit throws,
                // the signal is never completed.
                value.delivered.complete(Unit)
            }
            9 -> {
                // Drops null values and forwards all others unchanged.
                value?.let {
                    collector.emit(value = it)
                }
            }
            10 -> {
                // Branches 10 to 14 pass null through as null and wrap only non-null values in
                // their domain type.
                value as String?
                collector.emit(value = value?.let { AccountDisplayName(value = it) })
            }
            11 -> {
                value as OffsetDateTime?
                collector.emit(value = value?.let { RefreshTokenExpiration(value = it) })
            }
            12 -> {
                value as String?
                collector.emit(value = value?.let { RefreshToken(value = it) })
            }
            13 -> {
                value as OffsetDateTime?
                collector.emit(value = value?.let { RefreshTokenInactiveExpiration(value = it) })
            }
            14 -> {
                value as String?
                collector.emit(value = value?.let { Username(value = it) })
            }
            15 -> {
                value as Preferences
                // Each Preferences branch reads a single key and falls back to a fixed default
                // when the key is absent.
                collector.emit(
                    value = value[DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] ?: 0
                )
            }
            16 -> {
                value as Preferences
                collector.emit(value = value[DevicePreferenceDataSource.Keys.CELLULAR_DOWNLOAD_WARNING] ?: false)
            }
            17 -> {
                value as Preferences
                collector.emit(value = value[DevicePreferenceDataSource.Keys.UPCOMING_LIVE_BROADCAST_NOTIFICATION] ?: true)
            }
            18 -> {
                value as Preferences
                // When no instance id is stored, a fresh random UUID string is generated on every
                // emission. Nothing is written back to Preferences here.
                collector.emit(value = value[DevicePreferenceDataSource.Keys.APP_INSTANCE_ID] ?: UUID.randomUUID().toString())
            }
            19 -> {
                value as Preferences
                // PROD is the default when the key is absent. A stored name that is not one of the
                // enum constants makes valueOf throw IllegalArgumentException, which is caught, so
                // PROD is kept.
                var streamServiceLane = StreamServiceLane.PROD
                try {
                    value[DevicePreferenceDataSource.Keys.STREAM_SERVICE_LANE]?.let {
                        streamServiceLane = StreamServiceLane.valueOf(value = it)
                    }
                } catch (_: IllegalArgumentException) {
                }
                collector.emit(value = streamServiceLane)
            }
            20 -> {
                value as Preferences
                // Builds AppInfo from four keys. Missing versions default to 0, a missing DEV_MODE
                // defaults to false, and a missing instance id gets a newly generated UUID, as in
                // branch 18.
                collector.emit(
                    value = AppInfo(workSchedulerVersion = value[DevicePreferenceDataSource.Keys.WORK_SCHEDULER_VERSION] ?: 0,
                    lastInstalledVersionCode = value[DevicePreferenceDataSource.Keys.LAST_INSTALLED_VERSION_CODE] ?: 0,
                    appInstanceId = value[DevicePreferenceDataSource.Keys.APP_INSTANCE_ID] ?: UUID.randomUUID().toString(), devDebugEnabled = value[DevicePreferenceDataSource.Keys.DEV_MODE] ?: false)
                )
            }
            21 -> {
                value as Preferences
                collector.emit(value = value[DevicePreferenceDataSource.Keys.CLOSED_CAPTIONS_STATE_PREFERENCE] ?: false)
            }
            22 -> {
                value as Preferences
                // Missing keys give stage 0 and an empty dismiss time string.
                collector.emit(
                    value = NotificationsPermissionDialogPreference(
                        notificationPermissionPromptStage = value[DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] ?: 0,
                        dismissTimeStr = value[DevicePreferenceDataSource.Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME] ?: "")
                )
            }
            23 -> {
                // Branches 23 to 27 have no default, so an absent key is forwarded as null.
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE])
            }
            24 -> {
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.LAST_STREAM_UPDATE_TIME_STAMP])
            }
            25 -> {
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.LAST_COLLECTIONS_UPDATE_TIME_STAMP])
            }
            26 -> {
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.USER_LANGUAGE])
            }
            27 -> {
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.LAST_VOD_UPDATE_TIME_STAMP])
            }
            28 -> {
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.LAST_INSTALLED_VERSION_CODE] ?: 0)
            }
            else -> {
                // Reached for every classId not listed above, and emits the scheduler version with
                // 0 as the default.
                collector.emit(value = (value as Preferences)[DevicePreferenceDataSource.Keys.WORK_SCHEDULER_VERSION] ?: 0)
            }
        }
    }
}
