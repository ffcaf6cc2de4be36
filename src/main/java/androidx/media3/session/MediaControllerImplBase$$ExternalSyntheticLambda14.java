/*
 * Turns a PlayerInfo snapshot into a single Player$Listener callback, with classId naming which
 * field is reported. invoke reads only the captured info, so the listener sees values as they were
 * in that snapshot and not the controller's later state. Ids 0 through 19 each map to one
 * callback. Any other id, including negative ones, falls through to onPlaybackStateChanged.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player$Listener;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet$Event;

public final class MediaControllerImplBase$$ExternalSyntheticLambda14
    implements ListenerSet$Event {

  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  /**
   * Every branch reads this snapshot and none changes it. A null info fails in every branch at the
   * first field access.
   */
  public final PlayerInfo info;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda14(PlayerInfo info, int classId) {
    this.classId = classId;
    this.info = info;
  }

  @Override
  public final void invoke(Object obj) {
    int classId = this.classId;
    PlayerInfo info = this.info;
    // Example: classId 7 reads info.volume and passes it to onVolumeChanged, while classId 12
    // makes one call that carries two fields.
    switch (classId) {
      case 0:
        Player$Listener listener = (Player$Listener) obj;
        listener.onTracksChanged(info.currentTracks);
        return;
      case 1:
        Player$Listener listener2 = (Player$Listener) obj;
        listener2.onPlaybackSuppressionReasonChanged(info.playbackSuppressionReason);
        return;
      case 2:
        Player$Listener listener3 = (Player$Listener) obj;
        listener3.onIsPlayingChanged(info.isPlaying);
        return;
      case 3:
        Player$Listener listener4 = (Player$Listener) obj;
        listener4.onPlaybackParametersChanged(info.playbackParameters);
        return;
      case 4:
        Player$Listener listener5 = (Player$Listener) obj;
        listener5.onRepeatModeChanged(info.repeatMode);
        return;
      case 5:
        Player$Listener listener6 = (Player$Listener) obj;
        listener6.onShuffleModeEnabledChanged(info.shuffleModeEnabled);
        return;
      case 6:
        Player$Listener listener7 = (Player$Listener) obj;
        MediaMetadata playlistMetadata = info.playlistMetadata;
        listener7.onPlaylistMetadataChanged(playlistMetadata);
        return;
      case 7:
        Player$Listener listener8 = (Player$Listener) obj;
        listener8.onVolumeChanged(info.volume);
        return;
      case 8:
        Player$Listener listener9 = (Player$Listener) obj;
        AudioAttributes audioAttributes = info.audioAttributes;
        listener9.onAudioAttributesChanged(audioAttributes);
        return;
      case 9:
        Player$Listener listener10 = (Player$Listener) obj;
        CueGroup cueGroup = info.cueGroup;
        // Id 9 passes the cues list inside cueGroup to the list form of onCues, while id 10 passes
        // the CueGroup itself to the other form. The same cueGroup feeds both.
        listener10.onCues(cueGroup.cues);
        return;
      case 10:
        Player$Listener listener11 = (Player$Listener) obj;
        listener11.onCues(info.cueGroup);
        return;
      case 11:
        Player$Listener listener12 = (Player$Listener) obj;
        DeviceInfo deviceInfo = info.deviceInfo;
        listener12.onDeviceInfoChanged(deviceInfo);
        return;
      case 12:
        Player$Listener listener13 = (Player$Listener) obj;
        boolean deviceMuted = info.deviceMuted;
        // Volume and mute state travel together: the listener gets deviceVolume and deviceMuted
        // from the same snapshot in one call.
        listener13.onDeviceVolumeChanged(info.deviceVolume, deviceMuted);
        return;
      case 13:
        Player$Listener listener14 = (Player$Listener) obj;
        VideoSize videoSize = info.videoSize;
        listener14.onVideoSizeChanged(videoSize);
        return;
      case 14:
        Player$Listener listener15 = (Player$Listener) obj;
        // Ids 14 to 16 report seek settings as millisecond values taken directly from the
        // snapshot, with no conversion.
        listener15.onSeekBackIncrementChanged(info.seekBackIncrementMs);
        return;
      case 15:
        Player$Listener listener16 = (Player$Listener) obj;
        listener16.onSeekForwardIncrementChanged(info.seekForwardIncrementMs);
        return;
      case 16:
        Player$Listener listener17 = (Player$Listener) obj;
        listener17.onMaxSeekToPreviousPositionChanged(info.maxSeekToPreviousPositionMs);
        return;
      case 17:
        Player$Listener listener18 = (Player$Listener) obj;
        TrackSelectionParameters trackSelectionParameters = info.trackSelectionParameters;
        listener18.onTrackSelectionParametersChanged(trackSelectionParameters);
        return;
      case 18:
        Player$Listener listener19 = (Player$Listener) obj;
        MediaMetadata mediaMetadata = info.mediaMetadata;
        listener19.onMediaMetadataChanged(mediaMetadata);
        return;
      case 19:
        Player$Listener listener20 = (Player$Listener) obj;
        listener20.onIsLoadingChanged(info.isLoading);
        return;
      // Reached for id 20 and for any id not listed above, so an unexpected id reports
      // playbackState instead of failing.
      default:
        Player$Listener listener21 = (Player$Listener) obj;
        listener21.onPlaybackStateChanged(info.playbackState);
        return;
    }
  }
}
