/*
 * Holds direct references to the views of an inflated playback layout, so callers avoid repeated
 * lookups. bind looks up each view once, checks that none is missing and builds the binding, whose
 * fields never change afterwards.
 */
package org.valnoria.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import org.valnoria.stream.R;

/**
 * The views of the TV player's lb_playback_fragment layout (the app's own copy of leanback's, which the leanback
 * playback fragment inflates): the captions view, the captions selector and its wrapper, and the live tag.
 */
public final class LbPlaybackFragmentBinding {
   public final FrameLayout rootView;
   public final SubtitleView leanbackSubtitles;
   public final RadioGroup leanbackSubtitlesSelector;
   public final FrameLayout leanbackSubtitlesWrapper;
   public final TextView liveTag;

   /**
    * The constructor checks nothing; bind is the path that guarantees every field is non-null.
    */
   public LbPlaybackFragmentBinding(FrameLayout rootView, SubtitleView leanbackSubtitles, RadioGroup leanbackSubtitlesSelector, FrameLayout leanbackSubtitlesWrapper, TextView liveTag) {
      this.rootView = rootView;
      this.leanbackSubtitles = leanbackSubtitles;
      this.leanbackSubtitlesSelector = leanbackSubtitlesSelector;
      this.leanbackSubtitlesWrapper = leanbackSubtitlesWrapper;
      this.liveTag = liveTag;
   }

   public FrameLayout getRoot() {
      return rootView;
   }

   /**
    * Binds an already inflated layout; a view that is not there throws, naming its id.
    */
   public static LbPlaybackFragmentBinding bind(View rootView) {
      SubtitleView leanbackSubtitles = rootView.findViewById(R.id.leanback_subtitles);
      RadioGroup leanbackSubtitlesSelector = rootView.findViewById(R.id.leanback_subtitles_selector);
      FrameLayout leanbackSubtitlesWrapper = rootView.findViewById(R.id.leanback_subtitles_wrapper);
      TextView liveTag = rootView.findViewById(R.id.live_tag);
      // Only the first missing view, in field order, is named. If both the selector and the live
      // tag are absent, the message says leanback_subtitles_selector.
      String missing = leanbackSubtitles == null ? "leanback_subtitles" : leanbackSubtitlesSelector == null ? "leanback_subtitles_selector"
            : leanbackSubtitlesWrapper == null ? "leanback_subtitles_wrapper" : liveTag == null ? "live_tag" : null;
      if (missing != null) {
         throw new NullPointerException("Missing required view with ID: " + missing);
      }
      // The root is cast to FrameLayout, so binding a layout whose root is another view type
      // throws ClassCastException after the id checks pass.
      return new LbPlaybackFragmentBinding((FrameLayout) rootView, leanbackSubtitles, leanbackSubtitlesSelector, leanbackSubtitlesWrapper, liveTag);
   }
}
