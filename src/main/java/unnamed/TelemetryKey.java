/*
 * String keys naming the six parts of an address, one per TelemetryPayload field. The private
 * constructor makes Companion the only instance.
 */
package unnamed;

/** Keys of an address in telemetry maps. */
public final class TelemetryKey {
    public static final TelemetryKey Companion = new TelemetryKey();
    public static final String LINE1 = "line1";
    public static final String LINE2 = "line2";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String COUNTRY = "country";
    public static final String POSTAL_CODE = "postal_code";

    private TelemetryKey() {
    }
}
