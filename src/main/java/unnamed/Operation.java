/*
 * Holds a nested State class whose static method draws the project's audio player content for a
 * player state, guarding against a null modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import org.valnoria.stream.ux.media.audio.AudioPlayerContentKt;
import org.valnoria.stream.ux.media.audio.PlayerUiState;

/** Project members that the optimiser merged into androidx.work.Operation and its nested classes. */
public final class Operation {
    private Operation() {
    }

    /** Members merged into androidx.work.Operation.State. */
    public static final class State {
        private State() {
        }

        /**
         * The project's AudioPlayerContent (org.valnoria.stream.ux.media.audio), called as composed code calls it;
         * callers pass null for a modifier they leave to its default (bit 2 of defaults).
         */
        public static void AudioPlayerContent(PlayerUiState uiState, Modifier modifier, Composer composer, int changed, int defaults) {
            // A null modifier becomes Modifier.Companion, so the callee never receives null;
            // defaults passes through, so when its modifier bit is set the callee replaces this
            // value anyway.
            AudioPlayerContentKt.AudioPlayerContent(uiState, modifier != null ? modifier : Modifier.Companion, composer, changed, defaults);
        }
    }
}
