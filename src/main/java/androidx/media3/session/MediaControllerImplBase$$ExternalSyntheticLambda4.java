/*
 * Carries one boolean into either a listener notification or a session command, chosen by classId.
 * invoke reports a device volume change to a Player$Listener, pairing the boolean as the muted
 * flag with base.playerInfo.deviceVolume read at delivery time. run sends the boolean to
 * IMediaSession with base.controllerStub and the sequence number.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player$Listener;
import androidx.media3.common.util.ListenerSet$Event;

public final class MediaControllerImplBase$$ExternalSyntheticLambda4
    implements ListenerSet$Event, MediaControllerImplBase$RemoteSessionTask {
  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final boolean value;
  public final MediaControllerImplBase base;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda4(
      MediaControllerImplBase base, boolean value, int classId) {
    this.classId = classId;
    this.base = base;
    this.value = value;
  }

  @Override
  public final void invoke(Object obj) {
    int classId = this.classId;
    boolean value = this.value;
    MediaControllerImplBase mediaControllerImplBase = this.base;
    // Both branches make the same call, so classId does not change what invoke reports.
    switch (classId) {
      case 0:
        Player$Listener listener = (Player$Listener) obj;
        int deviceVolume = mediaControllerImplBase.playerInfo.deviceVolume;
        listener.onDeviceVolumeChanged(deviceVolume, value);
        return;
      default:
        Player$Listener listener2 = (Player$Listener) obj;
        int deviceVolume2 = mediaControllerImplBase.playerInfo.deviceVolume;
        listener2.onDeviceVolumeChanged(deviceVolume2, value);
        return;
    }
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    int classId = this.classId;
    boolean value = this.value;
    MediaControllerImplBase mediaControllerImplBase = this.base;
    // Example: with a captured true, classId 1 sends setPlayWhenReady(true) and 2 sends
    // setDeviceMuted(true). Id 0 and any unlisted id send setShuffleModeEnabled.
    switch (classId) {
      case 0:
      default:
        iSession.setShuffleModeEnabled(mediaControllerImplBase.controllerStub, seq, value);
        return;
      case 1:
        iSession.setPlayWhenReady(mediaControllerImplBase.controllerStub, seq, value);
        return;
      case 2:
        iSession.setDeviceMuted(mediaControllerImplBase.controllerStub, seq, value);
        return;
    }
  }
}
