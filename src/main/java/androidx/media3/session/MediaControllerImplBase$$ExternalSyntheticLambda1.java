/*
 * Sends a single set-media-items-with-start-index request to a remote session. The constructor
 * captures the controller, the item list, the start index and the start position, and run forwards
 * them over IMediaSession with the caller's sequence number.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.Format$$ExternalSyntheticLambda0;

import co.touchlab.kermit.Tag;

import java.util.List;

public final class MediaControllerImplBase$$ExternalSyntheticLambda1
    implements MediaControllerImplBase$RemoteSessionTask {

  public final MediaControllerImplBase base;
  public final List items;
  public final int startIndex;
  public final long positionMs;

  public MediaControllerImplBase$$ExternalSyntheticLambda1(
      MediaControllerImplBase base, List items, int startIndex, long positionMs) {
    this.base = base;
    this.items = items;
    this.startIndex = startIndex;
    this.positionMs = positionMs;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) throws RemoteException {
    // The list is converted by Tag.toBundleList and wrapped in a BundleListRetriever before the
    // call. base.controllerStub identifies this controller to the session.
    iSession.setMediaItemsWithStartIndex(
        base.controllerStub,
        seq,
        new BundleListRetriever(
            Tag.toBundleList(this.items, new Format$$ExternalSyntheticLambda0(4))),
        startIndex,
        positionMs);
  }
}
