/*
 * Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer
 * of the Tencent map SDK's vector utilities (the map it draws on is native code that can't run
 * here). Puts the clusters on the map as markers: a cluster of at least the minimum size becomes
 * one marker titled with its bucket ("10+" for 12 items with buckets 5, 10, 20, 50; the count
 * itself below the first bucket); a smaller cluster shows each item as its own marker.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final TencentMap map;
    private final List<Marker> markers = new ArrayList<>();
    private int minClusterSize = 4;
    private int[] buckets = {10, 20, 50, 100, 200, 500, 1000};

    /** The context and manager would draw the cluster icons; the markers here carry titles. */
    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    /** Ascending bucket limits. */
    public void setBuckets(int[] buckets) {
        this.buckets = buckets.clone();
    }

    /** Replaces the markers of the previous clusters with markers for clusters. */
    public void onClustersChanged(List<Cluster<T>> clusters) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() >= minClusterSize) {
                markers.add(map.addMarker(new MarkerOptions(cluster.getPosition()).title(label(cluster.getSize()))));
            } else {
                for (T item : cluster.getItems()) {
                    markers.add(map.addMarker(new MarkerOptions(item.getPosition())));
                }
            }
        }
    }

    private String label(int size) {
        String label = String.valueOf(size);
        for (int bucket : buckets) {
            if (size >= bucket) {
                label = bucket + "+";
            }
        }
        return label;
    }
}
