// Stand-in for the Tencent map vector utils' ClusterItem (com.tencent.map:sdk-utilities), which
// can't run here. Placeholder with only what MarkerClusterItem uses; the map stand-in replaces it.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Something placed on the map at a position, which a cluster manager may group with its
 * neighbours.
 */
public interface ClusterItem {
    LatLng getPosition();
}
