/*
 * Value type for a caption language that pairs a display name with a code and can build a radio
 * button which reports that code to a callback when clicked; equals and hashCode use both fields.
 */
package org.valnoria.stream.ux.media.video.tv;

import unnamed.Outlines;
import android.content.Context;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.R;

import androidx.core.content.ContextCompat;

public final class Language {
    public final String name;
    public final String code;

    public Language(String name, String code) {
        // Code must not be null, and a null code throws here at construction.
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    public final RadioButton mapToRadioButton(Context context, CaptionsSelectorCallback callBack) {
        RadioButton radioButton = new RadioButton(context);
        radioButton.setText(this.name);
        radioButton.setClickable(true);
        radioButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leanback_focused_item));
        // Padding is 8 raw pixels on each side and is not scaled for screen density.
        radioButton.setPadding(8, 8, 8, 8);
        // The listener keeps a reference to this Language, so clicking the button for a language
        // with code "fr" sends "fr" to the callback.
        radioButton.setOnClickListener(new Language$$ExternalSyntheticLambda0(callBack, this));
        return radioButton;
    }

    @Override
    public final String toString() {
        return Outlines.append(new StringBuilder("Language(name=").append(this.name).append(", code="), this.code, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (!Intrinsics.areEqual(this.name, language.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, language.code);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the name's hash plus the code's hash, covering the same two fields
        // that equals compares.
        return this.code.hashCode() + (this.name.hashCode() * 31);
    }
}
