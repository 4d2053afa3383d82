/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener of the Tencent
 * map SDK (its renderer is native code that can't run here): touches on the MapView, in screen
 * pixels, and the end of each camera move.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {
    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onScroll(float distanceX, float distanceY);

    boolean onFling(float velocityX, float velocityY);

    void onMapStable();

    boolean onLongPress(float x, float y);
}
