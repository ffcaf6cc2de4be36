/*
 * Bundles several small tasks behind one object: an analytics media-item-transition dispatch, a
 * critical section that reschedules an upload, remote session calls that insert or replace media
 * items, a legacy queue-add handler, and a custom-command handler on the controller. Each instance
 * holds one int and two objects, and their roles depend on which interface method is called. Only
 * the remote-session run consults $r8$classId. The other methods ignore it and cast the fields
 * directly, so an instance must be built with fields of the types that method expects, or the
 * casts throw ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.text.TextUtils;

import androidx.media3.common.AdOverlayInfo;
import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.Format$$ExternalSyntheticLambda0;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ListenerSet$$ExternalSyntheticLambda1;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import co.touchlab.kermit.Tag;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;

import java.util.List;

import kotlin.ResultKt;

public final class MediaControllerStub$$ExternalSyntheticLambda2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaSessionLegacyStub.SessionTask, SynchronizationGuard.CriticalSection {
    // Selects which of the merged tasks this instance performs
    public final int $r8$classId;
    /**
     * Target object, cast to the controller impl, uploader, legacy stub, event time or session
     * command, depending on the method that runs.
     */
    public final Object f$1;
    /**
     * Integer argument: the item index or position in the remote tasks, a count raised by one
     * before scheduling in execute, and a value passed unchanged to the result callbacks in the
     * other two run methods.
     */
    public final int f$0;
    /**
     * Payload object: a media item or item list, a transport context, a queue description or the
     * command args.
     */
    public final Object f$2;

    public MediaControllerStub$$ExternalSyntheticLambda2(Object obj, int i, Object obj2, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$0 = i;
        this.f$2 = obj2;
    }

    /**
     * Same fields as the constructor above, with the int and the second object in swapped order;
     * both store the mode in $r8$classId.
     */
    public MediaControllerStub$$ExternalSyntheticLambda2(Object obj, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$0 = i;
    }

    /**
     * Custom-command form: mode 0 with the index, the command and its args.
     */
    public MediaControllerStub$$ExternalSyntheticLambda2(int mediaItemIndex, SessionCommand command, Bundle args) {
        this.$r8$classId = 0;
        this.f$0 = mediaItemIndex;
        this.f$1 = command;
        this.f$2 = args;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaItemTransition((AnalyticsListener.EventTime) this.f$1);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.f$1;
        AutoValue_TransportContext context = (AutoValue_TransportContext) this.f$2;
        ((JobInfoScheduler) uploader.workScheduler).schedule(context, this.f$0 + 1, false);
        return null;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iSession, int controllerSeq) throws RemoteException {
        int taskId = this.$r8$classId;
        int position = this.f$0;
        Object argument = this.f$2;
        Object target = this.f$1;
        switch (taskId) {
            case 2: {
                MediaControllerImplBase controllerImpl = (MediaControllerImplBase) target;
                // The item list is turned into bundles and wrapped in a BundleListRetriever, then
                // inserted starting at position.
                iSession.addMediaItemsWithIndex(controllerImpl.controllerStub, controllerSeq, position, new BundleListRetriever(Tag.toBundleList((List) argument, new Format$$ExternalSyntheticLambda0(7))));
                return;
            }
            default: {
                MediaControllerImplBase controllerImpl = (MediaControllerImplBase) target;
                MediaItem mediaItem = (MediaItem) argument;
                SessionToken sessionToken = controllerImpl.connectedToken;
                // Sessions at interface version 2 or above can replace an item in one call.
                if (sessionToken.impl.getInterfaceVersion() >= 2) {
                    iSession.replaceMediaItem(controllerImpl.controllerStub, controllerSeq, position, mediaItem.toBundle(true));
                } else {
                    // Without replace, the code inserts after the old item and then removes it:
                    // for position 3, the new item goes to 4, the old one is removed from 3, and
                    // the new one shifts down to 3.
                    iSession.addMediaItemWithIndex(controllerImpl.controllerStub, controllerSeq, position + 1, mediaItem.toBundle(true));
                    iSession.removeMediaItem(controllerImpl.controllerStub, controllerSeq, position);
                }
                return;
            }
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub mediaSessionLegacyStub = (MediaSessionLegacyStub) this.f$1;
        MediaDescriptionCompat mediaDescriptionCompat = (MediaDescriptionCompat) this.f$2;
        // An item with an empty or null media ID is only logged and is never added.
        if (TextUtils.isEmpty(mediaDescriptionCompat.mMediaId)) {
            Log.w("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        ImmutableList<MediaItem> items = ImmutableList.of(MediaUtils.convertToMediaItem(mediaDescriptionCompat));
        // The completion callback runs through DirectExecutor, on whatever thread finishes the
        // future, and receives the stub, the controller and f$0.
        ResultKt.addCallback(mediaSessionLegacyStub.sessionImpl.onAddMediaItemsOnHandler(controllerInfo, items), new AdOverlayInfo(mediaSessionLegacyStub, controllerInfo, this.f$0, 9), DirectExecutor.INSTANCE);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase controllerImpl) {
        SessionCommand sessionCommand = (SessionCommand) this.f$1;
        Bundle bundle = (Bundle) this.f$2;
        // A disconnected controller drops the command and sends no reply.
        if (controllerImpl.isConnected()) {
            MediaController instance = controllerImpl.getInstance();
            // This must run on the controller's application looper; checkState throws otherwise.
            ResultKt.checkState(Looper.myLooper() == instance.getApplicationLooper());
            MediaController controller = controllerImpl.getInstance();
            ImmediateFuture future = instance.listener.onCustomCommand(controller, sessionCommand, bundle);
            ResultKt.checkNotNull(future, "ControllerCallback#onCustomCommand() must not return null");
            // When the future completes, the listener receives the impl, the future and f$0.
            future.addListener(new ListenerSet$$ExternalSyntheticLambda1(controllerImpl, future, this.f$0, 3), DirectExecutor.INSTANCE);
        }
    }
}
