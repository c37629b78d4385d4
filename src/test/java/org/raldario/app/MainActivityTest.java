package org.raldario.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensTheMapOnTheTejoAndAsksForLocation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        MapView map = activity.findViewById(R.id.mapView);
        IGeoPoint centre = map.getMapCenter();
        assertEquals(38.700, centre.getLatitude(), 1e-4);
        assertEquals(-9.150, centre.getLongitude(), 1e-4);
        assertEquals(14.0, map.getZoomLevelDouble(), 0);
        assertNotNull(ReflectionHelpers.getField(map, "mMultiTouchController"));
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
