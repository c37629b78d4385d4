/*
 * Runs as a foreground service that reads GPS fixes, checks each one against the exclusion zones
 * and broadcasts the result inside the app. onStartCommand posts the persistent notification and
 * then registers this object as the GPS listener. onLocationChanged compares ZoneChecker's closest
 * distance with the threshold and sends the danger flag, distance and position in one broadcast.
 * onDestroy unregisters the listener.
 */
package org.raldario.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class LocationService extends Service implements LocationListener {

    private static final String CHANNEL_ID = "RaldaRioChannel";
    private LocationManager locationManager;
    private ZoneChecker zoneChecker;
    // Distance in metres below which the boat is considered in danger
    private final int DANGER_THRESHOLD = 150; 

    @Override
    public void onCreate() {
        super.onCreate();
        zoneChecker = new ZoneChecker();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationChannel();

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Zonas Exclusão Tejo")
                .setContentText("A monitorizar GPS em segundo plano...")
                .setSmallIcon(android.R.drawable.ic_dialog_map)
                .build();

        // This must run soon after the activity's startForegroundService call, or the system stops
        // the service. The id must be non-zero.
        startForeground(1, notification);

        // With a 0 m minimum distance, fixes keep arriving about once a second even when the boat
        // is still. If location permission is missing, the SecurityException is only logged and
        // the notification stays up with no updates.
        try {
            // Request updates every 1 sec, min distance 0m
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        // START_STICKY asks the system to recreate the service after killing it, which calls
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        double minDist = zoneChecker.getClosestDistance(location);
        // The comparison is strict, so exactly 150 m counts as safe and 149.9 m as danger.
        boolean inDanger = (minDist < DANGER_THRESHOLD);

        // Broadcast update for MainActivity
        Intent intent = new Intent("org.raldario.app.LOCATION_UPDATE");
        // Only receivers in this app's own package get the broadcast.
        intent.setPackage(getPackageName());
        intent.putExtra("inDanger", inDanger);
        intent.putExtra("dist", minDist);
        intent.putExtra("lat", location.getLatitude());
        intent.putExtra("lon", location.getLongitude());
        sendBroadcast(intent);
    }

    private void createNotificationChannel() {
        // Creating a channel whose id already exists changes nothing, so running this on every
        // start does not duplicate it.
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "Zonas Tejo Background Service",
                NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
