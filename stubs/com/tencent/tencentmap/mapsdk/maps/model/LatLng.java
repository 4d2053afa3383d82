// Stand-in for the Tencent map SDK's LatLng (com.tencent.map:tencent-map-vector-sdk), which
// can't run here. Placeholder with only what MarkerClusterItem uses; the map stand-in replaces it.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * A geographic position in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
