/*
 * Binds WaitOrderActivity's annotated view fields to views found by id under a root view, and
 * sends taps on the back, more and timer views to onViewClicked through debouncing listeners. The
 * single-argument constructor uses the activity window's decor view as the root. Each lookup
 * throws if the id is missing or the view has the wrong type. unbind nulls the fields and removes
 * the three click listeners, and it can run only once per binding.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class WaitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WaitOrderActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View waitOrderBackView;

  private View waitOrderMoreView;

  private View waitOrderTimeView;

  @UiThread
  public WaitOrderActivity_ViewBinding(WaitOrderActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOrderActivity_ViewBinding(final WaitOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.wait_order_back, "field 'waitOrderBack' and method 'onViewClicked'");
    target.waitOrderBack = Utils.castView(view, R.id.wait_order_back, "field 'waitOrderBack'", TextView.class);
    waitOrderBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_order_more, "field 'waitOrderMore' and method 'onViewClicked'");
    target.waitOrderMore = Utils.castView(view, R.id.wait_order_more, "field 'waitOrderMore'", TextView.class);
    waitOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.jishiImg = Utils.findRequiredViewAsType(source, R.id.jishi_img, "field 'jishiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wait_order_time, "field 'waitOrderTime' and method 'onViewClicked'");
    target.waitOrderTime = Utils.castView(view, R.id.wait_order_time, "field 'waitOrderTime'", Chronometer.class);
    waitOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderStatu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'orderStatu'", TextView.class);
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOrderActivity target = this.target;
    // A second unbind throws instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitOrderBack = null;
    target.orderTitle = null;
    target.waitOrderMore = null;
    target.top = null;
    target.jishiImg = null;
    target.waitOrderTime = null;
    target.orderStatu = null;
    target.orderTop = null;
    target.tv = null;
    target.witRl = null;

    // Removing the listeners drops the views' references back to the activity.
    waitOrderBackView.setOnClickListener(null);
    waitOrderBackView = null;
    waitOrderMoreView.setOnClickListener(null);
    waitOrderMoreView = null;
    waitOrderTimeView.setOnClickListener(null);
    waitOrderTimeView = null;
  }
}
