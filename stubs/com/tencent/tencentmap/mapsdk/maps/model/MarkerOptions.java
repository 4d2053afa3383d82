/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions of the Tencent map SDK (its
 * renderer is native code that can't run here). Position, title, icon and whether the marker has
 * an info window are kept; anchor, flat, clockwise and alpha only shape the drawing, and nothing
 * is drawn here, so they are accepted and dropped.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MarkerOptions {
    private final LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean infoWindowEnable = true;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions clockwise(boolean clockwise) {
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }
}
