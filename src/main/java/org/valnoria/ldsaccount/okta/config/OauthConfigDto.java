/*
 * Holds seven string settings: the issuer plus authorization, user info, JWKS, registration, token
 * and end-session URLs. These are read from a serialized configuration by
 * OauthConfigDto$$serializer through the mask constructor. That constructor puts "" into every
 * field whose key was absent, so a missing key never leaves a field null. Companion exposes the
 * serializer.
 */
package org.valnoria.ldsaccount.okta.config;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OauthConfigDto {

    public final String issuer; // default ""
    public final String authorizationUrl; // default ""
    public final String userInfoUrl; // default ""
    public final String jwksUri; // default ""
    public final String registrationUrl; // default ""
    public final String tokenUrl; // default ""
    public final String endSessionUrl; // default ""

    /**
     * Callers get the serializer through Companion.serializer().
     */
    public static final OauthConfigDto$Companion Companion = new OauthConfigDto$Companion();

    // Each bit of "seen" tells whether the matching field was present; missing ones default to "".
    public OauthConfigDto(int seen, String issuer, String authorizationUrl, String userInfoUrl, String jwksUri, String registrationUrl, String tokenUrl, String endSessionUrl) {
        super();
        String issuerValue;
        String authorizationUrlValue;
        String userInfoUrlValue;
        String jwksUriValue;
        String registrationUrlValue;
        String tokenUrlValue;
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OauthConfigDto$$serializer.descriptor);
            throw null;
        }

        // Example: seen 33 sets bits 1 and 32, so issuer and tokenUrl keep their decoded values
        // and the other five fields become "".
        if ((seen & 1) == 0) {
            issuerValue = "";
        } else {
            issuerValue = issuer;
        }

        this.issuer = issuerValue;
        if ((seen & 2) == 0) {
            authorizationUrlValue = "";
        } else {
            authorizationUrlValue = authorizationUrl;
        }

        this.authorizationUrl = authorizationUrlValue;
        if ((seen & 4) == 0) {
            userInfoUrlValue = "";
        } else {
            userInfoUrlValue = userInfoUrl;
        }

        this.userInfoUrl = userInfoUrlValue;
        if ((seen & 8) == 0) {
            jwksUriValue = "";
        } else {
            jwksUriValue = jwksUri;
        }

        this.jwksUri = jwksUriValue;
        if ((seen & 16) == 0) {
            registrationUrlValue = "";
        } else {
            registrationUrlValue = registrationUrl;
        }

        this.registrationUrl = registrationUrlValue;
        if ((seen & 32) == 0) {
            tokenUrlValue = "";
        } else {
            tokenUrlValue = tokenUrl;
        }

        this.tokenUrl = tokenUrlValue;
        // Bit 64 corresponds to descriptor index 6, end_session_endpoint, continuing the pattern
        // of one power of two per field.
        if ((seen & 64) == 0) {
            this.endSessionUrl = "";
        } else {
            this.endSessionUrl = endSessionUrl;
        }

    }
}
