/*
 * View binding for activity_video. bind looks up the toolbar and the media3 player view inside a
 * ConstraintLayout root, and inflate passes a freshly inflated, unattached layout through bind.
 */
package org.valnoria.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import org.valnoria.stream.R;

public final class ActivityVideoBinding {
   public final ConstraintLayout rootView;
   public final Toolbar videoToolbar;
   public final PlayerView videoView;

   public ActivityVideoBinding(ConstraintLayout rootView, Toolbar videoToolbar, PlayerView videoView) {
      this.rootView = rootView;
      this.videoToolbar = videoToolbar;
      this.videoView = videoView;
   }

   /**
    * Inflates activity_video with no parent.
    */
   public static ActivityVideoBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_video, null, false));
   }

   public static ActivityVideoBinding bind(View rootView) {
      // findViewById returns null for an id absent from the layout, so either child field can be
      // null, while a root of any other type fails the ConstraintLayout cast.
      return new ActivityVideoBinding((ConstraintLayout) rootView, (Toolbar) rootView.findViewById(R.id.video_toolbar), (PlayerView) rootView.findViewById(R.id.video_view));
   }
}
