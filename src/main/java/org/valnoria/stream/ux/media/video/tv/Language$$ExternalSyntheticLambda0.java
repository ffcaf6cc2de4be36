/*
 * Click listener for a language radio button that passes the stored language's code to the stored
 * caption callback.
 */
package org.valnoria.stream.ux.media.video.tv;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class Language$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ Language f$1;

    public /* synthetic */ Language$$ExternalSyntheticLambda0(CaptionsSelectorCallback function1, Language language) {
        this.f$0 = function1;
        this.f$1 = language;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 function1 = this.f$0;
        Language language = this.f$1;
        // Both captured values are checked for null before the callback runs.
        Intrinsics.checkNotNullParameter(function1, "$callBack");
        Intrinsics.checkNotNullParameter(language, "this$0");
        function1.invoke(language.code);
    }
}
