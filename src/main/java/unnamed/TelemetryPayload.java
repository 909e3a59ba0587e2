/*
 * Immutable value holding six address strings exactly as passed. Nothing is validated, trimmed or
 * joined, and equality stays the default identity comparison.
 */
package unnamed;

/** A postal address as reported with telemetry; any part may be null. */
public final class TelemetryPayload {
    public final String line1;
    public final String line2;
    public final String city;
    public final String state;
    public final String country;
    public final String postalCode;

    public TelemetryPayload(String line1, String line2, String city, String state, String country, String postalCode) {
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
    }
}
