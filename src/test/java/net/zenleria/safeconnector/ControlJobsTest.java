package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

public class ControlJobsTest extends HostChannelTest {
    @Test
    public void deviceIdIsTheDeviceKeysHexNumber() {
        Object id = call("deviceID", null).value;
        assertTrue(String.valueOf(id), String.valueOf(id).matches("[0-9a-f]{64}"));
    }

    @Test
    public void deviceIdentityNamesTheSameDeviceWithoutRecovery() {
        Map identity = (Map) call("deviceIdentity", null).value;
        assertEquals(call("deviceID", null).value, identity.get("identityID"));
        assertEquals(Boolean.FALSE, identity.get("recoveryRequired"));
    }

    @Test
    public void subscriptionStatusIsInactiveUntilTheServerActivatesTheDevice() {
        Map status = (Map) call("subscriptionStatus", null).value;
        assertEquals("inactive", status.get("access"));
        assertTrue(standIns.control.log().contains("POST /v1/auth/token 200"));
    }
}
