/*
 * Holds the help screen's state: two flags telling whether each help URL is usable, and three
 * callbacks for launching those links and going back. Equality and hashing cover all five fields,
 * so two states match only when both flags match and every callback compares equal.
 */
package org.valnoria.stream.ux.settings.help;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import unnamed.Outlines;

public final class HelpScreenUiState {
    public final boolean faqsUrlIsValid;
    public final boolean troubleStreamingUrlIsValid;
    public final Function0 launchTroubleStreaming;
    public final Function0 launchFAQs;
    public final Function0 navigateUp;

    public HelpScreenUiState(boolean faqsUrlIsValid, boolean troubleStreamingUrlIsValid, Function0 launchTroubleStreaming, Function0 launchFAQs, Function0 navigateUp) {
        this.faqsUrlIsValid = faqsUrlIsValid;
        this.troubleStreamingUrlIsValid = troubleStreamingUrlIsValid;
        this.launchTroubleStreaming = launchTroubleStreaming;
        this.launchFAQs = launchFAQs;
        this.navigateUp = navigateUp;
    }

    public final int hashCode() {
        int faqsUrlIsValid = this.faqsUrlIsValid ? 1 : 0;
        // The ternary leaves the 0/1 value unchanged, so a flag adds 1 when true and 0 when false.
        int faqsHash = (faqsUrlIsValid != 0 ? 1 : faqsUrlIsValid) * 31;

        int troubleStreamingUrlIsValid = this.troubleStreamingUrlIsValid ? 1 : 0;
        // Example: faqsUrlIsValid true and troubleStreamingUrlIsValid false give faqsHash 31 and
        // troubleHash (31 + 0) * 31 = 961, which then seeds the callback steps.
        int troubleHash = (faqsHash + (troubleStreamingUrlIsValid == 0 ? troubleStreamingUrlIsValid : 1)) * 31;

        int launchTroubleHash = Outlines.hashStep(this.launchTroubleStreaming, troubleHash, 31);
        int launchFaqsHash = Outlines.hashStep(this.launchFAQs, launchTroubleHash, 31);

        return this.navigateUp.hashCode() + launchFaqsHash;
    }

    /**
     * Compares the two flags first, then the three callbacks with null-safe equality, and returns
     * false at the first difference.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelpScreenUiState)) {
            return false;
        }

        HelpScreenUiState state = (HelpScreenUiState) o;
        boolean faqsUrlIsValid = state.faqsUrlIsValid;
        if (this.faqsUrlIsValid != faqsUrlIsValid) {
            return false;
        }

        if (this.troubleStreamingUrlIsValid != state.troubleStreamingUrlIsValid) {
            return false;
        }

        if (!Intrinsics.areEqual(this.launchTroubleStreaming, state.launchTroubleStreaming)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.launchFAQs, state.launchFAQs)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.navigateUp, state.navigateUp)) {
            return false;
        }

        return true;
    }

    public final String toString() {
        return "HelpScreenUiState(faqsUrlIsValid=" + this.faqsUrlIsValid + ", troubleStreamingUrlIsValid=" + this.troubleStreamingUrlIsValid + ", launchTroubleStreaming=" + this.launchTroubleStreaming + ", launchFAQs=" + this.launchFAQs + ", navigateUp=" + this.navigateUp + ")";
    }
}
