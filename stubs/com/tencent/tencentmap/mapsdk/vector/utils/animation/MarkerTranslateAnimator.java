/*
 * Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator of the
 * Tencent map SDK's vector utilities (the map it animates is native code that can't run here).
 * Moves the marker in straight steps from where it stands through the given points, each step an
 * equal share of the duration, on the starting thread's looper.
 */
package com.tencent.tencentmap.mapsdk.vector.utils.animation;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MarkerTranslateAnimator {
    private final Marker marker;
    private final long duration;
    private final LatLng[] latLngs;

    /** rotateEnabled would turn the icon along the way; the stand-in draws no icon. */
    public MarkerTranslateAnimator(Marker marker, long duration, LatLng[] latLngs, boolean rotateEnabled) {
        this.marker = marker;
        this.duration = duration;
        this.latLngs = latLngs.clone();
    }

    public void startAnimation() {
        final LatLng[] path = new LatLng[latLngs.length + 1];
        path[0] = marker.getPosition();
        System.arraycopy(latLngs, 0, path, 1, latLngs.length);
        ValueAnimator animator = ValueAnimator.ofFloat(0, latLngs.length).setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float done = (Float) a.getAnimatedValue();
            int step = Math.min((int) done, latLngs.length - 1);
            double part = done - step;
            LatLng from = path[step], to = path[step + 1];
            marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * part,
                    from.longitude + (to.longitude - from.longitude) * part));
        });
        animator.start();
    }
}
