/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.CameraUpdate of the Tencent map SDK (its
 * renderer is native code that can't run here): a camera move made by CameraUpdateFactory.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** The new centre, keeping the zoom; null when the move fits bounds instead. */
    final LatLng target;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }
}
