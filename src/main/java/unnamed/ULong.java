/*
 * A static Companion instance exposes create, which builds an OkHttp request body from a string
 * and a media type by forwarding to RequestBody.Companion.create.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** OkHttp's RequestBody.create(String, MediaType), which the optimiser merged into kotlin.ULong's companion. */
public final class ULong {
    /**
     * Eager singleton, so callers reach create as ULong.Companion.create without constructing
     * anything.
     */
    public static final Companion Companion = new Companion();

    private ULong() {
    }

    public static final class Companion {
        private Companion() {
        }

        public RequestBody create(String content, MediaType contentType) {
            return RequestBody.Companion.create(content, contentType);
        }
    }
}
