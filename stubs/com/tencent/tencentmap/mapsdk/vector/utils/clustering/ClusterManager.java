/*
 * Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager of the Tencent
 * map SDK's vector utilities (the map it draws on is native code that can't run here). addItems
 * only keeps the items; cluster() groups all items at the camera's zoom with the algorithm and
 * has the renderer show the groups on the map.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.Collection;

public class ClusterManager<T extends ClusterItem> {
    private final TencentMap map;
    private NonHierarchicalDistanceBasedAlgorithm<T> algorithm;
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, TencentMap map) {
        this.map = map;
        algorithm = new NonHierarchicalDistanceBasedAlgorithm<>(context);
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setAlgorithm(NonHierarchicalDistanceBasedAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
    }

    public void cluster() {
        renderer.onClustersChanged(algorithm.getClusters(map.getCameraZoom()));
    }
}
