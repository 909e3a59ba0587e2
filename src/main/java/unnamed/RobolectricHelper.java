package unnamed;

/** Present only when running under Robolectric; marks the test host. */
public final class RobolectricHelper {
}
