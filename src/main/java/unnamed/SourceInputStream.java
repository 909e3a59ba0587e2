/*
 * Adapts three kinds of Closeable source to InputStream, and every method switches on kind to pick
 * the behaviour. Kind 0 reads straight from an okio.Buffer. Kind 1 returns decrypted bytes from an
 * InnerTlsConnection, unwrapping and waiting as needed. Kind 2 reads through a SourceReader,
 * refilling its buffer from the underlying source in 8192-byte chunks. Each branch casts source to
 * the type its kind expects, so the kind and the source object must be paired correctly at
 * construction.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;

/**
 * InputStream view over a buffer (kind 0), a TLS connection (kind 1) or a buffered source (kind 2).
 */
public final class SourceInputStream extends InputStream {
    /**
     * No range check is made: any value other than 0, 1 or 2 acts as kind 2 in the read methods,
     * but as kind 1 in available, close and toString.
     */
    public final int kind;
    public final Closeable source;

    public SourceInputStream(Closeable closeable, int i) {
        this.kind = i;
        this.source = closeable;
    }

    @Override
    public final int available() throws IOException {
        int i = this.kind;
        final Closeable closeable = this.source;
        switch (i) {
            case 0:
                // Buffer size is a long, so it is clamped to fit an int; for example, a 3 GB
                // buffer reports 2147483647.
                return (int) Math.min(((okio.Buffer) closeable).size(), 2147483647L);
            case 2:
                SourceReader sourceReader = (SourceReader) closeable;
                // A closed reader is reported through Preconditions.throwState rather than as a
                // byte count.
                if (!sourceReader.closed) {
                    return (int) Math.min(sourceReader.buffer.size(), 2147483647L);
                }
                Preconditions.throwState("closed");
                return 0;
            default:
                // Kind 1 uses InputStream's default, which reports 0 even when decrypted bytes are
                // buffered.
                return super.available();
        }
    }

    @Override
    public final void close() throws IOException {
        int i = this.kind;
        final Closeable closeable = this.source;
        switch (i) {
            case 0:
                // Closing a kind-0 stream leaves the buffer and its contents untouched.
                return;
            case 2:
                ((SourceReader) closeable).close();
                return;
            default:
                // InputStream.close does nothing, so closing a kind-1 stream does not close the
                // TLS connection.
                super.close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        int i = this.kind;
        int i2 = 0;
        final Closeable closeable = this.source;
        switch (i) {
            case 0:
                okio.Buffer buffer = (okio.Buffer) closeable;
                if (buffer.size() <= 0) {
                    return -1;
                }
                // Masking with 255 maps the signed byte into 0..255, so a byte of -1 returns 255
                // and is not mistaken for end of stream.
                return buffer.readByte() & 255;
            case 1:
                byte[] bArr = new byte[1];
                // The single-byte read reuses the array path, so the handshake and unwrap handling
                // exists in only one place.
                if (read(bArr, 0, 1) < 0) {
                    return -1;
                }
                return bArr[0] & 255;
            default:
                SourceReader sourceReader = (SourceReader) closeable;
                if (!sourceReader.closed) {
                    okio.Buffer buffer2 = sourceReader.buffer;
                    // The source is read only when the buffer is empty, pulling up to 8192 bytes;
                    // a result of -1 from the source means end of stream.
                    i2 = (buffer2.size() == 0 && sourceReader.source.read(buffer2, 8192L) == -1) ? -1 : buffer2.readByte() & 255;
                } else {
                    Preconditions.throwState("closed");
                }
                return i2;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.kind;
        int i4 = 0;
        int i5 = -1;
        final Closeable closeable = this.source;
        switch (i3) {
            case 0:
                bArr.getClass();
                return ((okio.Buffer) closeable).read(bArr, i, i2);
            case 1:
                InnerTlsConnection innerTlsConnection = (InnerTlsConnection) closeable;
                TlsSocketTask tlsSocketTask = innerTlsConnection.timeoutTask;
                ByteBuffer byteBuffer = innerTlsConnection.buffer;
                bArr.getClass();
                // Writing the check as i <= length - i2 avoids overflow in i + i2; with length 10,
                // offset 8 and count 3 it fails because 8 > 7.
                if (i >= 0 && i2 >= 0 && i <= bArr.length - i2) {
                    // A zero-length request returns 0 without touching the connection.
                    if (i2 != 0) {
                        innerTlsConnection.drain();
                        // Even when plaintext is already buffered, a pending NEED_WRAP is serviced
                        // so the engine's handshake can move forward before bytes are returned.
                        if (byteBuffer.hasRemaining() && innerTlsConnection.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                            innerTlsConnection.writeOutput(0, 0, InnerTlsConnection.SCRATCH);
                        }
                        // Unwrapping repeats until plaintext is available; an EOFException or a
                        // CLOSED status ends the stream with -1.
                        while (!byteBuffer.hasRemaining()) {
                            SSLEngineResult unwrap;
                            try {
                                unwrap = innerTlsConnection.unwrap();
                            } catch (EOFException unused) {
                                return -1;
                            }
                            if (byteBuffer.hasRemaining()) {
                                if (innerTlsConnection.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                                    innerTlsConnection.writeOutput(0, 0, InnerTlsConnection.SCRATCH);
                                }
                                innerTlsConnection.drain();
                                break;
                            }
                            SSLEngineResult.Status status = unwrap.getStatus();
                            if (status == SSLEngineResult.Status.CLOSED) {
                                return -1;
                            }
                            // BUFFER_UNDERFLOW means the engine needs more network bytes, so it
                            // waits for the timeout supplied by tlsSocketTask before unwrapping
                            // again.
                            if (status == SSLEngineResult.Status.BUFFER_UNDERFLOW) {
                                try {
                                    innerTlsConnection.awaitTimeout(((Number) tlsSocketTask.call()).longValue());
                                } catch (EOFException unused) {
                                    return -1;
                                }
                            } else {
                                if (innerTlsConnection.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                                    innerTlsConnection.writeOutput(0, 0, InnerTlsConnection.SCRATCH);
                                }
                                // If an unwrap consumed nothing and produced no plaintext, it also
                                // waits, so the loop does not spin without progress.
                                if (unwrap.bytesConsumed() == 0) {
                                    if (!byteBuffer.hasRemaining()) {
                                        try {
                                            innerTlsConnection.awaitTimeout(((Number) tlsSocketTask.call()).longValue());
                                        } catch (EOFException unused) {
                                            return -1;
                                        }
                                    }
                                }
                            }
                            innerTlsConnection.drain();
                        }
                        innerTlsConnection.drain();
                        // At most the requested count is copied; asking for 100 bytes with 40
                        // buffered copies 40 and leaves nothing pending.
                        i4 = Math.min(i2, byteBuffer.remaining());
                        byteBuffer.get(bArr, i, i4);
                    }
                    return i4;
                }
                Requirements.fail("Failed requirement.");
                return 0;
            default:
                bArr.getClass();
                SourceReader sourceReader = (SourceReader) closeable;
                okio.Buffer buffer = sourceReader.buffer;
                if (!sourceReader.closed) {
                    // The closed state is checked before the array bounds.
                    ByteRanges.checkRange(bArr.length, i, i2);
                    // When the buffer is empty and the source is exhausted, the initial -1 is
                    // returned as end of stream.
                    if (buffer.size() != 0 || sourceReader.source.read(buffer, 8192L) != -1) {
                        i5 = buffer.read(bArr, i, i2);
                    }
                } else {
                    Preconditions.throwState("closed");
                    i5 = 0;
                }
                return i5;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Closeable closeable = this.source;
        switch (i) {
            case 0:
                return closeable + ".inputStream()";
            case 2:
                return closeable + ".inputStream()";
            default:
                // Kind 1 falls back to Object's default string form.
                return super.toString();
        }
    }
}
