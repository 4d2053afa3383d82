/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker of the Tencent map SDK (its
 * renderer is native code that can't run here): a marker on a TencentMap, made by addMarker.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable removeFromMap;
    private boolean infoWindowShown;
    private LatLng position;

    /** Made by TencentMap.addMarker; removeFromMap takes it off that map. */
    public Marker(MarkerOptions options, Runnable removeFromMap) {
        this.options = options;
        this.removeFromMap = removeFromMap;
        position = options.getPosition();
    }

    /** Shows the title above the marker, if its options enable an info window. */
    public void showInfoWindow() {
        infoWindowShown = options.isInfoWindowEnable();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removeFromMap.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}
