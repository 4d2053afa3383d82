package com.example.yunhuokuaiche.mvp.interfaces.bean;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

/**
 * A working car's position, as an item the map's cluster manager groups.
 */
public class MarkerClusterItem implements ClusterItem {
    private final LatLng position;

    public MarkerClusterItem(double lat, double lng) {
        position = new LatLng(lat, lng);
    }

    @Override
    public LatLng getPosition() {
        return position;
    }
}
