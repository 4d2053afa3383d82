/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions of the Tencent map SDK
 * (its renderer is native code that can't run here). The points are kept; line cap, colours and
 * widths only shape the drawing, and nothing is drawn here, so they are accepted and dropped.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions lineCap(boolean lineCap) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions borderColor(int color) {
        return this;
    }

    public PolylineOptions borderWidth(float width) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
