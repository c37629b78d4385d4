/*
 * Launches MainActivity through Start.launch before each test, then checks the map's starting view
 * and permission request, and the overlays for zones, labels, buoys and the boat. It also checks
 * the toggle button with and without permission, and the on-screen and siren warnings driven by
 * GPS fixes. RecordingCanvas turns draw calls into strings, so overlay drawing can be compared
 * with pixel positions from the map's own projection. The siren is read by reflection from the
 * activity's mediaPlayer field.
 */
package org.raldario.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One application instance, shared by the permission grants and the started-service checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MapView map;

    /** Records the circles and texts that an overlay draws. */
    static class RecordingCanvas extends Canvas {
        /**
         * Kept in call order, so the tests can compare the whole sequence of drawing.
         */
        final List<String> drawn = new ArrayList<>();

        @Override
        public void drawCircle(float x, float y, float radius, Paint paint) {
            // The colour is the ARGB int in hex, so opaque yellow prints as ffffff00, followed by
            // FILL or STROKE.
            drawn.add("circle " + x + "," + y + " " + Integer.toHexString(paint.getColor()) + " " + paint.getStyle());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Text entries carry no paint, so only the string and its position are compared.
            drawn.add("text " + text + " " + x + "," + y);
        }
    }

    @Before
    public void launch() {
        // Start.launch also gives the MediaPlayer media info, so the siren can actually reach the
        // playing state.
        controller = Start.launch();
        activity = controller.get();
        map = activity.findViewById(R.id.mapView);
    }

    private <T> List<T> overlays(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Keeps the map's overlay order, so index i of each list lines up with zone i or buoy i.
        map.getOverlays().stream().filter(type::isInstance).forEach(o -> found.add(type.cast(o)));
        return found;
    }

    private Point pixels(GeoPoint point) {
        // Passing null makes the projection allocate a new Point for the result.
        return map.getProjection().toPixels(point, null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int panelColour() {
        // Assumes the panel background is a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.statusPanel).getBackground()).getColor();
    }

    private MediaPlayer siren() {
        // Null once the activity is destroyed, as the last test checks.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    @Test
    public void opensTheMapOnTheTejoAndAsksForLocation() {
        IGeoPoint centre = map.getMapCenter();
        assertEquals(38.700, centre.getLatitude(), 1e-4);
        assertEquals(-9.150, centre.getLongitude(), 1e-4);
        assertEquals(14.0, map.getZoomLevelDouble(), 0);
        // A non-null multi-touch controller shows that pinch gestures were enabled on the map.
        assertNotNull(ReflectionHelpers.getField(map, "mMultiTouchController"));
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void showsEachExclusionZoneAsARedLineWithItsLabel() {
        List<ExclusionKmlData.Zone> zones = ExclusionKmlData.getZones();
        List<Polyline> lines = overlays(Polyline.class);
        List<MainActivity.ZoneLabelOverlay> labels = overlays(MainActivity.ZoneLabelOverlay.class);
        // There is one red polyline and one label per zone, twelve of each.
        assertEquals(12, lines.size());
        assertEquals(12, labels.size());
        for (int i = 0; i < zones.size(); i++) {
            ExclusionKmlData.Zone zone = zones.get(i);
            assertEquals(zone.points, lines.get(i).getActualPoints());
            assertEquals(Color.RED, lines.get(i).getOutlinePaint().getColor());
            assertEquals(5f, lines.get(i).getOutlinePaint().getStrokeWidth(), 0);
            // Index size/2 picks the middle point: five points give index 2, and four points also
            // give index 2.
            GeoPoint middle = zone.points.get(zone.points.size() / 2);
            // Labels sit 0.0014 degrees north of the middle point for NORTH zones and south of it
            // otherwise, with the longitude unchanged.
            double shift = zone.position.equals("NORTH") ? 0.0014 : -0.0014;
            assertEquals(zone.name, labels.get(i).name);
            assertEquals(middle.getLatitude() + shift, labels.get(i).geoPoint.getLatitude(), 1e-9);
            assertEquals(middle.getLongitude(), labels.get(i).geoPoint.getLongitude(), 1e-9);
        }

        MainActivity.ZoneLabelOverlay label = labels.get(0);
        RecordingCanvas canvas = new RecordingCanvas();
        label.draw(canvas, map, false);
        float width = label.textPaint.measureText(label.name);
        assertTrue(width > 0);
        Point at = pixels(label.geoPoint);
        // A single drawText call, centred on the label point: at x 500 with width 60 the text
        // starts at 470.
        assertEquals(List.of("text " + label.name + " " + (at.x - width / 2) + "," + (float) at.y), canvas.drawn);
    }

    @Test
    public void showsEachBuoyColouredByItsName() {
        List<MainActivity.BuoyOverlay> buoys = overlays(MainActivity.BuoyOverlay.class);
        assertEquals(21, buoys.size());
        MainActivity.BuoyOverlay c1 = buoys.get(0);
        assertEquals("C1", c1.name);
        // Coordinates are degrees plus decimal minutes, so 38°40.218' becomes 38 + 0.6703, and
        // western longitudes are negative.
        assertEquals(38 + 40.218 / 60, c1.geoPoint.getLatitude(), 1e-9);
        assertEquals(-(9 + 28.391 / 60), c1.geoPoint.getLongitude(), 1e-9);
        // The colour depends on the name; only C1 (yellow), CC2 (red), BU 1 (green) and Alf.
        // (black) are checked here.
        assertEquals(Color.YELLOW, c1.paint.getColor());
        assertEquals("CC2", buoys.get(4).name);
        assertEquals(Color.RED, buoys.get(4).paint.getColor());
        assertEquals("BU 1", buoys.get(6).name);
        assertEquals(Color.GREEN, buoys.get(6).paint.getColor());
        assertEquals("Alf.", buoys.get(15).name);
        assertEquals(Color.BLACK, buoys.get(15).paint.getColor());

        RecordingCanvas canvas = new RecordingCanvas();
        c1.draw(canvas, map, false);
        Point at = pixels(c1.geoPoint);
        // Three calls in order: a filled circle in the buoy colour, a white outline, then the name
        // 18 px right and 12 px down.
        assertEquals(List.of("circle " + (float) at.x + "," + (float) at.y + " ffffff00 FILL",
                "circle " + (float) at.x + "," + (float) at.y + " ffffffff STROKE",
                "text C1 " + (float) (at.x + 18) + "," + (float) (at.y + 12)), canvas.drawn);
    }

    @Test
    public void startMonitoringStartsTheServiceAndTurnsThePanelGreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.btnToggle).performClick();

        // Robolectric records the started intent instead of running the service, so only its
        // target class is checked.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("PARAR MONITORIZAÇÃO", text(R.id.btnToggle));
        assertEquals("A Monitorizar...", text(R.id.tvStatus));
        // The monitoring panel is green at alpha 200, unlike the alpha 220 used once fixes arrive.
        assertEquals(Color.argb(200, 76, 175, 80), panelColour());
    }

    @Test
    public void startMonitoringWithoutPermissionOnlyShowsAToast() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.btnToggle).performClick();

        // Without the grant the click only shows a toast, starts no service and leaves both texts
        // as they were.
        assertEquals("Permissão de localização necessária", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("INICIAR MONITORIZAÇÃO", text(R.id.btnToggle));
        assertEquals("Desligado", text(R.id.tvStatus));
    }

    @Test
    public void stopMonitoringStopsTheServiceAndSilencesTheSiren() {
        // Start.startMonitoring also builds the service from the started intent, so the fixes
        // delivered afterwards reach the activity.
        Start.startMonitoring(activity);
        // This fix sits exactly on the point zone, so the alarm must sound.
        Start.deliverFix(38.6944444444444, -9.19833333333333);
        assertTrue(siren().isPlaying());

        activity.findViewById(R.id.btnToggle).performClick();
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("INICIAR MONITORIZAÇÃO", text(R.id.btnToggle));
        assertEquals("Desligado", text(R.id.tvStatus));
        assertEquals(Color.argb(200, 255, 255, 255), panelColour());
        // Stopping must silence a siren that is already playing, not just change the labels.
        assertFalse(siren().isPlaying());
    }

    @Test
    public void warnsOnScreenAndWithTheSirenWhileResumed() {
        MainActivity.BoatOverlay boat = overlays(MainActivity.BoatOverlay.class).get(0);
        RecordingCanvas canvas = new RecordingCanvas();
        boat.draw(canvas, map, false);
        // Before any fix the boat overlay draws nothing.
        assertTrue(canvas.drawn.isEmpty());
        Start.startMonitoring(activity);

        Start.deliverFix(38.6944444444444, -9.19733333333333); // about 87 m from the point zone
        // The status shows the distance in whole metres.
        assertEquals("PERIGO! ZONA DE EXCLUSÃO!\nDistância: 86m", text(R.id.tvStatus));
        assertEquals(Color.argb(220, 255, 0, 0), panelColour());
        assertTrue(siren().isPlaying());
        assertTrue(siren().isLooping());
        // The first fix recentres the map on the boat.
        assertEquals(38.6944444444444, map.getMapCenter().getLatitude(), 1e-4);
        assertEquals(-9.19733333333333, map.getMapCenter().getLongitude(), 1e-4);

        Start.deliverFix(38.66, -9.30);
        assertTrue(text(R.id.tvStatus).startsWith("SEGURO\nDistância: "));
        assertEquals(Color.argb(220, 76, 175, 80), panelColour());
        assertFalse(siren().isPlaying());
        assertEquals(38.6944444444444, map.getMapCenter().getLatitude(), 1e-4); // only the first fix recentres
        boat.draw(canvas, map, false);
        Point at = pixels(new GeoPoint(38.66, -9.30));
        // The boat is drawn as a red filled circle at the latest fix.
        assertEquals("circle " + (float) at.x + "," + (float) at.y + " ffff0000 FILL", canvas.drawn.get(0));

        Start.deliverFix(38.6944444444444, -9.19733333333333);
        assertTrue(siren().isPlaying());
        controller.pause();
        // Pausing the activity stops the siren.
        assertFalse(siren().isPlaying());
        Start.deliverFix(38.66, -9.30);
        // While paused, the status is not updated: the safe fix still leaves the danger text.
        assertTrue(text(R.id.tvStatus).startsWith("PERIGO"));

        MediaPlayer player = siren();
        controller.stop().destroy();
        assertNull(siren());
        // Destroying the activity clears the field and releases the player, leaving it in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
