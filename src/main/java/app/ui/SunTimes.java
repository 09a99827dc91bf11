/*
 * Estimates sunrise and sunset in epoch milliseconds for a given instant and position with a
 * solar-position approximation, and stores the results in public fields that each calculate call
 * overwrites. Days are counted from a fixed millisecond offset; from them the sun's mean anomaly,
 * ecliptic longitude, transit time and declination follow, and the hour-angle term omega0 decides
 * the outcome. When omega0 falls outside -1 to 1, both times become -1 and daylight alone carries
 * the result.
 */
package app.ui;

final class SunTimes {

    static SunTimes instance;
    public long sunset;
    public long sunrise;
    public int daylight;

    /**
     * time is in epoch milliseconds; latitude and longitude are in degrees, since latitude is
     * scaled by the degree-to-radian factor and longitude is divided by 360.
     */
    public final void calculate(final long time, final double latitude, final double longitude) {
        final float daysSince2000Jan0 = (time - 946728000000L) / 8.64E7F;
        final float sunMeanAnomaly = 6.24006F
                + 0.01720197F * daysSince2000Jan0;
        final double eclipticLongitude = sunMeanAnomaly
                + 0.03341960161924362D
                * Math.sin(sunMeanAnomaly)
                + 0.00034906598739326D
                * Math.sin(2.0F * sunMeanAnomaly)
                + 5.236000106378924E-6D
                * Math.sin(3.0F * sunMeanAnomaly) + 1.796593063D + 3.141592653589793D;
        // Solar noon of the current day cycle, in days since 2000.
        final double solarTransit = Math.round(daysSince2000Jan0 - 0.0009F - (-longitude / 360.0D))
                + 0.0009F
                + (-longitude / 360.0D)
                + 0.0053D * Math.sin(sunMeanAnomaly)
                + -0.0069D
                * Math.sin(2.0D * eclipticLongitude);
        final double sinDelta = Math.sin(eclipticLongitude)
                * Math.sin(0.4092797040939331D);
        final double latitudeRad = latitude * 0.01745329238474369D;
        final double delta = Math.asin(sinDelta);
        double omega0 = (Math.sin(-0.10471975803375244D) - Math.sin(latitudeRad)
                * Math.sin(delta))
                / (Math.cos(latitudeRad) * Math.cos(delta));
        // omega0 at or above 1 gives daylight 1, at or below -1 gives daylight 0, and both cases
        // return before any time is computed.
        if (omega0 >= 1.0D) {
            daylight = 1;
            sunrise = sunset = -1L;
            return;
        } else if (omega0 <= -1.0D) {
            daylight = 0;
            sunrise = sunset = -1L;
            return;
        }
        // Turns the hour angle into a fraction of a day: acos(0) is π/2, so omega0 becomes 0.25
        // and sunrise and sunset fall six hours either side of the transit.
        omega0 = (float) (Math.acos(omega0) / 6.283185307179586D);
        sunset = Math.round(86400000.0D * (solarTransit + omega0))
                + 946728000000L;
        sunrise = Math.round(86400000.0D * (solarTransit - omega0))
                + 946728000000L;
        // daylight is 0 only when time lies strictly between the computed sunrise and sunset, and
        // 1 otherwise.
        if (sunrise < time && sunset > time){
            daylight = 0;
        }
        else daylight = 1;
    }
}
