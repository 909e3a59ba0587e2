// Stand-in for the device's networks as the app uses them (android.net.Network): Robolectric's ShadowNetwork binds
// sockets but its getAllByName/getByName call a hidden platform member that the JVM lacks. On this machine a network
// resolves names with the host's resolver, as Network.getAllByName does on a device for its network.
package standin;

import android.net.Network;
import java.net.InetAddress;
import java.net.UnknownHostException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

@Implements(Network.class)
public class DeviceNetwork extends ShadowNetwork {
    @Implementation
    protected InetAddress[] getAllByName(String host) throws UnknownHostException {
        // Every Network resolves through the host in the same way; on a device, the lookup is
        // bound to this network.
        return InetAddress.getAllByName(host);
    }

    @Implementation
    protected InetAddress getByName(String host) throws UnknownHostException {
        return InetAddress.getByName(host);
    }
}
