/*
 * Checks ZoneChecker's distance to the nearest zone, with expected values computed by
 * Location.distanceBetween and a tolerance of 0.01 m. The first test uses the built-in twelve
 * zones, where a point zone is the nearest. The second empties the list returned by getZones() and
 * adds its own segment. That covers projection onto the segment, clamping to either end, a
 * zero-length segment and an empty list.
 */
package org.raldario.app;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoneCheckerTest {

    /**
     * Only latitude and longitude are set; the provider string plays no part in the distance.
     */
    private static Location at(double lat, double lon) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        // The distance in metres is written into results[0] as a float.
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }

    @Test
    public void measuresToTheNearestOfItsZones() {
        ZoneChecker checker = new ZoneChecker();
        assertEquals(12, checker.getZones().size());
        // 0.001 degrees north of the point zone at Belém, which is nearer than any line zone.
        assertEquals(metres(38.6954444444444, -9.19833333333333, 38.6944444444444, -9.19833333333333),
                checker.getClosestDistance(at(38.6954444444444, -9.19833333333333)), 0.01);
    }

    @Test
    public void measuresALineZoneThroughTheClosestPointOfItsSegment() {
        ZoneChecker checker = new ZoneChecker();
        List<ZoneChecker.Segment> zones = checker.getZones();
        // getZones() hands back the checker's own list, so clearing it changes what is measured.
        zones.clear();
        // A segment along latitude 38.70 running from -9.20 to -9.10.
        zones.add(new ZoneChecker.Segment(38.70, -9.20, 38.70, -9.10, false));

        // Inside the segment: straight across to it.
        assertEquals(metres(38.701, -9.15, 38.70, -9.15), checker.getClosestDistance(at(38.701, -9.15)), 0.01);
        // Beyond either end: to that end.
        assertEquals(metres(38.70, -9.09, 38.70, -9.10), checker.getClosestDistance(at(38.70, -9.09)), 0.01);
        // West of the start and north of the line, so the distance is taken to the -9.20 end.
        assertEquals(metres(38.701, -9.21, 38.70, -9.20), checker.getClosestDistance(at(38.701, -9.21)), 0.01);

        // A zero-length segment is measured as a point.
        zones.set(0, new ZoneChecker.Segment(38.70, -9.15, 38.70, -9.15, false));
        // Same point as the inside case, so the result matches the straight-across distance.
        assertEquals(metres(38.701, -9.15, 38.70, -9.15), checker.getClosestDistance(at(38.701, -9.15)), 0.01);

        zones.clear();
        // With no zones the checker returns Double.MAX_VALUE.
        assertEquals(Double.MAX_VALUE, checker.getClosestDistance(at(38.70, -9.15)), 0);
    }
}
