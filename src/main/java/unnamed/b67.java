/*
 * Only stores: the five collaborators are final, set once in the constructor without null checks,
 * and read directly by other code.
 */
package unnamed;

/**
 * The billing event logger: a wall clock (a), an uptime clock (b), the event service that
 * sends (c), its settings (d) and trigger source (e).
 */
public final class b67 {
    public final WallClock a;
    public final UptimeClock b;
    public final EventService c;
    public final BillingLoggerSettings d;
    public final LoggerTriggerSource e;

    public b67(WallClock a, UptimeClock b, EventService c, BillingLoggerSettings d, LoggerTriggerSource e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
