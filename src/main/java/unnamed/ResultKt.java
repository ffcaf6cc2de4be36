/*
 * Static entry points that Java callers use for the project's card composables, the About screen
 * content and the filled Info icon. Each forwards its arguments in order, and only AboutContent
 * substitutes its own changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.valnoria.stream.ui.compose.GSCardKt;

/** Members that the optimiser merged into kotlin.ResultKt: each forwards to its own. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The project's GSCard (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSCard(Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> dateContent, String imageRenditions, String label, boolean isCollection, Function0<Unit> onClick, boolean placeholder, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bits must follow GSCard's
        // parameter order, starting with modifier.
        GSCardKt.GSCard(modifier, title, dateContent, imageRenditions, label, isCollection, onClick, placeholder, composer, changed, defaults);
    }

    /** The project's GSCardContent (org.valnoria.stream.ui.compose), called as composed code calls it. */
    public static void GSCardContent(String title, Function2<? super Composer, ? super Integer, Unit> dateContent, Painter painter, boolean isCollection, Function0<Unit> onClick, String duration, Modifier modifier, boolean placeholder, Composer composer, int changed) {
        // Takes no defaults mask, so every parameter must be supplied; painter is an already
        // loaded Painter, not the rendition string that GSCard takes.
        GSCardKt.GSCardContent(title, dateContent, painter, isCollection, onClick, duration, modifier, placeholder, composer, changed);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getInfo() {
        // Reads the Info extension on Icons.Filled through its static Java form, passing the
        // Filled object as the receiver.
        return androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The project's AboutContent (org.valnoria.mobile.about.ui.compose), called as composed code calls it. */
    public static void AboutContent(org.valnoria.mobile.about.data.Terms terms, org.valnoria.mobile.about.data.Privacy privacy, String copyright, String appId, Function0 onTermsClick, boolean showAcknowledgements, Function0 onPrivacyClick, Function0 onAcknowledgementsClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // Passes 0 instead of the caller's changed flags, so AboutContent treats every argument as
        // possibly changed; defaults still passes through unchanged.
        org.valnoria.mobile.about.ui.compose.AboutContentKt.AboutContent(terms, privacy, copyright, appId, onTermsClick, showAcknowledgements, onPrivacyClick, onAcknowledgementsClick, modifier, composer, 0, defaults);
    }
}
