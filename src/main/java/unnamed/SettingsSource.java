/*
 * A single method that returns the settings as an untyped map.
 */
package unnamed;

import java.util.Map;

/** Supplies the current settings as a map. */
public interface SettingsSource {
    Map snapshot();
}
