/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMap of the Tencent map SDK (its renderer
 * is native code that can't run here). It draws nothing: it keeps the markers, polylines and
 * camera the app sets, runs the my-location layer from the LocationSource, and passes the
 * MapView's touches to the gesture listeners.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {
    /** Tiles are 256 pixels wide: the whole world is 256 * 2^zoom pixels across. */
    private static final double TILE_SIZE = 256;
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom = 10;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean resumed;
    private boolean locationActive;
    private Location myLocation;

    TencentMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            cameraTarget = update.target;
        } else {
            cameraTarget = update.bounds.getCenter();
            fitZoom(update.bounds, update.padding);
        }
        for (TencentMapGestureListener listener : new ArrayList<>(gestureListeners)) {
            listener.onMapStable();
        }
    }

    /** The largest zoom at which bounds fit in the view less padding; unchanged before layout. */
    private void fitZoom(LatLngBounds bounds, int padding) {
        double width = view.getWidth() - 2 * padding;
        double height = view.getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) {
            return;
        }
        double spanX = Math.abs(worldX(bounds.northeast) - worldX(bounds.southwest));
        double spanY = Math.abs(worldY(bounds.northeast) - worldY(bounds.southwest));
        double zoom = MAX_ZOOM;
        if (spanX > 0) {
            zoom = Math.min(zoom, log2(width / spanX));
        }
        if (spanY > 0) {
            zoom = Math.min(zoom, log2(height / spanY));
        }
        cameraZoom = (float) Math.max(MIN_ZOOM, zoom);
    }

    /** Web Mercator x of point in pixels at zoom 0. */
    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360 * TILE_SIZE;
    }

    /** Web Mercator y of point in pixels at zoom 0. */
    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE_SIZE;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    public void setLocationSource(LocationSource source) {
        deactivateLocation();
        locationSource = source;
        updateLocation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocation();
    }

    /** There are no map tiles here, so there is no traffic layer to show. */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListeners.add(listener);
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<PolylineOptions> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /** The centre of the camera; null until the camera is first moved. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    /** The last position the LocationSource gave the my-location layer; null before any. */
    public Location getMyLocation() {
        return myLocation;
    }

    List<TencentMapGestureListener> gestureListeners() {
        return new ArrayList<>(gestureListeners);
    }

    void onResume() {
        resumed = true;
        updateLocation();
    }

    void onPause() {
        resumed = false;
        updateLocation();
    }

    void onDestroy() {
        onPause();
        markers.clear();
        polylines.clear();
    }

    /** The location source runs only while the layer is on and the map is resumed. */
    private void updateLocation() {
        if (myLocationEnabled && resumed && locationSource != null) {
            if (!locationActive) {
                locationActive = true;
                locationSource.activate(location -> myLocation = location);
            }
        } else {
            deactivateLocation();
        }
    }

    private void deactivateLocation() {
        if (locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
    }
}
