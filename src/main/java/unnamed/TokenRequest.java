/*
 * Holds a list of waiting callbacks that starts empty; the ArrayList does no locking of its own.
 */
package unnamed;

import java.util.ArrayList;

// A pending token request and the callbacks waiting for it.
public final class TokenRequest {
    public final ArrayList callbacks = new ArrayList();
}
