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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: runs the app in its host, Robolectric, as Android would, and hands it the
 * GPS fixes given as -Dfixes="lat,lon;lat,lon". It does the host's part (the user's grant, starting
 * the service that the activity asks for, the GPS and the siren's media) and prints what the panel
 * shows after each fix.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView status = activity.findViewById(R.id.tvStatus);

        activity.findViewById(R.id.btnToggle).performClick();
        System.out.println("Painel: " + status.getText());
        LocationService service = Robolectric.buildService(LocationService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();

        LocationManager locationManager = app.getSystemService(LocationManager.class);
        for (String fix : System.getProperty("fixes", "").split(";")) {
            if (fix.isBlank()) continue;
            String[] latLon = fix.split(",");
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(latLon[0].trim()));
            location.setLongitude(Double.parseDouble(latLon[1].trim()));
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(location);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the GPS gives a fix a second
            MediaPlayer siren = ReflectionHelpers.getField(activity, "mediaPlayer");
            System.out.println("Fix " + fix.trim() + " -> Painel: " + status.getText().toString().replace('\n', ' ')
                    + " | Sirene: " + (siren != null && siren.isPlaying() ? "a tocar" : "desligada"));
        }

        activity.findViewById(R.id.btnToggle).performClick();
        if (shadowOf(app).getNextStoppedService() != null) service.onDestroy();
        System.out.println("Painel: " + status.getText());
        controller.pause().stop().destroy();
    }
}
