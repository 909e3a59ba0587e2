/*
 * Parses the text with Uri.parse and accepts it only when the scheme is exactly "https"
 * (case-sensitive), the host is non-empty, there is no user info and the text has at most 2048
 * characters.
 */
package unnamed;

import android.net.Uri;

/**
 * A client-update link may be opened only as a plain https address: a host, no user info and no
 * other scheme.
 */
public final class UrlValidator {
    public static boolean isAllowedUpdateUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equals(uri.getScheme()) && host != null && !host.isEmpty() && uri.getUserInfo() == null
                && url.length() <= 2048;
    }
}
