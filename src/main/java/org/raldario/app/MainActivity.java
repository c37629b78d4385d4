/*
 * Shows a map of the Tejo with exclusion-zone outlines, named buoys and the boat's position, and
 * switches LocationService on and off. The button starts or stops the service. While the activity
 * is resumed, a receiver takes the service's broadcasts, moves the boat marker, centres the map on
 * the first fix and colours the status panel green or red, looping a siren in danger. isMonitoring
 * decides what the button does and is carried across recreation in the saved instance state.
 */
package org.raldario.app;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;

public class MainActivity extends AppCompatActivity {

    private MapView map;
    private Button btnToggle;
    private TextView tvStatus;
    private View statusPanel;
    
    private ZoneChecker zoneChecker;
    private MediaPlayer mediaPlayer;
    private boolean isMonitoring = false;
    /**
     * This stays true until the first broadcast seen by this activity instance centres the map.
     * Later fixes only move the marker, so the user's panning is kept.
     */
    private boolean firstLocation = true;
    private BoatOverlay boatOverlay;

    // Receiver to get updates from LocationService
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("org.raldario.app.LOCATION_UPDATE".equals(intent.getAction())) {
                boolean inDanger = intent.getBooleanExtra("inDanger", false);
                // These defaults apply only to absent extras: -1 for distance and 0,0 for
                // position. The service's onLocationChanged sets all four.
                double dist = intent.getDoubleExtra("dist", -1);
                double lat = intent.getDoubleExtra("lat", 0);
                double lon = intent.getDoubleExtra("lon", 0);
                
                if (firstLocation) {
                    map.getController().setCenter(new GeoPoint(lat, lon));
                    firstLocation = false;
                }
                
                boatOverlay.setLocation(new GeoPoint(lat, lon));
                // Forces a redraw so BoatOverlay paints the new position.
                map.invalidate();
                
                updateUI(inDanger, dist, lat, lon);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Load OSM Configuration
        Configuration.getInstance().load(getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        
        setContentView(R.layout.activity_main);

        btnToggle = findViewById(R.id.btnToggle);
        tvStatus = findViewById(R.id.tvStatus);
        statusPanel = findViewById(R.id.statusPanel);
        map = findViewById(R.id.mapView);

        // Setup Map
        map.setMultiTouchControls(true);
        map.getController().setZoom(14.0);
        map.getController().setCenter(new GeoPoint(38.700, -9.150)); // Tejo River focus (closer zoom)
        
        boatOverlay = new BoatOverlay();
        // osmdroid draws overlays in list order, so the zone lines, labels and buoys added
        // afterwards appear on top of the boat.
        map.getOverlays().add(boatOverlay);

        zoneChecker = new ZoneChecker();
        
        // Draw zones
        drawExclusionZones();
        
        // Draw Buoys (Boias)
        drawBuoys();

        // The service outlives a recreated activity, so the flag and what shows it are restored.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isMonitoring")) {
            isMonitoring = true;
            btnToggle.setText("PARAR MONITORIZAÇÃO");
            tvStatus.setText("A Monitorizar...");
            statusPanel.setBackgroundColor(Color.argb(200, 76, 175, 80)); // Green start
        }

        btnToggle.setOnClickListener(v -> {
            if (!isMonitoring) {
                startMonitoring();
            } else {
                stopMonitoring();
            }
        });

        // Only asks for the permission here; startMonitoring reads the grant again and shows a
        // toast if it was refused.
        checkPermissions();
    }

    /**
     * Picks the fill colour by substring of the lower-cased name, testing in the order verde,
     * vermelha, preta, with the first match winning. Anything else, such as "Amarela", stays
     * yellow.
     */
    private void addBuoy(String designacao, double lat, double lon, String colorStr) {
        int color = Color.YELLOW;
        if (colorStr.toLowerCase().contains("verde")) color = Color.GREEN;
        else if (colorStr.toLowerCase().contains("vermelha")) color = Color.RED;
        else if (colorStr.toLowerCase().contains("preta")) color = Color.BLACK;

        BuoyOverlay overlay = new BuoyOverlay(new GeoPoint(lat, lon), designacao, color);
        map.getOverlays().add(overlay);
    }

    /**
     * Converts degrees and decimal minutes to decimal degrees, e.g. 38° 40.218' gives 38 +
     * 40.218/60 = 38.6703. No sign is applied, so the caller negates western longitudes: 9°
     * 28.391' W becomes -9.4732.
     */
    private double dmmToDd(double deg, double min) {
        return deg + (min / 60.0);
    }

    /**
     * Each call appends one overlay, and a single invalidate at the end redraws them all together.
     */
    private void drawBuoys() {
        // 38°XX.XXX' N -> 9°XX.XXX' W
        
        // Canal C
        addBuoy("C1", dmmToDd(38, 40.218), -dmmToDd(9, 28.391), "Amarela");
        addBuoy("C2", dmmToDd(38, 40.007), -dmmToDd(9, 27.962), "Amarela");
        addBuoy("C3", dmmToDd(38, 40.686), -dmmToDd(9, 27.962), "Amarela");
        addBuoy("C4", dmmToDd(38, 40.910), -dmmToDd(9, 27.475), "Amarela");
        addBuoy("CC2", dmmToDd(38, 41.664), -dmmToDd(9, 24.775), "Vermelha");
        addBuoy("Esp. 2", dmmToDd(38, 37.334), -dmmToDd(9, 23.332), "Vermelha");
        
        // Canal Sul (BU)
        addBuoy("BU 1", dmmToDd(38, 39.559), -dmmToDd(9, 18.781), "Verde");
        addBuoy("BU 3", dmmToDd(38, 40.043), -dmmToDd(9, 18.254), "Verde");
        addBuoy("BU 5", dmmToDd(38, 40.499), -dmmToDd(9, 17.597), "Verde");
        addBuoy("BU 7", dmmToDd(38, 40.686), -dmmToDd(9, 16.799), "Verde");
        addBuoy("BU 9", dmmToDd(38, 40.552), -dmmToDd(9, 14.573), "Verde");
        
        addBuoy("Lage", dmmToDd(38, 40.748), -dmmToDd(9, 18.607), "Amarela");
        addBuoy("Caxias", dmmToDd(38, 41.603), -dmmToDd(9, 16.612), "Amarela");
        addBuoy("Jamor", dmmToDd(38, 41.758), -dmmToDd(9, 14.983), "Amarela");
        
        addBuoy("DP 1", dmmToDd(38, 41.462), -dmmToDd(9, 13.700), "Verde");
        
        addBuoy("Alf.", dmmToDd(38, 40.962), -dmmToDd(9, 7.871), "Preta");

        // Canal Norte (T e CR)
        addBuoy("T1", dmmToDd(38, 43.476), -dmmToDd(9, 5.968), "Verde");
        addBuoy("T3", dmmToDd(38, 43.125), -dmmToDd(9, 6.231), "Verde");
        addBuoy("T5", dmmToDd(38, 43.476), -dmmToDd(9, 5.968), "Verde");
        addBuoy("CR 3", dmmToDd(38, 44.382), -dmmToDd(9, 5.642), "Verde");
        addBuoy("CR 5", dmmToDd(38, 45.162), -dmmToDd(9, 5.370), "Verde");

        map.invalidate();
    }

    /**
     * Each zone becomes one red polyline through its points, plus a red label when the zone has a
     * name and at least one point.
     */
    private void drawExclusionZones() {
        List<ExclusionKmlData.Zone> zones = ExclusionKmlData.getZones();
        for (ExclusionKmlData.Zone z : zones) {
            Polyline line = new Polyline(map);
            line.setPoints(z.points);
            line.setColor(Color.RED);
            line.setWidth(5f);
            map.getOverlays().add(line);
            
            // Draw Label
            if (z.name != null && !z.name.isEmpty() && z.points.size() > 0) {
                // Calculate center point roughly for the label location
                GeoPoint mid = z.points.get(z.points.size() / 2);
                
                // Offset slightly based on compass position (NORTH = +lat up, otherwise -lat down)
                double shift = z.position.equals("NORTH") ? 0.0014 : -0.0014;
                // The label sits on the middle vertex by index, not on the geometric centre: with
                // 5 points that is index 2, and with 4 points also index 2. Zones marked NORTH put
                // it 0.0014° of latitude (about 155 m) above that vertex; any other position puts
                // it the same amount below.
                GeoPoint labelPt = new GeoPoint(mid.getLatitude() + shift, mid.getLongitude());
                
                ZoneLabelOverlay label = new ZoneLabelOverlay(labelPt, z.name);
                map.getOverlays().add(label);
            }
        }
        map.invalidate();
    }

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. The grant is checked again by startMonitoring when the button is
            // pressed.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * The flag and the green panel are set right after the start request, before any fix arrives.
     * The first broadcast then replaces them through updateUI.
     */
    private void startMonitoring() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Intent serviceIntent = new Intent(this, LocationService.class);
            ContextCompat.startForegroundService(this, serviceIntent);
            isMonitoring = true;
            btnToggle.setText("PARAR MONITORIZAÇÃO");
            tvStatus.setText("A Monitorizar...");
            statusPanel.setBackgroundColor(Color.argb(200, 76, 175, 80)); // Green start
        } else {
            Toast.makeText(this, "Permissão de localização necessária", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The siren is also silenced here, because no later broadcast will arrive to call stopAlarm.
     */
    private void stopMonitoring() {
        Intent serviceIntent = new Intent(this, LocationService.class);
        stopService(serviceIntent);
        isMonitoring = false;
        btnToggle.setText("INICIAR MONITORIZAÇÃO");
        tvStatus.setText("Desligado");
        statusPanel.setBackgroundColor(Color.argb(200, 255, 255, 255)); // White
        stopAlarm();
    }

    /**
     * Called once per fix by the receiver. The distance is truncated for display, not rounded:
     * 149.8 shows as 149m, and a missing extra shows as -1m.
     */
    private void updateUI(boolean inDanger, double dist, double lat, double lon) {
        if (inDanger) {
            statusPanel.setBackgroundColor(Color.argb(220, 255, 0, 0)); // Red
            tvStatus.setText("PERIGO! ZONA DE EXCLUSÃO!\nDistância: " + (int)dist + "m");
            playAlarm();
        } else {
            statusPanel.setBackgroundColor(Color.argb(220, 76, 175, 80)); // Green
            tvStatus.setText("SEGURO\nDistância: " + (int)dist + "m");
            stopAlarm();
        }
    }

    /**
     * Called on every dangerous fix, about once a second. The player is built only once, and start
     * is skipped while it is already playing, so the siren does not restart on each update.
     * Looping keeps it sounding between fixes.
     */
    private void playAlarm() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.siren);
            mediaPlayer.setLooping(true);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Pausing and then seeking to 0 keeps the player for reuse and rewinds it, so the next alarm
     * begins from the start. Only onDestroy releases it.
     */
    private void stopAlarm() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one onCreate reads.
        outState.putBoolean("isMonitoring", isMonitoring);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        // Broadcasts are received only between onResume and onPause, so fixes sent while the
        // activity is hidden are not shown. RECEIVER_NOT_EXPORTED shuts out other apps, and the
        // service's setPackage lets its own broadcasts through.
        IntentFilter filter = new IntentFilter("org.raldario.app.LOCATION_UPDATE");
        registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        unregisterReceiver(locationReceiver);
        // Once the receiver is gone, nothing would later turn the siren off, so it is stopped
        // here. It starts again on the first dangerous fix after resuming.
        stopAlarm();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Nulling the field lets playAlarm build a fresh player if it is called again.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Draws the boat as a red disc with a white ring at the last broadcast position. Nothing is
     * drawn until setLocation has been called.
     */
    class BoatOverlay extends org.osmdroid.views.overlay.Overlay {
        private GeoPoint location;
        private Paint paint = new Paint();
        private Paint strokePaint;

        public BoatOverlay() {
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            strokePaint = new Paint();
            strokePaint.setColor(Color.WHITE);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4f);
            strokePaint.setAntiAlias(true);
        }

        public void setLocation(GeoPoint gp) {
            this.location = gp;
        }

        @Override
        public void draw(android.graphics.Canvas c, MapView osmv, boolean shadow) {
            if (shadow || location == null) return;

            android.graphics.Point pts = new android.graphics.Point();
            // Projects latitude and longitude to screen pixels for the current zoom and scroll, so
            // the 16 px radius stays the same at any zoom.
            osmv.getProjection().toPixels(location, pts);
            
            // Draw a pin ball
            c.drawCircle(pts.x, pts.y, 16, paint);
            
            // Draw a surrounding ring
            c.drawCircle(pts.x, pts.y, 16, strokePaint);
        }
    }
    
    /**
     * A buoy marker: a 12 px disc in the chart colour with a white outline, and its name in bold
     * black text with a white halo.
     */
    class BuoyOverlay extends org.osmdroid.views.overlay.Overlay {
        GeoPoint geoPoint;
        String name;
        Paint paint;
        Paint strokePaint;
        Paint textPaint;
        
        public BuoyOverlay(GeoPoint gp, String name, int color) {
            this.geoPoint = gp;
            this.name = name;
            this.paint = new Paint();
            this.paint.setColor(color);
            this.paint.setAntiAlias(true);
            
            this.strokePaint = new Paint();
            this.strokePaint.setColor(Color.WHITE);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(3f);
            this.strokePaint.setAntiAlias(true);

            this.textPaint = new Paint();
            this.textPaint.setColor(Color.BLACK);
            this.textPaint.setTextSize(35f);
            this.textPaint.setAntiAlias(true);
            this.textPaint.setFakeBoldText(true);
            this.textPaint.setShadowLayer(4f, 0, 0, Color.WHITE);
        }

        /**
         * The name starts 18 px right of the centre, clear of the 12 px disc, and its baseline is
         * 12 px below the centre.
         */
        @Override
        public void draw(android.graphics.Canvas c, MapView osmv, boolean shadow) {
            if (shadow) return;

            android.graphics.Point pts = new android.graphics.Point();
            osmv.getProjection().toPixels(geoPoint, pts);
            
            // Draw the buoy circle
            c.drawCircle(pts.x, pts.y, 12, paint);
            c.drawCircle(pts.x, pts.y, 12, strokePaint);
            
            // Draw the text
            c.drawText(name, pts.x + 18, pts.y + 12, textPaint);
        }
    }

    /**
     * Draws a zone name in red, centred horizontally on its point.
     */
    class ZoneLabelOverlay extends org.osmdroid.views.overlay.Overlay {
        GeoPoint geoPoint;
        String name;
        Paint textPaint;

        public ZoneLabelOverlay(GeoPoint gp, String name) {
            this.geoPoint = gp;
            this.name = name;
            
            this.textPaint = new Paint();
            this.textPaint.setColor(Color.RED);
            this.textPaint.setTextSize(35f);
            this.textPaint.setAntiAlias(true);
            this.textPaint.setFakeBoldText(true);
            this.textPaint.setShadowLayer(4f, 0, 0, Color.WHITE);
        }

        @Override
        public void draw(android.graphics.Canvas c, MapView osmv, boolean shadow) {
            if (shadow || name == null || name.isEmpty()) return;

            android.graphics.Point pts = new android.graphics.Point();
            osmv.getProjection().toPixels(geoPoint, pts);
            
            // Draw centered horizontally relative to the GeoPoint
            float textWidth = textPaint.measureText(name);
            // Shifting left by half the measured width centres the text. y is the baseline, so the
            // text sits just above the point.
            c.drawText(name, pts.x - (textWidth / 2), pts.y, textPaint);
        }
    }
}
