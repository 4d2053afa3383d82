/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.LocationSource of the Tencent map SDK (its
 * renderer is native code that can't run here): where the map's my-location layer gets the
 * device position. The map activates it while the layer is on and the map is resumed.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
