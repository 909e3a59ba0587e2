/*
 * Holds one regular expression, compiled once at construction, so an invalid pattern fails when
 * the key is built.
 */
package unnamed;

import java.util.regex.Pattern;

// A key matched by a regular expression.
public final class ServiceKey {
    public final Pattern pattern;

    public ServiceKey(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
