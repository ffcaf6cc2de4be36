/*
 * Groups the controller's argument-free actions behind four interfaces, all reading only the
 * captured MediaControllerImplBase. run sends one IMediaSession command chosen by classId, with
 * base.controllerStub and the sequence number. invoke(Object) reports intersectedPlayerCommands to
 * a Player$Listener, and invoke(Object, FlagSet) wraps the flags in Player$Events for onEvents.
 * accept tells a MediaController$Listener that the custom layout changed. classId affects only run
 * and invoke(Object).
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player$Events;
import androidx.media3.common.Player$Listener;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet$Event;
import androidx.media3.common.util.ListenerSet$IterationFinishedEvent;

public final class MediaControllerImplBase$$ExternalSyntheticLambda2
    implements MediaControllerImplBase$RemoteSessionTask, ListenerSet$IterationFinishedEvent, ListenerSet$Event, Consumer {
  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final MediaControllerImplBase base;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda2(MediaControllerImplBase base, int classId) {
    this.classId = classId;
    this.base = base;
  }

  @Override
  public final void accept(Object obj) {
    MediaController$Listener listener = (MediaController$Listener) obj;
    base.getInstance();
    listener.onCustomLayoutChanged();
  }

  /**
   * The listener receives the MediaController from base.getInstance() as the player, not this
   * implementation object.
   */
  @Override
  public final void invoke(Object obj, FlagSet flags) {
    ((Player$Listener) obj).onEvents(base.getInstance(), new Player$Events(flags));
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    int classId = this.classId;
    MediaControllerImplBase mediaControllerImplBase = this.base;
    // Example: classId 14 sends play and 1 sends pause. Ids 8, 15 and 16 send a null surface,
    // while 17 sends the controller's videoSurface field, read when run executes and not when this
    // object was built.
    switch (classId) {
      case 0:
        iSession.seekToPreviousMediaItem(mediaControllerImplBase.controllerStub, seq);
        return;
      case 1:
        iSession.pause(mediaControllerImplBase.controllerStub, seq);
        return;
      case 2:
        iSession.decreaseDeviceVolume(mediaControllerImplBase.controllerStub, seq);
        return;
      case 3:
        iSession.clearMediaItems(mediaControllerImplBase.controllerStub, seq);
        return;
      case 4:
        iSession.stop(mediaControllerImplBase.controllerStub, seq);
        return;
      case 5:
        iSession.prepare(mediaControllerImplBase.controllerStub, seq);
        return;
      case 6:
        iSession.seekToDefaultPosition(mediaControllerImplBase.controllerStub, seq);
        return;
      case 7:
        iSession.seekToNextMediaItem(mediaControllerImplBase.controllerStub, seq);
        return;
      case 8:
        iSession.setVideoSurface(mediaControllerImplBase.controllerStub, seq, null);
        return;
      case 9:
        iSession.seekBack(mediaControllerImplBase.controllerStub, seq);
        return;
      // Id 10 and any unlisted id, such as 18 or a negative value, send seekToNext, so an unknown
      // id is never rejected.
      case 10:
      default:
        iSession.seekToNext(mediaControllerImplBase.controllerStub, seq);
        return;
      case 11:
        iSession.seekForward(mediaControllerImplBase.controllerStub, seq);
        return;
      case 12:
        iSession.increaseDeviceVolume(mediaControllerImplBase.controllerStub, seq);
        return;
      case 13:
        iSession.seekToPrevious(mediaControllerImplBase.controllerStub, seq);
        return;
      case 14:
        iSession.play(mediaControllerImplBase.controllerStub, seq);
        return;
      case 15:
        iSession.setVideoSurface(mediaControllerImplBase.controllerStub, seq, null);
        return;
      case 16:
        iSession.setVideoSurface(mediaControllerImplBase.controllerStub, seq, null);
        return;
      case 17:
        iSession.setVideoSurface(mediaControllerImplBase.controllerStub, seq, mediaControllerImplBase.videoSurface);
        return;
    }
  }

  @Override
  public final void invoke(Object obj) {
    int classId = this.classId;
    MediaControllerImplBase mediaControllerImplBase = this.base;
    // Both branches report the same intersectedPlayerCommands, read from the controller at
    // delivery time rather than at construction.
    switch (classId) {
      case 19:
        Player$Listener listener = (Player$Listener) obj;
        listener.onAvailableCommandsChanged(mediaControllerImplBase.intersectedPlayerCommands);
        return;
      default:
        Player$Listener listener2 = (Player$Listener) obj;
        listener2.onAvailableCommandsChanged(mediaControllerImplBase.intersectedPlayerCommands);
        return;
    }
  }
}
