package org.valnoria.stream.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class ActivityVideoBinding {
   public final ConstraintLayout rootView;
   public final Toolbar videoToolbar;
   public final PlayerView videoView;

   /**
    * Views are bound once here and kept final for the activity's lifetime.
    */
   public ActivityVideoBinding(ConstraintLayout rootView, Toolbar videoToolbar, PlayerView videoView) {
      this.rootView = rootView;
      this.videoToolbar = videoToolbar;
      this.videoView = videoView;
   }
}
