/*
 * Serves as a general two-slot holder: the fields values and referenceQueue take different types
 * depending on which constructor built the instance, and each method casts them to the types it
 * needs. One build keeps a per-thread store, an AtomicReference to a ThreadMap keyed by thread id,
 * which get reads without locking and set updates under a lock object. Other builds wrap a Room
 * database for preference reads and writes, Resources for string lookup by name, an EditText
 * delegate, a Tink wrapper map, a manifest parser, and listeners reached through a Handler or a
 * Cast callback. A method works only on an instance whose constructor stored the types that method
 * casts to.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R$styleable;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.ThreadMapKt;
import androidx.core.app.ActivityCompat$1;
import androidx.core.os.CancellationSignal$OnCancelListener;
import androidx.core.provider.FontRequestWorker$TypefaceResult;
import androidx.core.view.GestureDetectorCompat;
import androidx.media3.common.util.ListenerSet$$ExternalSyntheticLambda0;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayerImpl$ComponentListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda1;
import androidx.media3.exoplayer.offline.FilterableManifest;
import androidx.media3.exoplayer.upstream.ParsingLoadable$Parser;
import androidx.media3.session.MediaController$Builder;
import androidx.media3.session.MediaControllerImplBase;
import androidx.paging.LoadStates$Companion;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.transition.Transition;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkTagDao_Impl$1;

import com.google.android.gms.cast.internal.zzaj;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;
import com.google.android.gms.cast.internal.zzk;
import com.google.android.gms.cast.internal.zzo;
import com.google.android.gms.cast.zzbq;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.measurement.internal.zzkp;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.streamingaead.StreamingAeadWrapper;
import com.google.firebase.inject.Provider;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;

import okhttp3.internal.http2.Huffman$Node;

import org.valnoria.stream.R;

/**
 * Because every method casts the two Object fields, pairing a method with an instance from a
 * non-matching constructor fails with ClassCastException.
 */
public final class WeakCache implements ParsingLoadable$Parser, CancellationSignal$OnCancelListener, zzat, RemoteCall, ObjectConstructor {
    /**
     * Secondary slot: depending on the constructor, a lock object, a map, a list, a listener, a
     * package name, a Huffman$Node, a Handler or an insertion adapter.
     */
    public Object referenceQueue;
    /**
     * Primary slot: depending on the constructor, an AtomicReference of ThreadMap, a RoomDatabase,
     * Resources, an EditText, a Handler, a parser, a String or a listener.
     */
    public Object values;

    /**
     * Argument order is values then referenceQueue, the reverse of the three-argument constructor.
     */
    public WeakCache(Object values, Object referenceQueue) {
        this.values = values;
        this.referenceQueue = referenceQueue;
    }

    /**
     * The int is ignored; it only gives this overload a signature distinct from the two-argument
     * one.
     */
    public WeakCache(Object referenceQueue, Object values, int i) {
        this.referenceQueue = referenceQueue;
        this.values = values;
    }

    /**
     * The map is wrapped as synchronized so several threads can share it; values keeps the
     * provider.
     */
    public WeakCache(Provider provider) {
        HashMap hashMap = new HashMap();
        this.referenceQueue = DesugarCollections.synchronizedMap(hashMap);
        this.values = provider;
    }

    /**
     * referenceQueue stays null here, so parse returns the inner parser's result unfiltered, and
     * construct throws with values as its message.
     */
    public WeakCache(Object obj) {
        this.values = obj;
    }

    /**
     * disabled posts to this Handler only when it is non-null.
     */
    public WeakCache(Handler handler, ExoPlayerImpl$ComponentListener componentListener) {
        this.values = handler;
        this.referenceQueue = componentListener;
    }

    /**
     * Shallow copies of both registry maps, so registerPrimitiveWrapper can add entries without
     * changing the registry's own maps.
     */
    public WeakCache(PrimitiveRegistry primitiveRegistry) {
        this.values = new HashMap(primitiveRegistry.primitiveConstructorMap);
        this.referenceQueue = new HashMap(primitiveRegistry.primitiveWrapperMap);
    }

    // The kind selects which backing containers are created; some kinds create none.
    public WeakCache(int i) {
        // Kind 3 skips every branch and reaches the end, building the per-thread store for get and
        // set: an AtomicReference starting at the empty ThreadMap plus a fresh Object used only as
        // a lock.
        if (i != 3) {
            // Kind 6 gets a map and a list.
            if (i == 6) {
                this.values = new HashMap();
                this.referenceQueue = new ArrayList();
                return;
            }
            // Kind 20 gets two maps.
            if (i == 20) {
                this.values = new HashMap();
                this.referenceQueue = new HashMap();
                return;
            } else if (i != 23) {
                // Kinds 13 and 23 return with both fields still null.
                if (i != 13) {
                    // Kind 14 creates only referenceQueue, as a HashMap; any other kind, say 0,
                    // gets a 16-slot MutableVector of references plus a ReferenceQueue.
                    if (i != 14) {
                        this.values = new MutableVector(new Reference[16]);
                        this.referenceQueue = new ReferenceQueue();
                        return;
                    } else {
                        this.referenceQueue = new HashMap();
                        return;
                    }
                }
                return;
            } else {
                return;
            }
        }
        this.values = new AtomicReference(ThreadMapKt.emptyThreadMap);
        this.referenceQueue = new Object();
    }

    /**
     * getKeyListener, loadFromAttributes and onCreateInputConnection reach their delegate through
     * the children field of this node.
     */
    public WeakCache(EditText editText) {
        this.values = editText;
        this.referenceQueue = new Huffman$Node(editText);
    }

    /**
     * getLongValue and insertPreference rely on values being the database and referenceQueue an
     * insertion adapter built against it.
     */
    public WeakCache(WorkDatabase workDatabase) {
        this.values = workDatabase;
        this.referenceQueue = new WorkTagDao_Impl$1(this, workDatabase, 2);
    }

    /**
     * Messages on the given looper's Handler are dispatched to a lambda bound to this instance.
     */
    public WeakCache(MediaControllerImplBase mediaControllerImplBase, Looper looper) {
        this.referenceQueue = mediaControllerImplBase;
        this.values = new Handler(looper, new ListenerSet$$ExternalSyntheticLambda0(this, 2));
    }

    /**
     * values stays null; only referenceQueue is set.
     */
    public WeakCache(zzkp zzkp) {
        this.referenceQueue = zzkp;
    }

    /**
     * Kind 21 keeps the raw context and no package name; any other kind stores Resources plus the
     * package name that owns a known string resource, which getString later uses for identifier
     * lookups.
     */
    public WeakCache(Context context, int i) {
        if (i != 21) {
            ResultKt.checkNotNull$1(context);
            Resources resources = context.getResources();
            this.values = resources;
            this.referenceQueue = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
            return;
        }
        this.values = context;
        this.referenceQueue = null;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(GmsClient gmsClient, Object obj) {
        String[] names = (String[]) this.referenceQueue;
        BaseGmsClient client = (zzo) gmsClient;
        TaskCompletionSource completionSource = (TaskCompletionSource) obj;
        zzk callback = new zzk(completionSource, 2);
        zza service = (zzaj) client.getService();
        Parcel parcel = service.zza();
        zzc.zze(parcel, callback);
        parcel.writeStringArray(names);
        service.zzd(7, parcel);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        throw new JsonIOException((String) this.values);
    }

    /**
     * Creates an empty file named by values inside the directory in the builder's token field; an
     * existing file makes createNewFile return false, which is ignored, and an IOException is only
     * logged, never rethrown.
     */
    public final void create$1() {
        try {
            MediaController$Builder builder = (MediaController$Builder) this.referenceQueue;
            String name = (String) this.values;
            // Fails fast with NullPointerException when the builder is null; that exception is not
            // caught below.
            builder.getClass();
            new File((File) builder.token, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.values), e);
        }
    }

    /**
     * The empty synchronized block takes and releases the counters' monitor, so writes other
     * threads made under that lock are visible before the counters are posted; without a Handler
     * nothing is posted.
     */
    public final void disabled(DecoderCounters decoderCounters) {
        synchronized (decoderCounters) {
        }
        if (((Handler) this.values) != null) {
            ((Handler) this.values).post(new AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda1(this, decoderCounters, 0));
        }
    }

    /**
     * Lock-free read of the current ThreadMap snapshot; returns the calling thread's entry, or
     * null when that thread never called set or stored null.
     */
    public final Object get() {
        ThreadMap threadMap = (ThreadMap) ((AtomicReference) this.values).get();
        long id = Thread.currentThread().getId();
        int find = threadMap.find(id);
        if (find >= 0) {
            return threadMap.values[find];
        }
        return null;
    }

    /**
     * NumberKeyListener instances pass through unchanged; any other listener is resolved by the
     * delegate held in the node's children field.
     */
    public final KeyListener getKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            return ((LoadStates$Companion) ((Huffman$Node) this.referenceQueue).children).getKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Returns null both when no row has the key and when its long_value column is NULL.
     */
    public final Long getLongValue(String key) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.bindString(1, key);
        ((RoomDatabase) this.values).assertNotSuspendingTransaction();
        Cursor query = ResultKt.query((RoomDatabase) this.values, acquire);
        try {
            Long value = null;
            if (query.moveToFirst() && !query.isNull(0)) {
                value = Long.valueOf(query.getLong(0));
            }
            return value;
        } finally {
            // Runs even when reading throws, closing the cursor and releasing the acquired query
            // back to Room's pool.
            query.close();
            acquire.release();
        }
    }

    /**
     * An identifier of 0 means no string of that name exists in the stored package; returning null
     * there avoids the NotFoundException getString(0) would throw.
     */
    public final String getString(String name) {
        int identifier = ((Resources) this.values).getIdentifier(name, "string", (String) this.referenceQueue);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.values).getString(identifier);
    }

    public final void insertPreference(Preference preference) {
        ((RoomDatabase) this.values).assertNotSuspendingTransaction();
        ((RoomDatabase) this.values).beginTransaction();
        // setTransactionSuccessful is reached only when insert returns normally, so ending the
        // transaction in finally rolls back a failed insert.
        try {
            ((EntityInsertionAdapter) this.referenceQueue).insert(preference);
            ((RoomDatabase) this.values).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.values).internalEndTransaction();
        }
    }

    /**
     * Reads index 14 of the AppCompatTextView styleable, defaulting to true when it is absent,
     * recycles the TypedArray in finally, then passes the flag to the delegate.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean enabled;
        EditText editText = (EditText) this.values;
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, R$styleable.AppCompatTextView, i, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((LoadStates$Companion) ((Huffman$Node) this.referenceQueue).children).setEnabled(enabled);
    }

    @Override // androidx.core.os.CancellationSignal$OnCancelListener
    public final void onCancel() {
        ((Transition) this.values).cancel();
    }

    /**
     * A null connection yields null without consulting the delegate; the getClass call on the node
     * serves only as a null check.
     */
    public final InputConnection onCreateInputConnection(InputConnection connection, EditorInfo editorInfo) {
        InputConnection inputConnection;
        Huffman$Node huffmanNode = (Huffman$Node) this.referenceQueue;
        if (connection == null) {
            huffmanNode.getClass();
            inputConnection = null;
        } else {
            inputConnection = ((LoadStates$Companion) huffmanNode.children).onCreateInputConnection(connection, editorInfo);
        }
        return inputConnection;
    }

    /**
     * A result of 0 posts a task carrying the typeface; any other value posts a task carrying that
     * code instead, both on the Handler in referenceQueue so the GestureDetectorCompat target is
     * called on that handler's thread.
     */
    public final void onTypefaceResult(FontRequestWorker$TypefaceResult typefaceResult) {
        if (typefaceResult.mResult == 0) {
            ((Handler) this.referenceQueue).post(new zzbq(2, this, (Object) (GestureDetectorCompat) this.values, (Object) typefaceResult.mTypeface));
            return;
        }
        ((Handler) this.referenceQueue).post(new ActivityCompat$1(this, (GestureDetectorCompat) this.values, typefaceResult.mResult, 4));
    }

    @Override // androidx.media3.exoplayer.upstream.ParsingLoadable$Parser
    public final Object parse(Uri uri, DataSourceInputStream dataSourceInputStream) throws IOException {
        Object parse = ((ParsingLoadable$Parser) this.values).parse(uri, dataSourceInputStream);
        List list = (List) this.referenceQueue;
        if (list != null && !list.isEmpty()) {
            parse = ((FilterableManifest) parse).copy((List) this.referenceQueue);
        }
        return (FilterableManifest) parse;
    }

    /**
     * A second registration is allowed only if the stored wrapper equals WRAPPER, in which case
     * nothing changes; a different wrapper throws, so the first registration for StreamingAead is
     * never replaced.
     */
    public final void registerPrimitiveWrapper() throws GeneralSecurityException {
        StreamingAeadWrapper streamingAeadWrapper = StreamingAeadWrapper.WRAPPER;
        if (((Map) this.referenceQueue).containsKey(StreamingAead.class)) {
            PrimitiveWrapper primitiveWrapper = (PrimitiveWrapper) ((Map) this.referenceQueue).get(StreamingAead.class);
            // Equality is checked in both directions so an asymmetric equals cannot let a
            // different wrapper through.
            if (!primitiveWrapper.equals(streamingAeadWrapper) || !streamingAeadWrapper.equals(primitiveWrapper)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + String.valueOf(StreamingAead.class));
            }
            return;
        }
        ((Map) this.referenceQueue).put(StreamingAead.class, streamingAeadWrapper);
    }

    /**
     * Writers serialize on the lock in referenceQueue, so two threads cannot both publish a new
     * map and lose one entry; an existing slot for this thread is overwritten in place.
     */
    public final void set(Object obj) {
        long id = Thread.currentThread().getId();
        synchronized (this.referenceQueue) {
            ThreadMap threadMap = (ThreadMap) ((AtomicReference) this.values).get();
            int find = threadMap.find(id);
            boolean found = find >= 0;
            if (found) {
                threadMap.values[find] = obj;
            }
            // When this thread has no slot, the ThreadMap from newWith is published through the
            // AtomicReference, and get picks it up without locking.
            if (!found) {
                ((AtomicReference) this.values).set(threadMap.newWith(obj, id));
            }
        }
    }

    @Override // com.google.android.gms.cast.internal.zzat
    public final void zza(zzap request, int i, long value) {
        ((zzaq) this.referenceQueue).zzx = null;
        zzat listener = (zzat) this.values;
        if (listener != null) {
            listener.zza(request, i, value);
        }
    }

    @Override // com.google.android.gms.cast.internal.zzat
    public final void zzb(long value) {
        zzat listener = (zzat) this.values;
        if (listener != null) {
            listener.zzb(value);
        }
    }
}
