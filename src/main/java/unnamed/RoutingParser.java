/*
 * Validates an untyped settings map and builds an AppRouteConfigurator. Any problem throws
 * IllegalArgumentException with a user-facing message. The checks run in a fixed order: the map is
 * present, the mode is known (a missing mode means the default), packages is a list within the
 * count limit, and each package is a well-formed, short enough, unique name that is not this
 * app's. Last, include must have at least one package.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Reads app-routing settings sent from the Dart side: {mode, packages}. Packages must be valid,
 * distinct Android package names other than this app's, within the limits; "include" needs at
 * least one.
 */
public final class RoutingParser {
    public static final String INVALID = "Invalid app routing settings. Reload the app list and try again.";
    public static final String EMPTY_SELECTION = "Select at least one app to use VPN.";
    /**
     * At least two dot-separated segments, each starting with a letter: "com.example" matches,
     * while "example" and "com.1x" do not.
     */
    static final Pattern PACKAGE = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    public static AppRouteConfigurator parse(String ownPackage, Map settings) {
        RoutingDefaults limits = RoutingConfig.defaults;
        if (settings == null) {
            throw new IllegalArgumentException(INVALID);
        }
        Object mode = settings.get("mode");
        if (mode == null) {
            // Map.get gives null both for a missing key and for an explicit null, so both fall
            // back to the default mode.
            mode = limits.mode;
        }
        if (!AppRouteConfigurator.ALL.equals(mode) && !AppRouteConfigurator.INCLUDE.equals(mode)
                && !AppRouteConfigurator.EXCLUDE.equals(mode)) {
            throw new IllegalArgumentException(INVALID);
        }
        Object raw = settings.get("packages");
        if (raw == null) {
            // Missing packages become an empty list, which all and exclude accept.
            raw = new ArrayList<>();
        }
        if (!(raw instanceof List) || ((List) raw).size() > limits.maxPackages) {
            throw new IllegalArgumentException(INVALID);
        }
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (Object item : (List) raw) {
            if (!(item instanceof String) || ((String) item).length() > limits.maxPackageLength
                    || !PACKAGE.matcher((String) item).matches() || item.equals(ownPackage) || !packages.add((String) item)) {
                throw new IllegalArgumentException(INVALID);
            }
        }
        // Only include needs a selection; exclude with no packages is allowed.
        if (AppRouteConfigurator.INCLUDE.equals(mode) && packages.isEmpty()) {
            throw new IllegalArgumentException(EMPTY_SELECTION);
        }
        // The LinkedHashSet keeps the packages in first-seen order in the result.
        return new AppRouteConfigurator((String) mode, new ArrayList<>(packages));
    }
}
