/*
 * Holds three spacing values, all 16, as float compile-time constants that callers inline.
 */
package org.valnoria.stream.ui.theme;

public abstract class Padding {
    public static final float rowHorizontalPadding = 16;
    public static final float gridVerticalPadding = 16;
    public static final float gridHorizontalPadding = 16;
}
