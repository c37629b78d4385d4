/*
 * Checks that LocationService, once created and started with location permission granted, runs in
 * the foreground with a notification on its own channel and asks for GPS updates every second.
 * Fixes are pushed through the shadow LocationManager with Start.deliverFix, and each one must
 * come back as one app-scoped broadcast carrying the danger flag, the distance and the position.
 * Destroying the service must leave no location listener registered.
 */
package org.raldario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.LocationManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void watchesTheGpsInTheForegroundAndBroadcastsEachFix() {
        Application app = RuntimeEnvironment.getApplication();
        // The grant is made before create(), so the service starts with the permission already in
        // place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // startCommand(0, 1) passes flags 0 and start id 1, running onStartCommand as Android
        // would after create().
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);

        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("RaldaRioChannel", notification.getChannelId());
        assertEquals("Zonas Exclusão Tejo", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("RaldaRioChannel"));
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // Only the first GPS request is checked, and it must ask for a 1000 ms interval.
        assertEquals(1000, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

        Start.deliverFix(38.6944444444444, -9.19733333333333); // about 87 m east of the point zone at Belém
        Start.deliverFix(38.66, -9.30);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly two broadcasts, one per fix, so the service sends nothing else while it starts.
        assertEquals(2, sent.size());
        Intent near = sent.get(0);
        assertEquals("org.raldario.app.LOCATION_UPDATE", near.getAction());
        assertEquals(app.getPackageName(), near.getPackage());
        assertTrue(near.getBooleanExtra("inDanger", false));
        // The tolerance of 1 m accepts any distance from 86 to 88 m for this fix.
        assertEquals(87, near.getDoubleExtra("dist", -1), 1);
        assertEquals(38.6944444444444, near.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(-9.19733333333333, near.getDoubleExtra("lon", 0), 1e-9);
        assertFalse(sent.get(1).getBooleanExtra("inDanger", true));
        assertTrue(sent.get(1).getDoubleExtra("dist", 0) > 150);

        controller.destroy();
        // Destroying the service must remove its GPS listener.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }
}
