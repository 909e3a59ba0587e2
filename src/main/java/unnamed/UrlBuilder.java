/*
 * Chains calls onto one okhttp HttpUrl.Builder and wraps the result in a Url on build. Each setter
 * returns this so that calls can be chained.
 */
package unnamed;

import okhttp3.HttpUrl;

/** Builds a Url piece by piece. */
public final class UrlBuilder {
    /**
     * Every call on this builder shares it, so the calls add to one URL in the order they are
     * made.
     */
    public final HttpUrl.Builder builder = new HttpUrl.Builder();

    public final UrlBuilder scheme(String scheme) {
        this.builder.scheme(scheme);
        return this;
    }

    public final UrlBuilder host(String host) {
        this.builder.host(host);
        return this;
    }

    public final UrlBuilder port(int port) {
        // okhttp rejects a port outside 1 to 65535 with IllegalArgumentException.
        this.builder.port(port);
        return this;
    }

    // Appends the segments of input[pos, limit) ("a/b" gives two), plus an empty last segment
    // when addTrailingSlash is set.
    public final UrlBuilder pushPath(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        // Example: input "x/a/b" with pos 2 and limit 5 gives "a/b"; with addTrailingSlash the
        // path becomes /a/b/.
        String path = input.substring(pos, limit);
        if (alreadyEncoded) {
            // Encoded segments keep their percent escapes as given, while the plain branch escapes
            // characters itself.
            this.builder.addEncodedPathSegments(path);
        } else {
            this.builder.addPathSegments(path);
        }
        if (addTrailingSlash) {
            this.builder.addPathSegment("");
        }
        return this;
    }

    public final UrlBuilder addQueryParameter(String name, String value) {
        this.builder.addQueryParameter(name, value);
        return this;
    }

    public final Url build() {
        // okhttp's build throws IllegalStateException when the scheme or host was never set.
        return new Url(this.builder.build());
    }
}
