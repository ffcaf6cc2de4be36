package org.valnoria.mobile.io;

import java.nio.charset.Charset;

/**
 * Types of encoding for strings and bytes.
 *
 */
public abstract class LdsStandardCharset {

    /**
     * Eight-bit UCS Transformation Format.
     *
     */
    public static final Charset UTF_8;

    static {
        // The other standard charsets are looked up but not kept
        Charset.forName("US-ASCII");
        // Only UTF-8 is stored; the other lookups just confirm these charsets exist and throw at
        // class load if one is missing.
        Charset.forName("ISO-8859-1");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("UTF-16");
    }
}
