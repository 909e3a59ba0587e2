/*
 * Wraps one TUN file descriptor with an input stream and an output stream that both use that same
 * descriptor. close closes only the ParcelFileDescriptor, which releases the descriptor under both
 * streams, so reads or writes after close fail.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** The established TUN interface: its descriptor and the packet streams over it. */
public final class PacketInterface implements Closeable {
    public final ParcelFileDescriptor descriptor;
    public final FileInputStream input;
    public final FileOutputStream output;

    public PacketInterface(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.input = new FileInputStream(descriptor.getFileDescriptor());
        this.output = new FileOutputStream(descriptor.getFileDescriptor());
    }

    @Override
    public final void close() throws IOException {
        this.descriptor.close();
    }
}
