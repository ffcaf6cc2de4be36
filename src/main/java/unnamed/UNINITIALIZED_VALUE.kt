/*
 * A companion field holds one Serializer object. Each of its three members delegates to
 * PreferencesSerializer, and readFrom and writeTo convert the stream type on the way in. Nothing
 * is kept between calls.
 */
package unnamed

import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.InputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

/**
 * Singletons that the optimiser merged into kotlin's UNINITIALIZED_VALUE. INSTANCE$6 is datastore's
 * preferences file serializer, read from and written to the streams that EncryptedFileStorage hands
 * it (the library's PreferencesSerializer works on okio, so the streams are wrapped).
 */
class UNINITIALIZED_VALUE private constructor() {
    companion object {
        @JvmField
        val `INSTANCE$6`: Serializer<Preferences> = object : Serializer<Preferences> {
            override val defaultValue: Preferences get() = PreferencesSerializer.defaultValue

            // The buffered source is never closed here, so input stays open and its lifetime is
            // left to whoever owns it.
            override suspend fun readFrom(input: InputStream): Preferences = PreferencesSerializer.readFrom(input.source().buffer())

            override suspend fun writeTo(t: Preferences, output: OutputStream) {
                val sink = output.sink().buffer()
                PreferencesSerializer.writeTo(t, sink)
                // The buffered sink holds bytes until it is flushed; without this flush the
                // encoded preferences could stay in the buffer and never reach output. The sink is
                // not closed, so output stays open for the caller.
                sink.flush()
            }
        }
    }
}
