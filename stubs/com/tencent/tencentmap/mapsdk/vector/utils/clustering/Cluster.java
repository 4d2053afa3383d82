/*
 * Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster of the Tencent map
 * SDK's vector utilities (the map it draws on is native code that can't run here): items close
 * together on screen, shown at their mean position.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

public final class Cluster<T extends ClusterItem> {
    private final List<T> items;

    public Cluster(List<T> items) {
        this.items = items;
    }

    public LatLng getPosition() {
        double latitude = 0;
        double longitude = 0;
        for (T item : items) {
            latitude += item.getPosition().latitude;
            longitude += item.getPosition().longitude;
        }
        return new LatLng(latitude / items.size(), longitude / items.size());
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public int getSize() {
        return items.size();
    }
}
