// Stand-in for the device's TUN interface, which Robolectric lacks: a Robolectric shadow of VpnService.Builder
// whose establish() hands the app one end of a packet socket pair (stubs/native/tun_device.c), non-blocking unless
// the app asked for a blocking interface; the other end stays here, where a test or the start writes packets the
// device would send and reads the packets the app writes back.
package standin;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(VpnService.Builder.class)
public class TunDevice {
    static {
        System.loadLibrary("standin_tun");
    }

    /** The device end of the interface the app established last. */
    public static volatile Peer current;

    private static native int socketPair(java.io.FileDescriptor app, java.io.FileDescriptor peer, boolean blocking);

    private static native int shutdownRead(java.io.FileDescriptor peer);

    /** poll(2) for DevicePoll: the count of ready descriptors, or -errno. */
    static native int poll(java.io.FileDescriptor[] fds, short[] events, short[] revents, int timeoutMs);

    @RealObject
    private VpnService.Builder real;

    // The Builder's String forms parse with a libcore-only InetAddress method; the device parses them here.
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws IOException {
        // InetAddress.getByName also resolves a host name here, whereas Android's String forms
        // accept only numeric addresses and throw IllegalArgumentException for anything else.
        return real.addAddress(java.net.InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
        return real.addRoute(java.net.InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws IOException {
        return real.addDnsServer(java.net.InetAddress.getByName(address));
    }

    // App routing: the device checks the package with the app's package manager (Robolectric's) and keeps the list.
    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        return addApplication("allowedApplications", "disallowedApplications", packageName);
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        return addApplication("disallowedApplications", "allowedApplications", packageName);
    }

    @SuppressWarnings("unchecked")
    private VpnService.Builder addApplication(String listName, String otherName, String packageName) throws PackageManager.NameNotFoundException {
        Object config = ReflectionHelpers.getField(real, "mConfig");
        if (ReflectionHelpers.getField(config, otherName) != null) {
            throw new UnsupportedOperationException(otherName + " already set");
        }
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        java.util.List<String> list = ReflectionHelpers.getField(config, listName);
        if (list == null) {
            list = new java.util.ArrayList<>();
            ReflectionHelpers.setField(config, listName, list);
        }
        list.add(packageName);
        return real;
    }

    /**
     * What the app's last established interface was built with: its addresses, its routes (an excluded one has type
     * RTN_THROW) and the apps kept out.
     */
    public static volatile java.util.List<android.net.LinkAddress> addresses;
    public static volatile java.util.List<android.net.RouteInfo> routes;
    public static volatile java.util.List<String> disallowedApplications;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        addresses = new java.util.ArrayList<>(ReflectionHelpers.<java.util.List<android.net.LinkAddress>>getField(real, "mAddresses"));
        routes = new java.util.ArrayList<>(real.routes());
        disallowedApplications = ReflectionHelpers.getField(ReflectionHelpers.getField(real, "mConfig"), "disallowedApplications");
        File appFile = File.createTempFile("tun-app", null);
        File peerFile = File.createTempFile("tun-peer", null);
        appFile.deleteOnExit();
        peerFile.deleteOnExit();
        ParcelFileDescriptor app = ParcelFileDescriptor.open(appFile, ParcelFileDescriptor.MODE_READ_WRITE);
        RandomAccessFile peer = new RandomAccessFile(peerFile, "rw");
        boolean blocking = ReflectionHelpers.getField(ReflectionHelpers.getField(real, "mConfig"), "blocking");
        if (socketPair(app.getFileDescriptor(), peer.getFD(), blocking) != 0) {
            throw new IOException("no socket pair");
        }
        current = new Peer(peer);
        return app;
    }

    /** The device end: one packet a write, one packet a read. */
    public static final class Peer implements AutoCloseable {
        private final RandomAccessFile file;
        private final FileInputStream in;
        private final FileOutputStream out;

        Peer(RandomAccessFile file) throws IOException {
            this.file = file;
            this.in = new FileInputStream(file.getFD());
            this.out = new FileOutputStream(file.getFD());
        }

        public void write(byte[] packet) throws IOException {
            out.write(packet);
        }

        /** The device takes no more packets from the app (as an interface gone down): the app's writes fail. */
        public void refuse() throws IOException {
            if (shutdownRead(file.getFD()) != 0) {
                throw new IOException("no shutdown");
            }
        }

        /** The next packet the app wrote, or null once the app closed its end. */
        public byte[] read() throws IOException {
            byte[] buffer = new byte[65536];
            int n = in.read(buffer);
            return n < 0 ? null : Arrays.copyOf(buffer, n);
        }

        @Override
        public void close() throws IOException {
            file.close();
        }
    }
}
