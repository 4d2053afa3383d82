/*
 * Looks up each view the receive screen uses under a given root and stores it in the matching
 * field of ReceiveActivity. It also attaches click listeners to five of those views, and all five
 * forward to the activity's single onViewClicked method. Every lookup is required, so construction
 * fails as soon as an id is absent or holds another view type. The binding keeps the activity and
 * the five clickable views so that unbind can later null every field and detach the listeners,
 * after which the binding cannot be used again.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.util.SlideRightViewDragHelper;

public class ReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as cleared.
   */
  private ReceiveActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after it has nulled the target's references.
   */
  private View driverReceiveBackView;
  private View driverReceiveMoreView;
  private View receiveOrderMessageView;
  private View receiveOrderPhoneImgView;
  private View receiveOrderTvView;

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.driver_receive_back, "field 'driverReceiveBack' and method 'onViewClicked'");
    // castView fails with a similar descriptive message if the found view is not a TextView.
    target.driverReceiveBack = Utils.castView(view, R.id.driver_receive_back, "field 'driverReceiveBack'", TextView.class);
    driverReceiveBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views call the same method with the clicked view, so the activity has
        // to tell them apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_receive_more, "field 'driverReceiveMore' and method 'onViewClicked'");
    target.driverReceiveMore = Utils.castView(view, R.id.driver_receive_more, "field 'driverReceiveMore'", TextView.class);
    driverReceiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.receiveOrderPhone = Utils.findRequiredViewAsType(source, R.id.receive_order_phone, "field 'receiveOrderPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_message, "field 'receiveOrderMessage' and method 'onViewClicked'");
    target.receiveOrderMessage = Utils.castView(view, R.id.receive_order_message, "field 'receiveOrderMessage'", ImageView.class);
    receiveOrderMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_order_phone_img, "field 'receiveOrderPhoneImg' and method 'onViewClicked'");
    target.receiveOrderPhoneImg = Utils.castView(view, R.id.receive_order_phone_img, "field 'receiveOrderPhoneImg'", ImageView.class);
    receiveOrderPhoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_tv, "field 'receiveOrderTv' and method 'onViewClicked'");
    target.receiveOrderTv = Utils.castView(view, R.id.receive_order_tv, "field 'receiveOrderTv'", TextView.class);
    receiveOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
    target.receiveHuadong = Utils.findRequiredViewAsType(source, R.id.receive_huadong, "field 'receiveHuadong'", TextView.class);
    // The cast checks against SlideRightViewDragHelper, so the layout must declare that type at
    // this id.
    target.receiveHelper = Utils.findRequiredViewAsType(source, R.id.receive_helper, "field 'receiveHelper'", SlideRightViewDragHelper.class);
    target.receiveOrderTv2 = Utils.findRequiredViewAsType(source, R.id.receive_order_tv2, "field 'receiveOrderTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the check above trips on any later call.
    this.target = null;

    target.driverReceiveBack = null;
    target.orderTitle = null;
    target.driverReceiveMore = null;
    target.top = null;
    target.receiveOrderPhone = null;
    target.receiveOrderMessage = null;
    target.receiveOrderPhoneImg = null;
    target.orderTop = null;
    target.tv = null;
    target.receiveOrderTv = null;
    target.witRl = null;
    target.receiveHuadong = null;
    target.receiveHelper = null;
    target.receiveOrderTv2 = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so views that
    // outlive it no longer reference it.
    driverReceiveBackView.setOnClickListener(null);
    driverReceiveBackView = null;
    driverReceiveMoreView.setOnClickListener(null);
    driverReceiveMoreView = null;
    receiveOrderMessageView.setOnClickListener(null);
    receiveOrderMessageView = null;
    receiveOrderPhoneImgView.setOnClickListener(null);
    receiveOrderPhoneImgView = null;
    receiveOrderTvView.setOnClickListener(null);
    receiveOrderTvView = null;
  }
}
