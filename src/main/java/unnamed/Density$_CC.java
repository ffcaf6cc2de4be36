package unnamed;

/** Outlines that the optimiser merged into Density's interface companion (androidx.compose.ui.unit.Density$-CC). */
public final class Density$_CC {
    private Density$_CC() {
    }

    public static String m(StringBuilder builder, Object value, String suffix) {
        return Outlines.append(builder, value, suffix);
    }

    public static String m_2(String first, String second) {
        return first + second;
    }
}
