/*
 * Collects event fields one at a time and builds the Event, checking that the two required fields
 * are set.
 */
package unnamed;

import java.util.HashMap;

/**
 * Builder of an Event (kind 2): b transport name, c code, d payload, e event millis, f uptime
 * millis, g metadata.
 */
public final class RecordBuilder {
    public final int kind;
    public String b;
    public Integer c;
    public Object d;
    public long e;
    public long f;
    public HashMap<String, String> g = new HashMap<>();

    public RecordBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Returns this so calls can chain; a second value for the same name replaces the first.
     */
    public RecordBuilder put(String name, String value) {
        g.put(name, value);
        return this;
    }

    /**
     * Transport name and payload are required. The code may stay null, and both times default to
     * 0.
     */
    public Event c() {
        if (b == null || d == null) {
            throw new IllegalStateException("Missing required properties: transportName encodedPayload");
        }
        return new Event(b, c, d, e, f, g);
    }

    /**
     * Same as c().
     */
    public Event build() {
        return c();
    }
}
