/*
 * Computes sunrise and sunset times in epoch milliseconds for a position and an instant, using a
 * solar-position approximation. It also sets state according to whether the instant lies between
 * them. computeSunTimes writes all three fields, and state stays -1 from the no-arg constructor
 * until it runs. A static instance field is available for sharing one object.
 */
package unnamed;

public final class SolarTimes {
    public static SolarTimes instance;

    public long sunset;
    public long sunrise;
    // 0 while the sun is up, 1 while it is down
    public int state;

    public SolarTimes() {
        state = -1;
    }

    public void computeSunTimes(double latitude, double longitude, long time) {
        // days since 2000-01-01 12:00 UTC
        float days = (time - 946728000000L) / 8.64E07F;
        // Example: at time 946728000000, days is 0, so meanAnomaly is 6.24006 radians and grows by
        // 0.01720197 per day.
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounds to a whole day cycle shifted by the longitude fraction, so the transit becomes a
        // day count near days.
        double cycle = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transitPartial = Math.sin(anomaly) * 0.0053 + cycle;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitPartial;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        // Converts degrees to radians.
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // The cosine of the hour angle for a fixed negative altitude. A value outside [-1, 1]
        // means the sun never crosses that altitude on this day.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);

        // At or above 1 the sun never rises, so it counts as down, and both times are -1.
        if (cosHourAngle >= 1.0) {
            state = 1;
            sunset = -1L;
            sunrise = -1L;
            return;
        }

        // At or below -1 the sun never sets, so it counts as up, and both times are -1.
        if (cosHourAngle <= -1.0) {
            state = 0;
            sunset = -1L;
            sunrise = -1L;
            return;
        }

        // The hour angle as a fraction of a day. Adding it to and subtracting it from the transit
        // day gives set and rise, which are converted back with 8.64E07 ms per day and the same
        // base.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;

        // Only an instant strictly between rise and set counts as up; equal to either counts as
        // down.
        if (sunrise < time && sunset > time) {
            state = 0;
            return;
        }
        state = 1;
    }

    /**
     * Leaves state and both times at 0, unlike the no-arg constructor's -1.
     */
    public SolarTimes(int unused) {}
}
