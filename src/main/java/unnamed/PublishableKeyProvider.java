/*
 * value appends the package name to a fixed return-URL prefix, so each app gets its own URL.
 */
package unnamed;

/** The SDK's default return URL for this app, made from its package name. */
public final class PublishableKeyProvider {
    public final String packageName;

    public PublishableKeyProvider(String packageName) {
        this.packageName = packageName;
    }

    public String value() {
        return "stripesdk://payment_return_url/" + packageName;
    }
}
