package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import android.net.LinkAddress;
import android.net.RouteInfo;
import org.junit.Test;
import unnamed.AppRouteConfigurator;
import standin.DartConsole;
import standin.TunDevice;

public class RoutingJobsTest extends HostChannelTest {
    /**
     * Mode plus package names as setAppRouting takes them; passing no packages gives an empty
     * list.
     */
    private static Map<String, Object> routing(String mode, String... packages) {
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("mode", mode);
        args.put("packages", Arrays.asList(packages));
        return args;
    }

    /**
     * One enabled rule for the prefix, inside a rule set that is itself enabled.
     */
    private static Map<String, Object> bypass(String prefix) {
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("prefix", prefix);
        rule.put("enabled", true);
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("enabled", true);
        args.put("rules", List.of(rule));
        return args;
    }

    @Test
    public void routingSelectionIsSavedAndReadBack() {
        DartConsole.Reply saved = call("setAppRouting", routing("exclude", "com.example.mail"));
        assertEquals(saved.toString(), "exclude", ((Map) saved.value).get("mode"));
        Map read = (Map) call("getAppRouting", null).value;
        assertEquals("exclude", read.get("mode"));
        assertEquals(List.of("com.example.mail"), read.get("packages"));
    }

    @Test
    public void invalidRoutingSelectionIsRefused() {
        // An unknown mode is refused, and so is include with no packages to include.
        assertEquals("app_routing", call("setAppRouting", routing("everything")).code);
        assertEquals("app_routing", call("setAppRouting", routing("include")).code);
    }

    @Test
    public void selectionNamingAnUninstalledAppIsRefused() {
        Object before = call("getAppRouting", null).value;
        DartConsole.Reply reply = call("setAppRouting", routing("include", "com.example.gone"));
        assertEquals(reply.toString(), "app_routing", reply.code);
        assertEquals(AppRouteConfigurator.NOT_INSTALLED, reply.message);
        // A refused save leaves the stored selection exactly as it was.
        assertEquals(before, call("getAppRouting", null).value);
    }

    @Test
    public void saveWhileAnotherIsPendingIsRefused() throws Exception {
        DartConsole.Reply[] first = send("setAppRouting", routing("all"));
        // The first save stays pending until the main looper runs its completion.
        assertEquals("app_routing_pending", call("setAppRouting", routing("all")).code);
        // Once the looper runs, the first save completes normally.
        await(() -> first[0] != null);
        assertEquals("all", ((Map) first[0].value).get("mode"));
    }

    @Test
    public void bypassRulesAreSavedAndReadBack() {
        DartConsole.Reply saved = call("setBypassRules", bypass("203.0.113.0/24"));
        assertTrue(saved.toString(), !saved.isError());
        Map read = (Map) call("getBypassRules", null).value;
        assertEquals(Boolean.TRUE, read.get("enabled"));
        assertEquals("203.0.113.0/24", ((Map) ((List) read.get("rules")).get(0)).get("prefix"));
    }

    @Test
    public void ruleInsideNeverBypassableRangeIsRefused() {
        // Both prefixes lie in ranges the service never lets bypass the tunnel, so each is refused
        // whatever its length.
        assertEquals("bypass_rules", call("setBypassRules", bypass("127.0.0.0/8")).code);
        assertEquals("bypass_rules", call("setBypassRules", bypass("10.77.0.0/25")).code);
    }

    @Test
    public void setWhileConnectedIsRefused() throws Exception {
        VpnJobsTest.activate(this);
        VpnJobsTest.connect(this);
        await(() -> "connected".equals(DualPathVpnService.status));
        // While connected, both settings are locked, each with its own code, and the refused
        // bypass rule is not stored.
        assertEquals("bypass_rules", call("setBypassRules", bypass("203.0.113.0/24")).code);
        assertEquals("app_routing_active", call("setAppRouting", routing("all")).code);
        assertEquals(List.of(), ((Map) call("getBypassRules", null).value).get("rules"));
    }

    @Test
    public void tunnelIsBuiltWithTheSavedRoutingAndBypassRules() throws Exception {
        // The routing services of an earlier test's application (Robolectric makes one a test) must not serve this one.
        unnamed.RoutingServices.holder = null;
        call("setBypassRules", bypass("203.0.113.0/24"));
        // com.example.mail is installed on the device (stubs/server/apps.json); com.example.gone is not.
        assertEquals("exclude", ((Map) call("setAppRouting", routing("exclude", "com.example.mail", "com.example.gone")).value).get("mode"));
        // Clearing the recorded routes lets await see the ones from this connection only.
        TunDevice.routes = null;
        VpnJobsTest.activate(this);
        VpnJobsTest.connect(this);
        await(() -> TunDevice.routes != null);
        // The app's own package is excluded first, then the installed selected app; the
        // uninstalled name, though accepted at save, is dropped when the tunnel is built.
        assertEquals(List.of(activity.getPackageName(), "com.example.mail"), TunDevice.disallowedApplications);
        // The bypass prefix shows up as a throw route, which sends its traffic outside the tunnel.
        assertTrue(TunDevice.routes.toString(), TunDevice.routes.stream().anyMatch(route ->
                route.getType() == RouteInfo.RTN_THROW && route.getDestination().toString().equals("203.0.113.0/24")));
    }

    @Test
    public void aDualStackConfigurationWithoutAnIPv6AddressGetsOneDerivedFromItsIPv4() throws Exception {
        // A registration of the protocol before connection leases names dual-stack routing and the IPv4 address alone.
        standIns.control.setLegacyRegistrations(true);
        try {
            TunDevice.addresses = null;
            VpnJobsTest.activate(this);
            VpnJobsTest.connect(this);
            await(() -> TunDevice.addresses != null);
            String ipv4 = DualPathVpnService.instance.getLeaseClient().currentConfiguration().getString("expectedIP");
            // The derived IPv6 address puts the last IPv4 octet, in hex, after the fd77:6470::
            // prefix; a last octet of 26 gives the suffix 1a.
            String derived = "fd77:6470::" + Integer.toHexString(Integer.parseInt(ipv4.substring(ipv4.lastIndexOf('.') + 1)));
            // The tunnel is given the IPv4 address first, then the derived IPv6 one.
            assertEquals(List.of(InetAddress.getByName(ipv4), InetAddress.getByName(derived)),
                    TunDevice.addresses.stream().map(LinkAddress::getAddress).collect(Collectors.toList()));
        } finally {
            // Normal registrations are restored even if an assertion fails, so later tests start
            // from the usual state.
            standIns.control.setLegacyRegistrations(false);
        }
    }
}
