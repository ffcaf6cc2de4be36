package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

/** Library members that the optimiser merged into kotlin.text.RegexKt: each forwards to its own. */
public final class RegexKt {
    private RegexKt() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
