/*
 * Sends a media-item list to a remote session, either as an addition or as a replacement, chosen
 * by classId. run converts the captured list with Tag.toBundleList, wraps the result in a
 * BundleListRetriever and passes it with base.controllerStub and the sequence number.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.Format$$ExternalSyntheticLambda0;

import co.touchlab.kermit.Tag;

import java.util.List;

public final class MediaControllerImplBase$$ExternalSyntheticLambda15
    implements MediaControllerImplBase$RemoteSessionTask {
  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final MediaControllerImplBase base;
  public final List list;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda15(
      int classId, MediaControllerImplBase base, List list) {
    this.classId = classId;
    this.base = base;
    this.list = list;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    int classId = this.classId;
    List list = this.list;
    MediaControllerImplBase mediaControllerImplBase = this.base;
    switch (classId) {
      // Id 0 calls addMediaItems, and every other id calls setMediaItems. The two branches also
      // pass different selectors to Format$$ExternalSyntheticLambda0.
      case 0:
        iSession.addMediaItems(
            mediaControllerImplBase.controllerStub,
            seq,
            new BundleListRetriever(
                Tag.toBundleList(list, new Format$$ExternalSyntheticLambda0(5))));
        return;
      default:
        iSession.setMediaItems(
            mediaControllerImplBase.controllerStub,
            seq,
            new BundleListRetriever(
                Tag.toBundleList(list, new Format$$ExternalSyntheticLambda0(3))));
        return;
    }
  }
}
