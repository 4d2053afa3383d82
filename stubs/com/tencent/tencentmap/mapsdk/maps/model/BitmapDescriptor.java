/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor of the Tencent map SDK
 * (its renderer is native code that can't run here): names the image a marker is drawn with.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource of the image. */
    public int getResourceId() {
        return resourceId;
    }
}
