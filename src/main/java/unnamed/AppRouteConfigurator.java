/*
 * Holds the per-app routing choice as a mode string and a package list. apply turns it into allow
 * or disallow calls on a builder, and toMap, toJson and fromJson convert it. fromJson accepts only
 * version 1, so toJson and fromJson must change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-routing settings: mode "all" sends every app through the VPN, "include" only the
 * listed packages, "exclude" every app but the listed ones. apply hands them to a VPN builder.
 */
public final class AppRouteConfigurator {
    public static final String ALL = "all";
    public static final String INCLUDE = "include";
    public static final String EXCLUDE = "exclude";
    public static final String NOT_INSTALLED = "Some selected apps are no longer installed. Update your selection before connecting.";

    public final String mode;
    public final List<String> packages;

    public AppRouteConfigurator(String mode, List<String> packages) {
        this.mode = mode;
        this.packages = packages;
    }

    /**
     * An included app that is no longer installed fails the setup; excluded apps that are gone
     * are skipped. Outside "include" this app itself stays out of the tunnel. A builder takes
     * either allowed or disallowed apps, never both.
     */
    public void apply(String ownPackage, Function1 isInstalled, Function1 allow, Function1 disallow) {
        // Every listed package is checked before anything is allowed, so one missing app throws
        // before any allow call and the builder is left untouched.
        if (mode.equals(INCLUDE)) {
            for (String name : packages) {
                if (!Boolean.TRUE.equals(isInstalled.invoke(name))) {
                    throw new IllegalStateException(NOT_INSTALLED);
                }
            }
            for (String name : packages) {
                allow.invoke(name);
            }
            return;
        }
        // Reached for "all", "exclude" and any other mode string, so an unrecognised mode behaves
        // like "all".
        disallow.invoke(ownPackage);
        if (mode.equals(EXCLUDE)) {
            // Example: with packages [a, b] where only b is installed, disallow(b) is the only
            // call after the disallow of ownPackage.
            for (String name : packages) {
                if (Boolean.TRUE.equals(isInstalled.invoke(name))) {
                    disallow.invoke(name);
                }
            }
        }
    }

    public LinkedHashMap<String, Object> toMap() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("mode", mode);
        // Copies the list, so whoever edits the map's list does not change this configuration's
        // packages.
        map.put("packages", new ArrayList<>(packages));
        return map;
    }

    public String toJson() {
        try {
            return new JSONObject().put("version", 1).put("mode", mode).put("packages", new JSONArray(packages)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppRouteConfigurator fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // optInt gives 0 when "version" is missing or not a number, so such input is rejected just
        // like any other version.
        if (object.optInt("version") != 1) {
            throw new JSONException("Unknown app routing version");
        }
        JSONArray array = object.getJSONArray("packages");
        ArrayList<String> packages = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            packages.add(array.getString(i));
        }
        // The mode is taken as written; any string passes, not only the three constants.
        return new AppRouteConfigurator(object.getString("mode"), packages);
    }
}
