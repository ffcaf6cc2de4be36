/*
 * Reports a PlaybackException either to a Player$Listener or to a session-side controller
 * callback. In invoke, ids 0 and 2 call onPlayerErrorChanged, while 1 and every other value call
 * onPlayerError, so the caller chooses the notification only through the id it passes. run, used
 * as a MediaSessionImpl$RemoteControllerTask, calls onPlayerError on the
 * MediaSession$ControllerCb. It uses neither the captured error nor the sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player$Listener;
import androidx.media3.common.util.ListenerSet$Event;

public final class MediaControllerImplBase$$ExternalSyntheticLambda13
    implements ListenerSet$Event, MediaSessionImpl$RemoteControllerTask {
  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final PlaybackException error;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda13(int classId, PlaybackException error) {
    this.classId = classId;
    this.error = error;
  }

  @Override
  public final void invoke(Object obj) {
    int classId = this.classId;
    PlaybackException error = this.error;
    switch (classId) {
      case 0:
        Player$Listener listener = (Player$Listener) obj;
        listener.onPlayerErrorChanged(error);
        return;
      case 1:
        Player$Listener listener2 = (Player$Listener) obj;
        listener2.onPlayerError(error);
        return;
      case 2:
        Player$Listener listener3 = (Player$Listener) obj;
        listener3.onPlayerErrorChanged(error);
        return;
      default:
        Player$Listener listener4 = (Player$Listener) obj;
        listener4.onPlayerError(error);
        return;
    }
  }

  @Override
  public final void run(MediaSession$ControllerCb controller, int seq) {
    controller.onPlayerError();
  }
}
