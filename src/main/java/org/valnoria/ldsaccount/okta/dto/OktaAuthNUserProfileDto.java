/*
 * Immutable profile whose login, first and last name, locale and time zone are all strings.
 * Equality, hashing and the text form each use all five fields. Its only constructor takes the
 * element mask from OktaAuthNUserProfileDto$$serializer, so in this code instances come only from
 * decoding.
 */
package org.valnoria.ldsaccount.okta.dto;

import unnamed.Outlines;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OktaAuthNUserProfileDto {
    public static final OktaAuthNUserProfileDto$Companion Companion = new OktaAuthNUserProfileDto$Companion();
    /**
     * Fields are declared alphabetically here. Wire order and indices come from the serializer's
     * descriptor, not from this order.
     */
    public final String firstName;
    public final String lastName;
    public final String locale;
    public final String login;
    public final String timeZone;

    // seen is a bit mask of the fields present in the decoded input; all five are required
    public OktaAuthNUserProfileDto(int seen, String login, String firstName, String lastName, String locale, String timeZone) {
        // For example, input without locale gives seen = 1 + 2 + 4 + 16 = 23, and 23 & 31 = 23,
        // not 31. The helper then throws a MissingFieldException for the absent element, and the
        // throw below is never reached.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, OktaAuthNUserProfileDto$$serializer.descriptor);
            throw null;
        }
        this.login = login;
        this.firstName = firstName;
        this.lastName = lastName;
        this.locale = locale;
        this.timeZone = timeZone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OktaAuthNUserProfileDto)) {
            return false;
        }
        OktaAuthNUserProfileDto oktaAuthNUserProfileDto = (OktaAuthNUserProfileDto) obj;
        // Compares the same five fields that hashCode mixes, so equal profiles always get equal
        // hashes.
        return Intrinsics.areEqual(this.login, oktaAuthNUserProfileDto.login) && Intrinsics.areEqual(this.firstName, oktaAuthNUserProfileDto.firstName) && Intrinsics.areEqual(this.lastName, oktaAuthNUserProfileDto.lastName) && Intrinsics.areEqual(this.locale, oktaAuthNUserProfileDto.locale) && Intrinsics.areEqual(this.timeZone, oktaAuthNUserProfileDto.timeZone);
    }

    @Override
    public final int hashCode() {
        // Starts from login's hash times 31, folds in firstName, lastName and locale in that order
        // through Outlines.hashStep, and then adds timeZone's hash.
        return this.timeZone.hashCode() + Outlines.hashStep(this.locale, Outlines.hashStep(this.lastName, Outlines.hashStep(this.firstName, this.login.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form OktaAuthNUserProfileDto(login=..., firstName=...,
        // lastName=..., locale=..., timeZone=...). Outlines.append adds the last value and the
        // closing parenthesis.
        return Outlines.append(new StringBuilder("OktaAuthNUserProfileDto(login=")
                .append(this.login).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName)
                .append(", locale=").append(this.locale).append(", timeZone="), this.timeZone, ")");
    }
}
