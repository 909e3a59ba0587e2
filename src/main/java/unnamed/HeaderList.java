/*
 * Collects headers in OkHttp's Headers.Builder; add and set return this so calls can be chained.
 */
package unnamed;

import okhttp3.Headers;

/** Request headers in the order they were added; a name may repeat. */
public final class HeaderList {
    public final Headers.Builder builder = new Headers.Builder();

    public final HeaderList add(String name, String value) {
        this.builder.add(name, value);
        return this;
    }

    // Replaces every value of name by value.
    public final HeaderList set(String name, String value) {
        this.builder.set(name, value);
        return this;
    }

    public final Headers toHeaders() {
        // Each call builds a new immutable Headers, so later adds don't change ones already built.
        return this.builder.build();
    }
}
