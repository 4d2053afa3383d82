/*
 * Stand-in for com.tencent.map.geolocation.TencentLocationManager of the Tencent location SDK (a
 * device service with native code). Fixes come from Android's own LocationManager (the "gps"
 * provider when the request allows GPS, and "network"), at most one per provider per requested
 * interval, on the requesting thread's looper; the newest last known position is delivered at
 * once. For an ADMIN_AREA request, Android's Geocoder gives province, city, district and address.
 * Under Robolectric a test feeds it through ShadowLocationManager (simulateLocation or
 * setLastKnownLocation) and gives addresses to getGeocoder() through ShadowGeocoder.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Map<TencentLocationListener, LocationListener> registered = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
    }

    /** One manager per application. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /** The Geocoder that names the places of the fixes. */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    /** Starts fixes for listener, replacing its earlier request. */
    public void requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        final LocationListener fixes = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(location, request, listener);
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onStatusUpdate(provider, TencentLocationListener.STATUS_ENABLED, provider + " on");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onStatusUpdate(provider, TencentLocationListener.STATUS_DISABLED, provider + " off");
            }
        };
        registered.put(listener, fixes);
        List<String> providers = new ArrayList<>();
        if (request.isAllowGPS()) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        Location newest = null;
        for (String provider : providers) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0, fixes, looper);
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        }
        if (newest != null) {
            final Location first = newest;
            new Handler(looper).post(() -> {
                if (registered.get(listener) == fixes) {
                    deliver(first, request, listener);
                }
            });
        }
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener fixes = registered.remove(listener);
        if (fixes != null) {
            locationManager.removeUpdates(fixes);
        }
    }

    private void deliver(Location location, TencentLocationRequest request, TencentLocationListener listener) {
        Fix fix = new Fix(location.getLatitude(), location.getLongitude());
        if (request.getRequestLevel() >= TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA) {
            fix.name(placeOf(location));
        }
        listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
    }

    /** The Geocoder's address of location; null when it has none or can't be reached. */
    @SuppressWarnings("deprecation")
    private Address placeOf(Location location) {
        try {
            List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (IOException e) {
            return null;
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private String province;
        private String city;
        private String district;
        private String address;

        Fix(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Takes the names from place; without a locality, the sub-admin area is the city. */
        void name(Address place) {
            if (place == null) {
                return;
            }
            province = place.getAdminArea();
            city = place.getLocality() != null ? place.getLocality() : place.getSubAdminArea();
            district = place.getSubLocality();
            address = place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : null;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getDistrict() {
            return district;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}
