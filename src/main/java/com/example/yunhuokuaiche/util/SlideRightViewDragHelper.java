/*
 * Passes touches to a ViewDragHelper, which may capture only the handle, found once after
 * inflation as the last child. While the handle is dragged, its left edge is clamped between
 * startLeft and endLeft and its top never changes. On release the helper settles it back to
 * startLeft, animated through computeScroll. The listener fires only if the handle was at endLeft
 * when it was let go.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-confirm bar. Its last child is the handle, which the user drags to the right along the
 * bar. Letting go of the handle at the right end calls OnReleasedListener.onReleased(); the handle
 * then slides back to its start, so the bar can be used again for the next step.
 */
public class SlideRightViewDragHelper extends RelativeLayout {

    public interface OnReleasedListener {
        void onReleased();
    }

    private final ViewDragHelper dragHelper;
    private View handle;
    private OnReleasedListener onReleasedListener;

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1f keeps the helper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == handle;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // For example, with padding 0, left and right margins of 8, a bar 300 wide and a
                // handle 60 wide, left is held between 8 and 300 - 0 - 8 - 60 = 232.
                return Math.max(startLeft(), Math.min(left, endLeft()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returning the current top cancels any vertical movement.
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A non-zero range lets the helper capture the handle even when the handle is
                // clickable; with a range of 0 the drag would not start.
                return endLeft() - startLeft();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // This is read before settling begins, because the settle moves the handle; only
                // reaching the clamped end counts, and any point short of it just springs back.
                boolean atEnd = child.getLeft() >= endLeft();
                dragHelper.settleCapturedViewAt(startLeft(), child.getTop());
                // Invalidating starts the computeScroll loop that animates the settle.
                invalidate();
                if (atEnd && onReleasedListener != null) {
                    onReleasedListener.onReleased();
                }
            }
        });
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The handle must be declared last in the layout; startLeft and endLeft read its margins
        // from its layout params.
        handle = getChildAt(getChildCount() - 1);
    }

    private int startLeft() {
        return getPaddingLeft() + ((MarginLayoutParams) handle.getLayoutParams()).leftMargin;
    }

    private int endLeft() {
        int rightMargin = ((MarginLayoutParams) handle.getLayoutParams()).rightMargin;
        // The max keeps the end from falling before the start when the bar is narrower than the
        // handle plus padding and margins.
        return Math.max(startLeft(), getWidth() - getPaddingRight() - rightMargin - handle.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here after the down event, so the
        // drag can continue.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle by one frame, and a new frame is requested until the
        // handle arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
