/*
 * Plain mutable fields filled by the code that computes twilight; nextUpdate marks when the cached
 * values go stale.
 */
package unnamed;

/**
 * The cached day/night state: whether it is night, the sun times around now (wall-clock
 * milliseconds) and when the state must be computed again.
 */
public final class TwilightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
