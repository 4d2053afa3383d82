/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.LatLng of the Tencent map SDK (its
 * renderer is native code that can't run here): a latitude and longitude in degrees.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(LatLng other) {
        this(other.latitude, other.longitude);
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
