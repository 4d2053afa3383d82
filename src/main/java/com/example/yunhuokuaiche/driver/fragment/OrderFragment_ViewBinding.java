/*
 * Assigns eleven view fields of OrderFragment from its inflated view and routes clicks on six
 * views to the single onViewClicked. Each clickable view is kept in its own field so unbind can
 * remove its listener. unbind then nulls the fragment's fields and this object's own, and a second
 * call throws.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

/**
 * Binds the views and click handlers of OrderFragment's view and removes them again in unbind.
 * rl_start_address and rl_end_address are bound for their clicks only.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View orderTvView;
  private View orderMessageView;
  private View orderUpdateView;
  private View imgAddressUpdateView;
  private View rlStartAddressView;
  private View rlEndAddressView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    // Kept so unbind can reach the fragment's fields later.
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is not in source; castView
    // then checks the type.
    view = Utils.findRequiredView(source, R.id.order_tv, "field 'orderTv' and method 'onViewClicked'");
    target.orderTv = Utils.castView(view, R.id.order_tv, "field 'orderTv'", TextView.class);
    orderTvView = view;
    // Every listener calls the same handler with the clicked view, so onViewClicked must switch on
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_message, "field 'orderMessage' and method 'onViewClicked'");
    target.orderMessage = Utils.castView(view, R.id.order_message, "field 'orderMessage'", ImageView.class);
    orderMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderRy = Utils.findRequiredViewAsType(source, R.id.order_ry, "field 'orderRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_update, "field 'orderUpdate' and method 'onViewClicked'");
    target.orderUpdate = Utils.castView(view, R.id.order_update, "field 'orderUpdate'", ImageView.class);
    orderUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderAddressRl = Utils.findRequiredViewAsType(source, R.id.order_address_rl, "field 'orderAddressRl'", RelativeLayout.class);
    target.orderBottom = Utils.findRequiredViewAsType(source, R.id.order_bottom, "field 'orderBottom'", RelativeLayout.class);
    // Field names do not follow the ids here: tv_end_address goes to endAddress, tv_start_address
    // to startAddress, and img_address_update to addressUpdate. Search by id, not by name, when
    // changing the layout.
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'endAddress'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'startAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_address_update, "field 'addressUpdate' and method 'onViewClicked'");
    target.addressUpdate = Utils.castView(view, R.id.img_address_update, "field 'addressUpdate'", ImageView.class);
    imgAddressUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    // Only a listener is attached and the fragment gets no field for this view, so this binding's
    // own field is the only handle used to detach it.
    view = Utils.findRequiredView(source, R.id.rl_start_address, "method 'onViewClicked'");
    rlStartAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_address, "method 'onViewClicked'");
    rlEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // target is nulled first, so a repeated unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTv = null;
    target.orderMessage = null;
    target.orderRy = null;
    target.orderUpdate = null;
    target.orderAddress = null;
    target.orderAddressRl = null;
    target.orderBottom = null;
    target.endAddress = null;
    target.startAddress = null;
    target.addressUpdate = null;
    target.rlAddress = null;

    // The anonymous listeners hold the fragment, so taking them off keeps a view that outlives the
    // binding from calling into it.
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    orderMessageView.setOnClickListener(null);
    orderMessageView = null;
    orderUpdateView.setOnClickListener(null);
    orderUpdateView = null;
    imgAddressUpdateView.setOnClickListener(null);
    imgAddressUpdateView = null;
    rlStartAddressView.setOnClickListener(null);
    rlStartAddressView = null;
    rlEndAddressView.setOnClickListener(null);
    rlEndAddressView = null;
  }
}
