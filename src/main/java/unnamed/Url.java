/*
 * Wraps an okhttp HttpUrl and copies its host out at construction; parse builds one from text, and
 * toString gives the HttpUrl's text back.
 */
package unnamed;

import okhttp3.HttpUrl;

/** An absolute http or https URL; host is its host name. */
public final class Url {
    public final HttpUrl httpUrl;
    public final String host;

    public Url(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        // The host is read once here, so it stays fixed for the life of the object.
        this.host = httpUrl.host();
    }

    // Fails with IllegalArgumentException on anything but an http or https URL.
    public static Url parse(String url) {
        return new Url(HttpUrl.get(url));
    }

    @Override
    public final String toString() {
        return this.httpUrl.toString();
    }
}
