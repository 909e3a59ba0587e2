/*
 * Sends selected IP packets around the VPN through a native component and carries its replies
 * back. handles decides from a packet's destination whether it belongs here, and offer queues it
 * for an asynchronous sender. writePacket and readPacket move packets into and out of the native
 * handle, and deliverPacket filters inbound packets before the output callback sees them. The
 * constructor loads the library, checks its version, creates the handle, then builds the queue and
 * starts the receive loop, tearing down on any failure. retire stops sending, stops receiving and
 * frees the handle, in that order and at most once.
 */
package net.zenleria.safeconnector;

import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Keep;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

import unnamed.Action;
import unnamed.AddressFilter;
import unnamed.BypassAction;
import unnamed.BypassPacketAction;
import unnamed.ConstructorMarker;
import unnamed.AsyncSendQueue;
import unnamed.DirectRanges;
import unnamed.LazyValue;
import unnamed.ReceiveLoop;
import unnamed.SafeLazy;
import unnamed.Termination;
import unnamed.UnitValue;

@Keep
public final class NativeChinaBypass implements Closeable {

    /**
     * Used by protectSocket to keep sockets out of the tunnel and, for a DualPathVpnService, to
     * find the network to bind them to.
     */
    private final VpnService service;

    /**
     * Address ranges as parallel start and end arrays, IPv4 as single longs and IPv6 as high and
     * low 64-bit halves; handles binary-searches them, so each start array must be sorted
     * ascending.
     */
    private final DirectRanges data;

    /**
     * Raw 4- or 16-byte addresses resolved in the constructor; a destination equal to one of them
     * is refused by handles.
     */
    private final List<byte[]> exclusions;

    /**
     * Applied to inbound packets in deliverPacket; it gets a prefix only when include is set.
     */
    private final AddressFilter filter;

    private final Function1<? super byte[], UnitValue> output;

    private final Action failed;

    /**
     * Shared with the Termination; offer, protectSocket and deliverPacket check it so nothing
     * moves once shutdown has begun.
     */
    private final AtomicBoolean closed;

    /**
     * Native instance id; a zero from nativeCreate means creation failed and is rejected.
     */
    private final long handle;

    private final Termination termination;

    /**
     * Null until assigned in the constructor; the close hooks and drops check for null because
     * teardown can run before either worker exists.
     */
    private AsyncSendQueue send;

    private ReceiveLoop receive;

    /**
     * Lazily holds the result of loaded_delegate$lambda$0: true once the library has loaded, false
     * if loading threw.
     */
    private static final LazyValue loaded = new SafeLazy(() -> loaded_delegate$lambda$0());

    public NativeChinaBypass(VpnService service, DirectRanges data, String tag, boolean include, List<String> countries, String prefix, Function1<? super byte[], UnitValue> output, Action failed) {
        try {
            this.service = service;
            this.data = data;
            this.output = output;
            this.failed = failed;
            this.closed = new AtomicBoolean(false);
            List<String> hosts = countries;
            List resolved = new ArrayList(hosts.size());
            Iterator<String> it = hosts.iterator();
            // Each entry is resolved with InetAddress.getByName and only its raw address bytes are
            // kept; a failed lookup aborts construction with UnknownHostException, rethrown
            // unwrapped.
            while (it.hasNext()) {
                resolved.add(InetAddress.getByName(it.next()).getAddress());
            }
            this.exclusions = resolved;
            // With include set and no prefix, the prefix comes from the trailing digits of tag in
            // hex: tag "tun12" yields "12", which is "c" in hex, giving "fd77:6470::c". A tag with
            // no trailing digits yields an empty string, and parseInt throws
            // NumberFormatException.
            this.filter = new AddressFilter(tag, include ? prefix != null ? prefix : "fd77:6470::" + Integer.toString(Integer.parseInt(tag.replaceFirst("^.*?(\\d*)$", "$1")), 16) : null);
            // Construction stops unless the library loaded and reports exactly the expected
            // version string.
            if (!((Boolean) loaded.getValue()).booleanValue() || !java.util.Objects.equals(nativeVersion(), "b138d693a3db6a915e29c6ff5d404c6eb0e4df1e49540d590f4906fa94dc3ac9")) {
                throw new IllegalStateException("Country routing component unavailable");
            }
            // The label carries the prefix after a bar when one is set, so tag "tun1" with prefix
            // "p" becomes "tun1|p"; countries is sent comma-joined.
            this.handle = nativeCreate(tag + (prefix != null ? "|" + prefix : ""), include, String.join(",", countries));
            if (this.handle == 0) {
                throw new IllegalStateException("Country routing component unavailable");
            }
            // Termination is built only after a nonzero handle exists, so the teardown it drives
            // has a real handle to close.
            this.termination = new Termination(this.closed, new BypassAction(this, 0), new BypassAction(this, 1), new BypassAction(this, 2), this.failed);
            try {
                this.send = new AsyncSendQueue(new BypassPacketAction(this, 0), new BypassAction(this, 3));
                this.receive = new ReceiveLoop(new BypassPacketAction(this, 1), new BypassPacketAction(this, 2), new BypassAction(this, 4));
                this.receive.start();
                // If the closed flag is already set once the loop has started, the loop is stopped
                // and construction fails rather than returning an instance that can no longer
                // forward.
                if (this.closed.get()) {
                    ReceiveLoop receiver = this.receive;
                    if (receiver != null) {
                        receiver.stop();
                    }
                    throw new IOException("Direct forwarding stopped");
                }
            } catch (Throwable error) {
                // Setup failure tears down whatever was created, without the failure callback, and
                // the original error is rethrown even if teardown itself throws.
                try {
                    retire(false);
                } catch (Throwable ignored) {
                    throw error;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Checked errors such as the IOException above leave the constructor as they are, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When bit 0x20 of mask is set, prefix is passed on as null; the other bits and marker are
     * ignored.
     */
    public NativeChinaBypass(VpnService service, DirectRanges data, String tag, boolean include, List countries, String prefix, Function1 output, Action failed, int mask, ConstructorMarker marker) {
        this(service, data, tag, include, countries, (mask & 0x20) != 0 ? null : prefix, output, failed);
    }

    private static final UnitValue _init_$lambda$3(NativeChinaBypass nativeChinaBypass) {
        AsyncSendQueue send = nativeChinaBypass.send;
        if (send != null) {
            send.close();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue _init_$lambda$4(NativeChinaBypass nativeChinaBypass) {
        ReceiveLoop receive = nativeChinaBypass.receive;
        if (receive != null) {
            receive.stop();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue _init_$lambda$5(NativeChinaBypass nativeChinaBypass) {
        nativeChinaBypass.nativeClose(nativeChinaBypass.handle);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue _init_$lambda$6(NativeChinaBypass nativeChinaBypass, byte[] buffer) {
        buffer.getClass();
        // The native write must take the whole packet; any other count, including an error return,
        // ends forwarding with an exception.
        if (nativeChinaBypass.nativeWrite(nativeChinaBypass.handle, buffer) == buffer.length) {
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("Direct forwarding stopped");
    }

    /**
     * Unlike close, this teardown passes quick as true, so the failure callback runs too.
     */
    private static final UnitValue _init_$lambda$7(NativeChinaBypass nativeChinaBypass) {
        nativeChinaBypass.retire(true);
        return UnitValue.INSTANCE;
    }

    private static final int _init_$lambda$8(NativeChinaBypass nativeChinaBypass, byte[] buffer) {
        buffer.getClass();
        return nativeChinaBypass.nativeRead(nativeChinaBypass.handle, buffer);
    }

    private static final UnitValue _init_$lambda$9(NativeChinaBypass nativeChinaBypass, byte[] buffer) {
        buffer.getClass();
        // Inbound packets are dropped once closed or when the filter rejects them.
        if (!nativeChinaBypass.closed.get() && nativeChinaBypass.filter.accept(buffer, false)) {
            nativeChinaBypass.output.invoke(buffer);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as _init_$lambda$7: teardown followed by the failure callback.
     */
    private static final UnitValue _init_$lambda$10(NativeChinaBypass nativeChinaBypass) {
        nativeChinaBypass.retire(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Static wrappers give other classes access to the private hooks above, each forwarding its
     * arguments unchanged.
     */
    public static UnitValue onReceiveStopped(NativeChinaBypass bypass) {
        return _init_$lambda$10(bypass);
    }

    public static boolean loadNativeLibrary() {
        return loaded_delegate$lambda$0();
    }

    public static UnitValue writePacket(NativeChinaBypass bypass, byte[] buffer) {
        return _init_$lambda$6(bypass, buffer);
    }

    public static UnitValue onSendStopped(NativeChinaBypass bypass) {
        return _init_$lambda$7(bypass);
    }

    public static UnitValue deliverPacket(NativeChinaBypass bypass, byte[] buffer) {
        return _init_$lambda$9(bypass, buffer);
    }

    public static UnitValue closeReceive(NativeChinaBypass bypass) {
        return _init_$lambda$4(bypass);
    }

    public static int readPacket(NativeChinaBypass bypass, byte[] buffer) {
        return _init_$lambda$8(bypass, buffer);
    }

    public static UnitValue closeSend(NativeChinaBypass bypass) {
        return _init_$lambda$3(bypass);
    }

    public static UnitValue closeNative(NativeChinaBypass bypass) {
        return _init_$lambda$5(bypass);
    }

    private final native void nativeClose(long handle);

    private final native long nativeCreate(String label, boolean excluding, String countryCodes);

    private final native int nativeRead(long handle, byte[] buffer);

    private final native String nativeVersion();

    private final native int nativeWrite(long handle, byte[] packet);

    private static final boolean loaded_delegate$lambda$0() {
        try {
            System.loadLibrary("dualpath_direct");
            return true;
        } catch (Throwable error) {
            return false;
        }
    }

    private final void retire(boolean quick) {
        Termination termination = this.termination;
        // Only the caller that flips done from false to true runs teardown; later calls return at
        // once.
        if (termination.done.compareAndSet(false, true)) {
            Throwable fatal = null;
            // Each step runs even if an earlier one threw: ordinary errors are swallowed, while a
            // VirtualMachineError or ThreadDeath is remembered, the last one winning, and rethrown
            // after all steps.
            try {
                termination.closeSend.invoke();
            } catch (Throwable error) {
                if ((error instanceof VirtualMachineError) || (error instanceof ThreadDeath)) {
                    fatal = error;
                }
            }
            try {
                termination.closeReceive.invoke();
            } catch (Throwable error) {
                if ((error instanceof VirtualMachineError) || (error instanceof ThreadDeath)) {
                    fatal = error;
                }
            }
            try {
                termination.closeNative.invoke();
            } catch (Throwable error) {
                if ((error instanceof VirtualMachineError) || (error instanceof ThreadDeath)) {
                    fatal = error;
                }
            }
            // With quick set the failure callback also runs; if it throws, a remembered fatal
            // error is thrown in its place.
            if (quick) {
                try {
                    termination.onFailure.invoke();
                } catch (Throwable error) {
                    if (fatal != null) {
                        throw sneakyThrow(fatal);
                    }
                    throw error;
                }
            }
            if (fatal != null) {
                throw sneakyThrow(fatal);
            }
        }
    }

    @Override
    public void close() {
        // An explicit close tears down without invoking the failure callback.
        retire(false);
    }

    /**
     * Counts packets the send queue refused; zero before the queue exists.
     */
    public final long drops() {
        AsyncSendQueue sender = this.send;
        if (sender != null) {
            AtomicLong counter = sender.dropped;
            if (counter != null) {
                return counter.get();
            }
        }
        return 0L;
    }

    public final boolean handles(byte[] packet) {
        packet.getClass();
        long[] startHighs = this.data.ipv6StartHighs;
        long[] starts = this.data.ipv4Starts;
        // Shorter than a minimal IPv4 header, so not handled.
        if (packet.length < 20) {
            return false;
        }
        // The high nibble of the first byte is the IP version: 0x40 for IPv4, 0x60 for IPv6.
        int version = packet[0] & 0xf0;
        if (version == 64) {
            // IPv4 destination address
            long destination = (packet[16] & 0xffL) << 24 | (packet[17] & 0xffL) << 16 | (packet[18] & 0xffL) << 8 | packet[19] & 0xffL;
            // Index of the first range starting after the destination
            int low = 0;
            int high = starts.length;
            // Upper-bound search: low ends as the number of starts not above the destination, so
            // range low - 1 is the only candidate.
            while (low < high) {
                int middle = (low + high) >>> 1;
                if (starts[middle] <= destination) {
                    low = middle + 1;
                } else {
                    high = middle;
                }
            }
            // Example: starts [10, 50], ends [20, 60]; destination 55 gives low 2 and 55 <= 60, so
            // it is inside, while 30 gives low 1 and 30 > 20, so it is outside.
            if (low <= 0 || destination > this.data.ipv4Ends[low - 1]) {
                return false;
            }
        } else {
            // IPv6 needs the full 40-byte header; any other version is not handled.
            if (packet.length < 40 || version != 96) {
                return false;
            }
            // IPv6 destination address as two unsigned 64-bit halves
            long destinationHigh = 0L;
            for (int index = 0; index < 8; index++) {
                destinationHigh = destinationHigh << 8 | packet[24 + index] & 0xffL;
            }
            long destinationLow = 0L;
            for (int index = 0; index < 8; index++) {
                destinationLow = destinationLow << 8 | packet[32 + index] & 0xffL;
            }
            int low = 0;
            int high = startHighs.length;
            while (low < high) {
                int middle = (low + high) >>> 1;
                long startHigh = startHighs[middle];
                long startLow = this.data.ipv6StartLows[middle];
                // Unsigned 128-bit comparison, high halves first and low halves only when the
                // highs are equal; destination at or above the start moves low right.
                if (Long.compareUnsigned(destinationHigh, startHigh) >= 0 && (destinationHigh != startHigh || Long.compareUnsigned(destinationLow, startLow) >= 0)) {
                    low = middle + 1;
                } else {
                    high = middle;
                }
            }
            if (low <= 0) {
                return false;
            }
            long endHigh = this.data.ipv6EndHighs[low - 1];
            long endLow = this.data.ipv6EndLows[low - 1];
            // Inside only when the destination is at or below the candidate's end, compared the
            // same way.
            if (Long.compareUnsigned(endHigh, destinationHigh) < 0 || (endHigh == destinationHigh && Long.compareUnsigned(endLow, destinationLow) < 0)) {
                return false;
            }
        }
        // The destination starts at byte 16 in an IPv4 header and at byte 24 in IPv6.
        int offset = (packet[0] & 0xf0) == 64 ? 16 : 24;
        // Destinations matching an excluded address are not handled here
        exclusionLoop:
        for (byte[] address : this.exclusions) {
            // An exclusion is compared only with destinations of the same family, by exact byte
            // match.
            if (address.length == (offset == 16 ? 4 : 16) && packet.length >= address.length + offset) {
                for (int index = 0; index < address.length; index++) {
                    if (packet[offset + index] != address[index]) {
                        continue exclusionLoop;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final void offer(byte[] packet) {
        packet.getClass();
        // Packets offered after shutdown are dropped without being counted.
        if (this.closed.get()) {
            return;
        }
        AsyncSendQueue sender = this.send;
        if (sender != null) {
            synchronized (sender.lock) {
                if (!sender.closed) {
                    // A refused add is counted in dropped; when the queue is closed the packet is
                    // ignored uncounted.
                    if (!sender.queue.add(packet, false)) {
                        sender.dropped.incrementAndGet();
                    }
                    // Wakes any thread waiting on the lock, such as one draining the queue.
                    sender.lock.notifyAll();
                }
            }
        }
    }

    public final boolean protectSocket(int descriptor) {
        Network network;
        ParcelFileDescriptor parcelFileDescriptor;
        // VpnService.protect keeps the socket's traffic out of the tunnel; if it fails or this
        // instance is closed, nothing else is tried.
        if (this.closed.get() || !this.service.protect(descriptor)) {
            return false;
        }
        network = this.service instanceof DualPathVpnService ? ((DualPathVpnService) this.service).underlyingNetwork : null;
        // Without an underlying network the method returns false even though protect succeeded.
        if (network != null) {
            try {
                // fromFd holds a duplicate of the descriptor, so closing it afterwards leaves the
                // caller's socket open while the binding stays on the socket.
                parcelFileDescriptor = ParcelFileDescriptor.fromFd(descriptor);
                try {
                    network.bindSocket(parcelFileDescriptor.getFileDescriptor());
                } catch (Throwable error) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                parcelFileDescriptor.close();
                // Closing during the bind counts as failure.
                return !this.closed.get();
            } catch (Exception exception) {
                // Binding failed; the socket is reported as not protected
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them on the constructor
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
