package unnamed;

/** The optimiser's hash and string outlines, under the name that the dialog and window-size classes call. */
public final class SyntheticHelpers {
    private SyntheticHelpers() {
    }

    public static int accumulateHash(Object field, int hash, int multiplier) {
        return Outlines.hashStep(field, hash, multiplier);
    }

    public static String appendStringsAndToString(StringBuilder builder, Object value, String suffix) {
        return Outlines.append(builder, value, suffix);
    }
}
