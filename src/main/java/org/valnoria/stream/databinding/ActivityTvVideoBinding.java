/*
 * View binding for activity_tv_video, whose root is a FrameLayout and which exposes no child
 * views.
 */
package org.valnoria.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.valnoria.stream.R;

public final class ActivityTvVideoBinding {
   public final FrameLayout rootView;

   public ActivityTvVideoBinding(FrameLayout rootView) {
      this.rootView = rootView;
   }

   /**
    * Inflates activity_tv_video with no parent.
    */
   public static ActivityTvVideoBinding inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_tv_video, null, false));
   }

   public static ActivityTvVideoBinding bind(View rootView) {
      // The cast throws ClassCastException if the root of the given view is not a FrameLayout.
      return new ActivityTvVideoBinding((FrameLayout) rootView);
   }
}
