/*
 * Shares one UTF-8 Charset, resolved once when the class initializes.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Utf8Constants {

  public static final Charset UTF8 = Charset.forName("UTF-8");
}
