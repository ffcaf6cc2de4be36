package org.valnoria.stream.ux.media.video.tv;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.valnoria.stream.R;
import org.valnoria.stream.databinding.ActivityTvVideoBinding;
import org.valnoria.stream.ux.main.MainViewModel$onJoinBroadcast$5;
import org.valnoria.stream.ux.media.video.Hilt_VideoActivity;
import org.valnoria.stream.ux.media.video.VideoViewModel;

/**
 * TV host activity that shows VideoPlayerFragment in the tv_root container.
 */
public final class TvVideoActivity extends Hilt_VideoActivity {
    public final Lazy viewBinding$delegate;

    public TvVideoActivity() {
        super(2);
        Reflection.getOrCreateKotlinClass(VideoViewModel.class);
        // The binding is lazy without synchronization, so it must be read on the main thread only.
        this.viewBinding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainViewModel$onJoinBroadcast$5(this, 10));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A new fragment is added only on first creation; after recreation the restored one is kept.
        VideoPlayerFragment videoPlayerFragment = new VideoPlayerFragment();
        // The player's view model reads the video's dataId from the fragment's arguments.
        videoPlayerFragment.setArguments(getIntent().getExtras());
        Lazy lazy = this.viewBinding$delegate;
        ActivityTvVideoBinding binding = (ActivityTvVideoBinding) lazy.getValue();
        if (bundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Adds the fragment to tv_root with no tag.
            transaction.add(R.id.tv_root, videoPlayerFragment);
            transaction.commit();
        }
        // The content view is set after the commit; the commit is asynchronous, so the container
        // exists when the add runs.
        setContentView(((ActivityTvVideoBinding) lazy.getValue()).rootView);
    }
}
