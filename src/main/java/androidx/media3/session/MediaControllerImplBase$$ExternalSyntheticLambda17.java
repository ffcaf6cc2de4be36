/*
 * Serves two roles, depending on which constructor filled the shared fields. As an analytics
 * ListenerSet$Event, invoke calls both onPositionDiscontinuity overloads on an AnalyticsListener,
 * the one-argument form first, passing index as the reason and first and second as the old and new
 * positions. As a Consumer, accept asks a MediaController$Listener to handle a custom command.
 * When the returned future completes, accept runs ListenerSet$$ExternalSyntheticLambda1 with the
 * sequence number. Each method casts the fields to the types that only one constructor supplies,
 * so calling the other method throws ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player$PositionInfo;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet$$ExternalSyntheticLambda1;
import androidx.media3.common.util.ListenerSet$Event;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener$EventTime;

import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;

import kotlin.ResultKt;

public final class MediaControllerImplBase$$ExternalSyntheticLambda17
    implements ListenerSet$Event, Consumer {
  /**
   * Holds the AnalyticsListener$EventTime or the MediaControllerImplBase. index holds either the
   * discontinuity reason or the sequence number.
   */
  public final Object target;
  public final /* synthetic */ int index;
  public final /* synthetic */ Bundleable first;
  public final /* synthetic */ Object second;

  public MediaControllerImplBase$$ExternalSyntheticLambda17(
      int index,
      Player$PositionInfo first,
      Player$PositionInfo second,
      AnalyticsListener$EventTime target) {
    this.target = target;
    this.index = index;
    this.first = first;
    this.second = second;
  }

  /**
   * This one fills them for the custom-command path: the controller, the command, its args and the
   * sequence number.
   */
  public MediaControllerImplBase$$ExternalSyntheticLambda17(
      MediaControllerImplBase target, SessionCommand first, Bundle second, int index) {
    this.target = target;
    this.index = index;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void invoke(Object obj) {
    ((AnalyticsListener) obj).onPositionDiscontinuity((AnalyticsListener$EventTime) this.target);
    ((AnalyticsListener) obj).onPositionDiscontinuity(this.index, (Player$PositionInfo) this.first,
        (Player$PositionInfo) this.second, (AnalyticsListener$EventTime) this.target);
  }

  @Override
  public final void accept(Object obj) {
    MediaControllerImplBase controller = (MediaControllerImplBase) this.target;
    SessionCommand command = (SessionCommand) this.first;
    Bundle args = (Bundle) this.second;
    MediaController mediaController = controller.getInstance();
    ImmediateFuture future =
        ((MediaController$Listener) obj).onCustomCommand(mediaController, command, args);
    // A null future from the listener fails here, before any completion action is attached.
    ResultKt.checkNotNull(
        future, "ControllerCallback#onCustomCommand() must not return null");
    final int seq = this.index;
    future.addListener(
        new ListenerSet$$ExternalSyntheticLambda1(controller, future, seq, 3),
        DirectExecutor.INSTANCE);
  }
}
