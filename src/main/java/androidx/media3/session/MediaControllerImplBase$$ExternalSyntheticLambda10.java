/*
 * Forwards a captured Surface to the remote session. run passes base.controllerStub, the sequence
 * number and the surface to IMediaSession.setVideoSurface.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.Surface;

public final class MediaControllerImplBase$$ExternalSyntheticLambda10
    implements MediaControllerImplBase$RemoteSessionTask {

  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final MediaControllerImplBase base;
  public final Surface surface;

  public MediaControllerImplBase$$ExternalSyntheticLambda10(
      MediaControllerImplBase base, Surface surface, int classId) {
    this.classId = classId;
    this.base = base;
    this.surface = surface;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    int classId = this.classId;
    Surface surface = this.surface;
    MediaControllerImplBase base = this.base;
    // Both branches make the identical call, so every classId value sends the same request.
    switch (classId) {
      case 0:
        iSession.setVideoSurface(base.controllerStub, seq, surface);
        return;
      default:
        iSession.setVideoSurface(base.controllerStub, seq, surface);
        return;
    }
  }
}
