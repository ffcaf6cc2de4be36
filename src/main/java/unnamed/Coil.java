package unnamed;

import androidx.media3.cast.DefaultMediaItemConverter;
import androidx.media3.cast.MediaItemConverter;
import androidx.media3.common.MediaItem;
import com.google.android.gms.cast.MediaQueueItem;

/** The cast media item converter that the optimiser merged into coil.Coil: forwards to media3's own. */
public final class Coil implements MediaItemConverter {
    private final DefaultMediaItemConverter converter = new DefaultMediaItemConverter();

    @Override
    public MediaQueueItem toMediaQueueItem(MediaItem mediaItem) {
        return converter.toMediaQueueItem(mediaItem);
    }

    @Override
    public MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
        return converter.toMediaItem(mediaQueueItem);
    }
}
