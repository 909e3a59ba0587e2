// Stand-in for the device's TUN interface, which Robolectric lacks: a Robolectric shadow of VpnService.Builder
// whose establish() hands the app one end of a packet socket pair (stubs/native/tun_device.c); the other end stays
// here, where a test or the start writes packets the device would send and reads the packets the app writes back.
package standin;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VpnService.Builder.class)
public class TunDevice {
    static {
        System.loadLibrary("standin_tun");
    }

    /** The device end of the interface the app established last. */
    public static volatile Peer current;

    private static native int socketPair(java.io.FileDescriptor app, java.io.FileDescriptor peer);

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        File appFile = File.createTempFile("tun-app", null);
        File peerFile = File.createTempFile("tun-peer", null);
        appFile.deleteOnExit();
        peerFile.deleteOnExit();
        ParcelFileDescriptor app = ParcelFileDescriptor.open(appFile, ParcelFileDescriptor.MODE_READ_WRITE);
        RandomAccessFile peer = new RandomAccessFile(peerFile, "rw");
        if (socketPair(app.getFileDescriptor(), peer.getFD()) != 0) {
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
