package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A response body read from the exchange's source. o is set once the body is closed; b() marks
 * the body as read to its end.
 */
public abstract class Http1BodySource implements Source {
    public final Http1ExchangeReader owner;
    public boolean o;

    public Http1BodySource(Http1ExchangeReader owner) {
        this.owner = owner;
    }

    // Reads up to byteCount bytes of the body into sink; -1 at its end.
    public long v(Buffer sink, long byteCount) throws IOException {
        try {
            return this.owner.source.read(sink, byteCount);
        } catch (IOException e) {
            b();
            throw e;
        }
    }

    public final void b() {
        this.owner.bodyComplete = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        return v(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.owner.source.timeout();
    }
}
