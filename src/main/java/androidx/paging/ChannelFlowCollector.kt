/*
 * Adapts one FlowCollector to several kinds of target, chosen by the integer tag given with the
 * target object. Depending on the tag, each emitted value is sent to a channel, written into a
 * boolean state, a float scale or a load state, or passed on with a completion signal that emit
 * then waits for. Tags 3 and 4 go through the Unit overload. The tag is fixed at construction, so
 * a tag that does not match its target fails with a ClassCastException on the first emit.
 */
package androidx.paging

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.paging.compose.LazyPagingItems
import androidx.security.crypto.EncryptedFile
import com.dropbox.flow.multicast.ChannelManager.Message.Dispatch.Value
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several call sites; [classId] selects what [channel] is and how
 * emitted values are forwarded to it.
 */
class ChannelFlowCollector(val channel: Any, val classId: Int) : FlowCollector<Any?> {

    /**
     * Fixes the tag at 0, so every emit goes through the suspending send branch.
     */
    constructor(channel: SimpleProducerScopeImpl<*>) : this(channel, 0)

    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                // send suspends while the channel is full, which holds back the upstream flow.
                @Suppress("UNCHECKED_CAST")
                (this.channel as SendChannel<Any?>).send(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (this.channel as MutableState<Boolean>).value = value as Boolean
            }
            2 -> {
                // Any Number is accepted; for example, an Int 2 is stored as 2.0f.
                val scale = (value as Number).toFloat()
                (this.channel as MotionDurationScaleImpl).scaleFactor = scale
            }
            // Casting to Unit selects the Unit overload below; any non-Unit value throws here.
            3 -> emit(value as Unit)
            4 -> emit(value as Unit)
            5 -> {
                (this.channel as LazyPagingItems<*>).loadState = value as CombinedLoadStates
            }
            else -> {
                // Dispatch the value and wait until it has been delivered.
                val deferred = CompletableDeferred<Unit>()
                @Suppress("UNCHECKED_CAST")
                val sendFn = ((this.channel as EncryptedFile).mMasterKeyAlias as suspend (Value<Any?>) -> Any?)
                sendFn(Value(value, deferred))
                deferred.await()
            }
        }
    }

    suspend fun emit(value: Unit) {
        when (classId) {
            3 -> {
                val dataStore = this.channel as DataStoreImpl<*>
                // The read is skipped once the cached state is Final; otherwise the data is read
                // again with the flag set to true.
                if (dataStore.inMemoryCache.currentState !is Final<*>) {
                    dataStore.readDataAndUpdateCache(true)
                }
            }
            else -> {
                // trySend never suspends; if the channel is full or closed, the Unit is dropped
                // and the result is ignored.
                @Suppress("UNCHECKED_CAST")
                (this.channel as Channel<Unit>).trySend(value)
            }
        }
    }
}
