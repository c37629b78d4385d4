package org.raldario.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: runs the app in its host, Robolectric, as Android would, and hands it the
 * GPS fixes given as -Dfixes="lat,lon;lat,lon". It does the host's part (the user's grant, starting
 * the service that the activity asks for, the GPS and the siren's media) and prints what the panel
 * shows after each fix. The tests use its host's part too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Launches MainActivity as Android would, with a MediaPlayer that can play the siren. */
    static ActivityController<MainActivity> launch() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Grants location as the user would, presses the button and starts the service it asks for, as Android would. */
    static ServiceController<LocationService> startMonitoring(MainActivity activity) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.btnToggle).performClick();
        return Robolectric.buildService(LocationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** Delivers a GPS fix as the LocationManager does, a second after the last. */
    static void deliverFix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void run() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        TextView status = activity.findViewById(R.id.tvStatus);
        ServiceController<LocationService> service = startMonitoring(activity);
        System.out.println("Painel: " + status.getText());

        for (String fix : System.getProperty("fixes", "").split(";")) {
            if (fix.isBlank()) continue;
            String[] latLon = fix.split(",");
            deliverFix(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim()));
            MediaPlayer siren = ReflectionHelpers.getField(activity, "mediaPlayer");
            System.out.println("Fix " + fix.trim() + " -> Painel: " + status.getText().toString().replace('\n', ' ')
                    + " | Sirene: " + (siren != null && siren.isPlaying() ? "a tocar" : "desligada"));
        }

        activity.findViewById(R.id.btnToggle).performClick();
        if (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) service.destroy();
        System.out.println("Painel: " + status.getText());
        controller.pause().stop().destroy();
    }
}
