/*
 * Delivers one of three player-state notifications to a Player$Listener, built from a PlayerInfo
 * snapshot and an Integer reason. classId picks the notification: 0 reports a timeline change, 1 a
 * position discontinuity, and any other value a play-when-ready change.
 */
package androidx.media3.session;

import androidx.media3.common.Player$Listener;
import androidx.media3.common.Player$PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet$Event;

public final class MediaControllerImplBase$$ExternalSyntheticLambda12
    implements ListenerSet$Event {

  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final PlayerInfo info;
  public final Integer integer;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda12(
      PlayerInfo info, Integer integer, int classId) {
    this.classId = classId;
    this.info = info;
    this.integer = integer;
  }

  @Override
  public final void invoke(Object obj) {
    int classId = this.classId;
    // Branch 1 and the default branch unbox the reason with intValue, so a null Integer throws
    // NullPointerException in those branches.
    Integer reason = this.integer;
    PlayerInfo info = this.info;
    switch (classId) {
      case 0:
        Player$Listener listener = (Player$Listener) obj;
        Timeline timeline = info.timeline;
        listener.onTimelineChanged(timeline, reason);
        return;
      case 1:
        Player$Listener listener2 = (Player$Listener) obj;
        Player$PositionInfo oldPositionInfo = info.oldPositionInfo;
        Player$PositionInfo newPositionInfo = info.newPositionInfo;
        // The old and new positions both come from the same PlayerInfo, so the listener sees the
        // transition recorded in that one snapshot.
        listener2.onPositionDiscontinuity(reason.intValue(), oldPositionInfo, newPositionInfo);
        return;
      default:
        Player$Listener listener3 = (Player$Listener) obj;
        boolean playWhenReady = info.playWhenReady;
        listener3.onPlayWhenReadyChanged(playWhenReady, reason.intValue());
        return;
    }
  }
}
