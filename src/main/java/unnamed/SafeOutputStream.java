/*
 * A FilterOutputStream whose four overrides each forward to the wrapped stream and turn an
 * IOException into the failed flag, so no IOException leaves these methods. The editor learns of
 * errors only by reading failed.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A cache editor's stream that hides write errors: they mark the editor as failed (failed)
 * instead of reaching the writer, and the edit is then thrown away.
 */
public final class SafeOutputStream extends FilterOutputStream {
    public final QrCodeBuilder editor;
    /**
     * Never reset once set; later writes are still attempted.
     */
    public boolean failed;

    public SafeOutputStream(QrCodeBuilder editor, OutputStream out) {
        super(out);
        this.editor = editor;
    }

    @Override
    public void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            failed = true;
        }
    }

    /**
     * The array form is overridden because FilterOutputStream's default sends one byte at a time
     * through write(int).
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            failed = true;
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            failed = true;
        }
    }

    @Override
    public void close() {
        // FilterOutputStream.close would flush first; this override only closes the wrapped
        // stream.
        try {
            out.close();
        } catch (IOException e) {
            failed = true;
        }
    }
}
