package org.raldario.app;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class ZoneChecker {

    // A segment can be a point (isPoint = true, lat1/lon1 is the point) or a line (lat1/lon1 to lat2/lon2)
    public static class Segment {
        public double lat1, lon1, lat2, lon2;
        public boolean isPoint;

        public Segment(double lat1, double lon1, double lat2, double lon2, boolean isPoint) {
            this.lat1 = lat1;
            this.lon1 = lon1;
            this.lat2 = lat2;
            this.lon2 = lon2;
            this.isPoint = isPoint;
        }
    }

    private List<Segment> zones;

    public ZoneChecker() {
        zones = new ArrayList<>();

        // For a point, lat2/lon2 repeat lat1/lon1 and are never read.
        zones.add(new Segment(38.6944444444444, -9.19833333333333, 38.6944444444444, -9.19833333333333, true));
        zones.add(new Segment(38.6759388888889, -9.23876666666667, 38.6760194444444, -9.23432222222222, false));
        zones.add(new Segment(38.6748583333333, -9.23115277777778, 38.6752944444444, -9.22709444444444, false));
        zones.add(new Segment(38.6772138888889, -9.21229444444444, 38.6782722222222, -9.20655555555556, false));
        zones.add(new Segment(38.6784472222222, -9.19637222222222, 38.6785444444444, -9.19388333333333, false));
        zones.add(new Segment(38.6791500, -9.18694722222222, 38.6802638888889, -9.18189444444444, false));
        zones.add(new Segment(38.6881805555556 ,-9.14921944444444, 38.6884777777778, -9.14706388888889, false));
        zones.add(new Segment(38.6976444444444, -9.17544722222222, 38.7011861111111,-9.15713055555556, false));
        zones.add(new Segment(38.7041833333333 ,-9.146875, 38.7046611111111, -9.14429166666667, false));
        zones.add(new Segment(38.7058138888889 ,-9.13495, 38.7067416666667, -9.13186111111111, false));
        zones.add(new Segment(38.7076722222222 ,-9.12773333333333, 38.7270944444444, -9.10502222222222, false));
        zones.add(new Segment(38.7486972222222, -9.09319722222222, 38.7512055555556, -9.09272222222222, false));
    }

    public List<Segment> getZones() {
        // Returns the live list, so changes made by a caller change what getClosestDistance
        // checks.
        return zones;
    }

    public double getClosestDistance(Location loc) {
        // With no zones the loop never runs and Double.MAX_VALUE comes back, which a caller
        // comparing against a threshold reads as far away.
        double minDistance = Double.MAX_VALUE;
        double userLat = loc.getLatitude();
        double userLon = loc.getLongitude();

        for (Segment seg : zones) {
            double dist;
            if (seg.isPoint) {
                dist = distToPoint(userLat, userLon, seg.lat1, seg.lon1);
            } else {
                dist = distToSegment(userLat, userLon, seg.lat1, seg.lon1, seg.lat2, seg.lon2);
            }
            if (dist < minDistance) {
                minDistance = dist;
            }
        }
        return minDistance;
    }

    // Distance in meters between two points
    private double distToPoint(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        // A one-element array receives only the distance in meters, not bearings; the float is
        // widened to double.
        return results[0];
    }

    // Distance from a point (pLat, pLon) to a segment (vLat, vLon) - (wLat, wLon)
    // Note: This simple projection logic works on degrees but the result is converted to meters via distToPoint for the return value
    // This is an approximation as Euclidean distance on lat/lon isn't exactly linear, but acceptable for small distances/simple logic.
    private double distToSegment(double pLat, double pLon, double vLat, double vLon, double wLat, double wLon) {
        // Find the closest point on the segment, then return the distance in meters from that point to the target point.

        // 1. Calculate distance squared (in degree units) to find the projection
        double l2 = distSq(vLat, vLon, wLat, wLon);
        // Without this guard t would divide by zero and become NaN, so the projected point and the
        // returned distance would be NaN.
        if (l2 == 0.0) return distToPoint(pLat, pLon, vLat, vLon); // v == w

        // Consider the line extending the segment, parameterized as v + t (w - v).
        // We find projection of point p onto the line.
        // It falls where t = [(p-v) . (w-v)] / |w-v|^2
        double t = ((pLat - vLat) * (wLat - vLat) + (pLon - vLon) * (wLon - vLon)) / l2;

        // We clamp t to [0,1] to handle points outside the segment
        t = Math.max(0, Math.min(1, t));

        // t = 0 gives v, t = 1 gives w and t = 0.5 the midpoint; after clamping the point always
        // lies on the segment.
        double projLat = vLat + t * (wLat - vLat);
        double projLon = vLon + t * (wLon - vLon);

        return distToPoint(pLat, pLon, projLat, projLon);
    }

    private double distSq(double lat1, double lon1, double lat2, double lon2) {
        // Kept squared because it only serves as the denominator of t and the zero test, where the
        // degree units cancel.
        return (lat1 - lat2) * (lat1 - lat2) + (lon1 - lon2) * (lon1 - lon2);
    }
}
