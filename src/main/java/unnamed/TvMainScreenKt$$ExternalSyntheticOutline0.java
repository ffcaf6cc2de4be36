package unnamed;

/** The optimiser's shared outlines (hash steps and string concatenations). */
public final class TvMainScreenKt$$ExternalSyntheticOutline0 {
    private TvMainScreenKt$$ExternalSyntheticOutline0() {
    }

    public static int m(Object field, int hash, int multiplier) {
        return Outlines.hashStep(field, hash, multiplier);
    }

    public static String m(StringBuilder builder, Object value, String suffix) {
        return Outlines.append(builder, value, suffix);
    }

    public static int combineFunction0Hash(Object function, int hash, int multiplier) {
        return Outlines.hashStep(function, hash, multiplier);
    }

    public static String m(String first, String second) {
        return first + second;
    }
}
