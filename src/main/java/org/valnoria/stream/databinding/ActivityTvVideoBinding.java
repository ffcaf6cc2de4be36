package org.valnoria.stream.databinding;

import android.widget.FrameLayout;

/**
 * Holds only the root view of the TV video layout.
 */
public final class ActivityTvVideoBinding {
   public final FrameLayout rootView;

   public ActivityTvVideoBinding(FrameLayout rootView) {
      this.rootView = rootView;
   }
}
