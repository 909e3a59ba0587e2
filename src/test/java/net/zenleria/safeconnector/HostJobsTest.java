/*
 * Calls the channel methods that need no server, as the Dart side would, and checks each reply's
 * value or error code. Robolectric shadows install packages, record started activities and switch
 * notifications and permissions on or off. State that one call saves is read back by later calls
 * in the same test. The base class gives every test a fresh app.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import standin.DartConsole;

/** The channel jobs that need no server, each called through the host channel as the Dart side calls it. */
public class HostJobsTest extends HostChannelTest {

    @Test
    public void statusAndConnectionErrorWhileIdle() {
        // While idle the status is disconnected and connectionError answers null, because
        // lastError is empty.
        assertEquals("disconnected", call("status", null).value);
        assertNull(call("connectionError", null).value);
        try {
            // The service's static lastError is set directly, and the host maps a known code to
            // its user-facing message.
            DualPathVpnService.lastError = "trusted_time_unavailable";
            assertEquals("Secure time verification is temporarily unavailable. Check your connection and try again.",
                    call("connectionError", null).value);
            // Free text that is not a known code gets the generic failure message, never the raw
            // text.
            DualPathVpnService.lastError = "VPN setup failed";
            assertEquals("VPN connection failed. Please try again.", call("connectionError", null).value);
        } finally {
            // Cleared even if an assertion fails, so the value does not linger past this check.
            DualPathVpnService.lastError = "";
        }
    }

    @Test
    public void chinaRouteInfoIsTheBuiltInTable() {
        // The table ships with the app, and its counts and digest are fixed values.
        Map<?, ?> info = (Map<?, ?>) call("getChinaRouteInfo", null).value;
        assertEquals("2026-10-29", info.get("updatedAt"));
        assertEquals(5516, info.get("ipv4"));
        assertEquals(2035, info.get("ipv6"));
        assertEquals("rir-delegation", info.get("basis"));
        // Only the digest's length is checked; a SHA-256 digest in hex is always 64 characters.
        assertEquals(64, ((String) info.get("sha256")).length());
    }

    @Test
    public void languagePreferenceTakesSupportedLanguagesAndSystemOnly() {
        // Before any choice is made, the preference is system.
        assertEquals("system", call("getLanguagePreference", null).value);
        assertNull(call("setLanguagePreference", Collections.singletonMap("language", "zh")).value);
        assertEquals("zh", call("getLanguagePreference", null).value);
        // An unsupported language is refused with invalid_language, and the stored choice stays as
        // it was.
        assertEquals("invalid_language", call("setLanguagePreference", Collections.singletonMap("language", "de")).code);
        assertEquals("zh", call("getLanguagePreference", null).value);
        // system is accepted as a value and brings back the default.
        assertNull(call("setLanguagePreference", Collections.singletonMap("language", "system")).value);
        assertEquals("system", call("getLanguagePreference", null).value);
    }

    @Test
    public void clientUpdateStateIsSavedReadBackAndCapped() {
        // Before anything is saved, the state is an empty map.
        Map<?, ?> info = (Map<?, ?>) call("clientUpdateInfo", null).value;
        assertEquals("android", info.get("platform"));
        assertEquals("website", info.get("channel"));
        assertEquals(Collections.emptyMap(), info.get("state"));

        // A small state saves without an error code.
        DartConsole.Reply saved = call("saveClientUpdateState", Collections.singletonMap("dismissed", "1.0.48"));
        assertNull(saved.toString(), saved.code);
        assertEquals(Collections.singletonMap("dismissed", "1.0.48"), ((Map<?, ?>) call("clientUpdateInfo", null).value).get("state"));

        // A 32 768-character value is over the host's limit, so the save is refused and the
        // earlier state remains.
        char[] big = new char[32768];
        java.util.Arrays.fill(big, 'x');
        assertEquals("host", call("saveClientUpdateState", Collections.singletonMap("dismissed", new String(big))).code);
        assertEquals(Collections.singletonMap("dismissed", "1.0.48"), ((Map<?, ?>) call("clientUpdateInfo", null).value).get("state"));
    }

    @Test
    public void legacyWebsiteInstalledLooksForTheEarlierBuild() {
        // The check looks for an installed package with the earlier build's name, so it answers
        // false until that package is installed.
        assertEquals(Boolean.FALSE, call("legacyWebsiteInstalled", null).value);
        PackageInfo legacy = new PackageInfo();
        legacy.packageName = "net.zenleria.safeconnector";
        shadowOf(activity.getPackageManager()).installPackage(legacy);
        // Installing it through the shadow package manager changes the answer to true.
        assertEquals(Boolean.TRUE, call("legacyWebsiteInstalled", null).value);
    }

    @Test
    public void observeTrialHardwareAndUnknownMethodsAnswerTheirDesignedErrors() {
        // This method answers with the host code and a retry message, never a value.
        DartConsole.Reply trial = call("observeTrialHardware", null);
        assertEquals("host", trial.code);
        assertEquals("Unable to complete the request. Check your connection and retry.", trial.message);
        // A method the host does not know gets the host code with the payments message.
        DartConsole.Reply unknown = call("noSuchMethod", null);
        assertEquals("host", unknown.code);
        assertEquals("Payments are not available in this website build yet.", unknown.message);
    }

    @Test
    public void openLegalLinkAndClientUpdateOpenOnlyAllowedUrls() {
        // An allowed link answers without an error and starts a VIEW intent with the exact URL.
        assertNull(call("openLegalLink", "https://vendor.example/pp").code);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://vendor.example/pp", opened.getDataString());
        // A link on another host is refused with invalid_link.
        assertEquals("invalid_link", call("openLegalLink", "https://other.example/pp").code);

        DartConsole.Reply update = call("openClientUpdate", "https://vendor.example/download/app.apk");
        // A download link on the allowed host starts an activity with the exact URL.
        assertNull(update.toString(), update.code);
        assertEquals("https://vendor.example/download/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        // Plain http is refused, and the empty activity queue shows that nothing was started.
        assertEquals("host", call("openClientUpdate", "http://vendor.example/download/app.apk").code);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void supportMetadataDiagnosticsAndTrafficWhileNoVpnRuns() throws Exception {
        // The metadata reports the idle state, the platform and the app version.
        Map<?, ?> meta = (Map<?, ?>) call("supportMetadata", null).value;
        assertEquals("disconnected", meta.get("connectionState"));
        assertEquals("android", meta.get("platform"));
        assertEquals("1.0.47", meta.get("appVersion"));
        JSONObject diagnostics = diagnostics();
        // With no VPN running, diagnostics come from saved history, which is empty in a fresh app.
        assertEquals("saved_history", diagnostics.getString("diagnosticSource"));
        assertEquals(0, diagnostics.getJSONArray("recentFailures").length());
        DartConsole.Reply traffic = call("trafficStats", null);
        // While idle, trafficStats answers with neither an error code nor a value.
        assertNull(traffic.code);
        assertNull(traffic.value);
    }

    @Test
    public void reconnectNoticePermissionIsOfferedOnceAndAnsweredByCode71() {
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, the permission is not granted yet may still be requested.
        shadowOf(notifications).setNotificationsEnabled(false);
        Map<?, ?> before = (Map<?, ?>) call("reconnectNoticePermission", null).value;
        assertEquals(Boolean.FALSE, before.get("allowed"));
        assertEquals(Boolean.TRUE, before.get("mayRequest"));
        // Deferring once clears mayRequest, so the prompt is offered only a single time.
        assertNull(call("deferReconnectNoticePermission", null).code);
        assertEquals(Boolean.FALSE, ((Map<?, ?>) call("reconnectNoticePermission", null).value).get("mayRequest"));

        assertNull(call("openConnectionNotificationSettings", null).code);
        // Opening the settings starts the app's notification settings screen.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // The user grants the prompt; the answer arrives through onRequestPermissionsResult.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Runs when the looper idles during the call below, after the host has asked for the
            // permission with request code 71.
            assertEquals(71, shadowOf(activity).getLastRequestedPermission().requestCode);
            shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            shadowOf(notifications).setNotificationsEnabled(true);
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; the host answers the
            // pending request from this callback.
            activity.onRequestPermissionsResult(71, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        });
        // The request call replies only after that callback, with true because the permission was
        // granted.
        assertEquals(Boolean.TRUE, call("requestReconnectNoticePermission", null).value);
    }
}
