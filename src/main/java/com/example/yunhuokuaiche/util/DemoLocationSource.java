/*
 * Connects the location service to the map. The map calls activate with its listener, which starts
 * geo-level updates every three seconds with this object as the callback, and it calls deactivate
 * to stop them and drop the listener. Each successful fix is copied into a plain android Location
 * that carries only latitude and longitude, then passed to the stored map listener.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;

/**
 * The map's location source: while the map keeps it active, the device position from
 * TencentLocationManager goes to the map's my-location layer every few seconds.
 */
public class DemoLocationSource implements LocationSource, TencentLocationListener {
    private static final long INTERVAL_MS = 3000;

    private final TencentLocationManager locationManager;
    /**
     * Set by activate and cleared by deactivate; while it is null, callbacks that arrive late are
     * dropped.
     */
    private OnLocationChangedListener mapListener;

    public DemoLocationSource(Context context) {
        locationManager = TencentLocationManager.getInstance(context);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mapListener = listener;
        // Only the coordinates are drawn, so no place names are asked for.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(INTERVAL_MS)
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO);
        locationManager.requestLocationUpdates(request, this);
    }

    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        mapListener = null;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A fix with any error code, or one that arrives after deactivate, is ignored and never
        // reaches the map.
        if (error == TencentLocation.ERROR_OK && mapListener != null) {
            // The provider name only labels the Location; accuracy, bearing and time are not
            // copied, so the map sees bare coordinates.
            Location location = new Location("tencent");
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            mapListener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
