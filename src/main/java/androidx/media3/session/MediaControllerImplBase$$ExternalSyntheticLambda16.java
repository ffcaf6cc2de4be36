/*
 * Runs one of three unrelated actions on a captured target and int value, chosen by classId. Id 0
 * removes value from the controller's pendingMaskingSequencedFutureNumbers. Id 1 passes value to
 * onFontRetrievalFailed on a _Dimensions. Any other id applies an audio focus change to the
 * AudioFocusManager reached through the listener's this$0. target must have the type its branch
 * casts to, or run throws ClassCastException.
 */
package androidx.media3.session;

import androidx.compose.ui.unit.Density$_CC;
import androidx.media3.exoplayer.AudioFocusManager;
import androidx.media3.exoplayer.AudioFocusManager$AudioFocusListener;

import coil.size._Dimensions;

public final class MediaControllerImplBase$$ExternalSyntheticLambda16 implements Runnable {
  // Selects which of the merged bodies runs.
  public final /* synthetic */ int classId;
  public final Object target;
  public final int value;

  public /* synthetic */ MediaControllerImplBase$$ExternalSyntheticLambda16(
      Object target, int value, int classId) {
    this.classId = classId;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    int classId = this.classId;
    int value = this.value;
    Object object = this.target;
    switch (classId) {
      case 0:
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) object;
        mediaControllerImplBase.pendingMaskingSequencedFutureNumbers.remove(value);
        return;
      case 1:
        _Dimensions fontRequestCallback = (_Dimensions) object;
        fontRequestCallback.onFontRetrievalFailed(value);
        return;
      default:
        AudioFocusManager$AudioFocusListener audioFocusListener =
            (AudioFocusManager$AudioFocusListener) object;
        AudioFocusManager manager = audioFocusListener.this$0;
        // Example: value -2 sets shouldPause regardless of attributes, so player command 0 runs
        // and the state becomes 2. Value -3 with null audioAttributes only sets state 3.
        if (value == -3 || value == -2) {
          // A -3 change only pauses for content type 1; otherwise it ducks.
          boolean shouldPause =
              value == -2 || (manager.audioAttributes != null && manager.audioAttributes.contentType == 1);
          if (!shouldPause) {
            manager.setAudioFocusState(3);
            return;
          } else {
            manager.executePlayerCommand(0);
            manager.setAudioFocusState(2);
            return;
          }
        }
        if (value == -1) {
          manager.executePlayerCommand(-1);
          manager.abandonAudioFocusIfHeld();
          return;
        } else if (value == 1) {
          // On a gain the state is set before the player command runs, the reverse of the order in
          // the pausing loss branch.
          manager.setAudioFocusState(1);
          manager.executePlayerCommand(1);
          return;
        } else {
          // Any other value only goes with the message to Density$_CC.m, and no state changes.
          Density$_CC.m("Unknown focus change type: ", value, "AudioFocusManager");
          return;
        }
    }
  }
}
