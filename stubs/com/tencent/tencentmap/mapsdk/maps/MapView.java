/*
 * Stand-in for com.tencent.tencentmap.mapsdk.maps.MapView of the Tencent map SDK (its renderer is
 * native code that can't run under Robolectric). A plain view that draws no tiles: it owns the
 * TencentMap, passes the activity lifecycle to it and turns touches into map gestures.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

/**
 * Touches are fed to a GestureDetector that reports down, single tap, double tap, scroll, fling
 * and long press to the map's gesture listeners, and each ACTION_UP adds an onUp, but no gesture
 * moves or zooms the camera here, unlike the Tencent SDK's map, which pans when dragged; only
 * moveCamera changes it.
 */
public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final GestureDetector gestures;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (TencentMapGestureListener listener : map.gestureListeners()) {
                    listener.onDown(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (TencentMapGestureListener listener : map.gestureListeners()) {
                    listener.onSingleTap(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (TencentMapGestureListener listener : map.gestureListeners()) {
                    listener.onDoubleTap(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (TencentMapGestureListener listener : map.gestureListeners()) {
                    listener.onScroll(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                for (TencentMapGestureListener listener : map.gestureListeners()) {
                    listener.onFling(velocityX, velocityY);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                for (TencentMapGestureListener listener : map.gestureListeners()) {
                    listener.onLongPress(e.getX(), e.getY());
                }
            }
        });
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (TencentMapGestureListener listener : map.gestureListeners()) {
                listener.onUp(event.getX(), event.getY());
            }
        }
        return true;
    }

    /** Nothing to start: no tiles are loaded or drawn here. */
    public void onStart() {
    }

    public void onResume() {
        map.onResume();
    }

    /** Nothing to stop: no tiles are loaded or drawn here. */
    public void onStop() {
    }

    public void onPause() {
        map.onPause();
    }

    public void onDestroy() {
        map.onDestroy();
    }
}
