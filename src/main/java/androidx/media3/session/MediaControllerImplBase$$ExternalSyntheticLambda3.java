/*
 * Captures a controller, a boolean and an int for two unrelated uses. run sends
 * setDeviceMutedWithFlags with them as the mute state and flags. accept instead asks a
 * MediaController$Listener to apply base.customLayout, calls onCustomLayoutChanged when the
 * boolean is true, and passes the int to the completion action.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet$$ExternalSyntheticLambda1;

import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;

import kotlin.ResultKt;

public final class MediaControllerImplBase$$ExternalSyntheticLambda3
    implements MediaControllerImplBase$RemoteSessionTask, Consumer {

  public final MediaControllerImplBase base;
  public final boolean muted;
  public final int flags;

  public MediaControllerImplBase$$ExternalSyntheticLambda3(
      MediaControllerImplBase base, boolean muted, int flags) {
    this.base = base;
    this.muted = muted;
    this.flags = flags;
  }

  @Override
  public final void accept(Object obj) {
    MediaController$Listener listener = (MediaController$Listener) obj;
    ImmediateFuture future =
        listener.onSetCustomLayout(base.getInstance(), base.customLayout);
    ResultKt.checkNotNull(future, "MediaController.Listener#onSetCustomLayout() must not return null");
    // The change callback fires before the future's completion action is attached, so it runs
    // whether or not the future later succeeds.
    if (muted) {
      base.getInstance();
      listener.onCustomLayoutChanged();
    }
    future.addListener(
        new ListenerSet$$ExternalSyntheticLambda1(base, future, flags, 3), DirectExecutor.INSTANCE);
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    iSession.setDeviceMutedWithFlags(this.base.controllerStub, seq, this.muted, this.flags);
  }
}
