/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory of the Tencent map
 * SDK (its renderer is native code that can't run here).
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
