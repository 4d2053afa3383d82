/*
 * Stand-in for
 * com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
 * of the Tencent map SDK's vector utilities (the map it draws on is native code that can't run
 * here). Groups the items that lie within the maximum distance (in dp on screen, at the camera's
 * zoom) of a not yet grouped item, taking the items in the order they were added.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {
    private final float density;
    private final List<T> items = new ArrayList<>();
    private int maxDistanceDp = 100;

    public NonHierarchicalDistanceBasedAlgorithm(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setMaxDistanceAtZoom(int maxDistanceDp) {
        this.maxDistanceDp = maxDistanceDp;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public List<Cluster<T>> getClusters(float zoom) {
        double worldSize = 256 * Math.pow(2, zoom);
        double maxDistance = maxDistanceDp * density;
        List<T> left = new ArrayList<>(items);
        List<Cluster<T>> clusters = new ArrayList<>();
        while (!left.isEmpty()) {
            T first = left.get(0);
            List<T> group = new ArrayList<>();
            for (T item : left) {
                double dx = (x(item.getPosition()) - x(first.getPosition())) * worldSize;
                double dy = (y(item.getPosition()) - y(first.getPosition())) * worldSize;
                if (Math.hypot(dx, dy) <= maxDistance) {
                    group.add(item);
                }
            }
            left.removeAll(group);
            clusters.add(new Cluster<>(group));
        }
        return clusters;
    }

    /** Web Mercator x as a fraction of the world's width. */
    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    /** Web Mercator y as a fraction of the world's height. */
    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
