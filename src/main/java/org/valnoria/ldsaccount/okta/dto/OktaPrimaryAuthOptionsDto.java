/*
 * Carries the two string options nested inside OktaPrimaryAuthDto. Its single constructor takes
 * OktaPrimaryAuthOptionsDto$$serializer's seen-fields mask, so both values have to appear in the
 * input. equals, hashCode and toString cover both fields.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.Outlines;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaPrimaryAuthOptionsDto {
    public static final OktaPrimaryAuthOptionsDto$Companion Companion = new OktaPrimaryAuthOptionsDto$Companion();
    public final String multiOptionalFactorEnroll;
    public final String warnBeforePasswordExpired;

    public OktaPrimaryAuthOptionsDto(int i, String multiOptionalFactorEnroll, String warnBeforePasswordExpired) {
        // The mask must contain bits 1 and 2. For example, mask 2 (only warnBeforePasswordExpired
        // read) gives 2 & 3 = 2, which is not 3, so it throws before any field is assigned.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OktaPrimaryAuthOptionsDto$$serializer.descriptor);
            throw null;
        }
        this.multiOptionalFactorEnroll = multiOptionalFactorEnroll;
        this.warnBeforePasswordExpired = warnBeforePasswordExpired;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OktaPrimaryAuthOptionsDto)) {
                return false;
            }
            OktaPrimaryAuthOptionsDto oktaPrimaryAuthOptionsDto = (OktaPrimaryAuthOptionsDto) other;
            if (!Intrinsics.areEqual(this.multiOptionalFactorEnroll, oktaPrimaryAuthOptionsDto.multiOptionalFactorEnroll)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.warnBeforePasswordExpired, oktaPrimaryAuthOptionsDto.warnBeforePasswordExpired)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Computed as multiOptionalFactorEnroll.hashCode() * 31 +
        // warnBeforePasswordExpired.hashCode(), so swapping the two values changes the hash.
        return this.warnBeforePasswordExpired.hashCode() + (this.multiOptionalFactorEnroll.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OktaPrimaryAuthOptionsDto(multiOptionalFactorEnroll=");
        sb.append(this.multiOptionalFactorEnroll);
        sb.append(", warnBeforePasswordExpired=");
        return Outlines.append(sb, this.warnBeforePasswordExpired, ")");
    }
}
