/*
 * Reacts to the death of a remote binder by scheduling release of the controller from
 * base.getInstance() on its application looper.
 */
package androidx.media3.session;

import android.os.IBinder;

public final class MediaControllerImplBase$$ExternalSyntheticLambda11 implements IBinder.DeathRecipient {

  public final MediaControllerImplBase base;

  public MediaControllerImplBase$$ExternalSyntheticLambda11(MediaControllerImplBase base) {
    this.base = base;
  }

  @Override
  public final void binderDied() {
    base.getInstance().runOnApplicationLooper(base.getInstance()::release);
  }
}
