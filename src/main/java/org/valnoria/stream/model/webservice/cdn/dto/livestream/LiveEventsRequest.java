/*
 * Carries the query values for a live-events request: a language code and a flag that the
 * constructor always sets to true, with value equality and a readable toString.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEventsRequest {
    public final boolean includeYoutubeOnly;
    public final String lang;

    public LiveEventsRequest(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // The flag is not a constructor parameter, so every instance has it true and equality in
        // practice depends on lang alone.
        includeYoutubeOnly = true;
        this.lang = lang;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveEventsRequest)) {
            return false;
        }
        LiveEventsRequest request = (LiveEventsRequest) o;
        boolean includeYoutubeOnly = request.includeYoutubeOnly;
        if (this.includeYoutubeOnly != includeYoutubeOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(lang, request.lang)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag maps to 1 or 0 and is multiplied by 31 before lang's hash is added; for lang
        // "en" the result is 31 + 3241 = 3272.
        int includeYoutubeOnly = this.includeYoutubeOnly ? 1 : 0;
        int result = (includeYoutubeOnly != 0 ? 1 : includeYoutubeOnly) * 31;
        return lang.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LiveEventsRequest(includeYoutubeOnly=" + includeYoutubeOnly + ", lang=" + lang + ")";
    }
}
