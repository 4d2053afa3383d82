/*
 * Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem of the Tencent
 * map SDK's vector utilities (the map it draws on is native code that can't run here): a point
 * that ClusterManager groups with its neighbours.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
