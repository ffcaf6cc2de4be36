/*
 * Wraps a raw address string and decides once, at construction, whether it matches an address
 * pattern. It can also return the text after the '@'. Equality and hashing use only the raw
 * string.
 */
package org.valnoria.mobile.about.data;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAddress {
    public final String address;
    public final boolean isValid;

    public EmailAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.isValid = (StringsKt.isBlank(address) ^ true) && Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(address).matches();
    }

    public final String getDomain() {
        Pattern pattern = Pattern.compile("@(.*$)");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        String input = this.address;
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = pattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        // This does not check isValid: capture starts after the first '@', so "x@y@z" gives "y@z",
        // and an address with no '@' gives null.
        if (matcher.find(0)) {
            return matcher.group(1);
        }
        return null;
    }

    public final String toString() {
        return this.address;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmailAddress) && Intrinsics.areEqual(this.address, ((EmailAddress) obj).address);
    }

    public final int hashCode() {
        return this.address.hashCode();
    }
}
