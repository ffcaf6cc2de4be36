/*
 * Holds stand-alone function values in companion fields that callers pass where a lambda is
 * expected, and no field reads or writes another. They cover JSON builder settings, view-tree
 * lookups, coroutine-context casts, serial-descriptor building, string formatting and fallback
 * handlers. Most either return their input, return null, or do a single cast or lookup. Callers
 * can read each field independently and in any order.
 */
package org.valnoria.dev.library

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.savedstate.SavedStateRegistryOwner
import androidx.tv.foundation.lazy.list.TvLazyListState
import androidx.window.layout.WindowMetricsCalculator
import androidx.work.impl.model.WorkSpec
import co.touchlab.kermit.Logger
import coil.compose.AsyncImagePainter
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import org.valnoria.ldsaccount.okta.prefs.UserOauthData
import org.valnoria.stream.R
import org.sqlite.database.sqlite.SQLiteDatabase

class MobileDevUtilLambdas {
    companion object {
        /**
         * Sets the same three options that MobileDevUtil.json is built with, so a Json built from
         * it parses the same way.
         */
        @JvmField val instance0: JsonBuilder.() -> Unit = {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
        }
        /**
         * Yields null once the parent is not a View, so repeated calls climb the view tree and
         * stop at its root.
         */
        @JvmField val instance1: (View) -> View? = { view: View ->
            view.parent as? View
        }
        /**
         * The safe cast gives null both when the tag is unset and when it holds some other type.
         */
        @JvmField val instance2: (View) -> SavedStateRegistryOwner? = { view: View ->
            view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }
        @JvmField val instance3: (Placeable.PlacementScope) -> Unit = { _: Placeable.PlacementScope ->
        }
        @JvmField val instance4: (Int) -> Nothing? = { index: Int ->
            null
        }
        /**
         * Expects at least two elements, or indexing throws: [3, 40] starts the list at item 3
         * scrolled 40 pixels into it.
         */
        @JvmField val instance5: (List<Int>) -> TvLazyListState = { pair: List<Int> ->
            TvLazyListState(pair[0], pair[1])
        }
        @JvmField val instance7: (WindowMetricsCalculator) -> WindowMetricsCalculator = { it: WindowMetricsCalculator ->
            it
        }
        /**
         * The only labels are "Periodic" and "OneTime", chosen from isPeriodic.
         */
        @JvmField val instance8: (WorkSpec) -> String = { if (it.isPeriodic) "Periodic" else "OneTime" }
        @JvmField val instance9: (AsyncImagePainter.State) -> AsyncImagePainter.State = { it: AsyncImagePainter.State ->
            it
        }
        @JvmField val instance10: (Iterable<Any?>) -> Iterator<Any?> = { it: Iterable<Any?> ->
            it.iterator()
        }
        @JvmField val instance11: (Any?) -> Any? = { it: Any? ->
            it
        }
        @JvmField val instance12: (Any?) -> Boolean = { it: Any? ->
            it == null
        }
        @JvmField val instance13: (String) -> String = { it: String ->
            it
        }
        /**
         * Returns null for any context element that is not a dispatcher, so it can serve as a
         * type-filtering lookup.
         */
        @JvmField val instance14: (CoroutineContext.Element) -> CoroutineDispatcher? = { elem: CoroutineContext.Element ->
            elem as? CoroutineDispatcher
        }
        @JvmField val instance15: (CoroutineContext.Element) -> ExecutorCoroutineDispatcher? = { elem: CoroutineContext.Element ->
            elem as? ExecutorCoroutineDispatcher
        }
        @JvmField val instance16: (Any?) -> Any? = { it: Any? ->
            it
        }
        @JvmField val instance17: (Throwable) -> Any? = { ex: Throwable ->
            null
        }
        @JvmField val instance18: (ClassSerialDescriptorBuilder) -> Unit = { it: ClassSerialDescriptorBuilder ->
        }
        /**
         * defer postpones reading each nested descriptor until it is first needed, so none of
         * these serializers must be ready while this builder runs.
         */
        @JvmField val instance19: (ClassSerialDescriptorBuilder) -> Unit = { it: ClassSerialDescriptorBuilder ->
            it.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
            it.element("JsonNull", defer { JsonNullSerializer.descriptor })
            it.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
            it.element("JsonObject", defer { JsonObjectSerializer.descriptor })
            it.element("JsonArray", defer { JsonArraySerializer.descriptor })
        }
        /**
         * Quotes and escapes the key but prints the value through its own toString: the entry "a"
         * to the number 1 gives "a":1.
         */
        @JvmField val instance20: (Map.Entry<String, JsonElement>) -> CharSequence = { (key: String, value: JsonElement) ->
            buildString {
                printQuoted(key)
                append(':').append(value)
            }
        }
        /**
         * Keeps only zip entries whose canonical path ResourceFileSystem accepts.
         */
        @JvmField val instance21: (ZipEntry) -> Boolean = { it: ZipEntry ->
            ResourceFileSystem.keepPath(it.canonicalPath)
        }
        @JvmField val instance22: (SQLiteDatabase) -> Unit = { it: SQLiteDatabase -> }
        @JvmField val instance23: (Any?) -> Any? = { it: Any? ->
            null
        }
        @JvmField val instance24: (UserOauthData) -> UserOauthData? = { it: UserOauthData ->
            null
        }
        /**
         * Logs the corruption, then replaces the unreadable store with empty preferences, so saved
         * OAuth values are lost rather than raised as an error.
         */
        @JvmField val instance25: (CorruptionException) -> Preferences = { e: CorruptionException ->
            Logger.e(e) { "OAuthPrefs Corrupted" }
            emptyPreferences()
        }
        @JvmField val instance26: (Context) -> List<Any> = { context: Context -> emptyList() }
        /**
         * Builds a path template placeholder: "id" becomes "id={id}".
         */
        @JvmField val instance27: (String) -> String = { argName: String -> "$argName={$argName}" }
        /**
         * Only String values are URL-encoded: "q" to "a b" gives q=a+b, while "n" to 5 gives n=5
         * and keys are never encoded.
         */
        @JvmField val instance28: (Map.Entry<*, *>) -> CharSequence = { (k, v) -> "$k=${if (v is String) URLEncoder.encode(v, "utf-8") else v}" }
    }
}
