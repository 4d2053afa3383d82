/*
 * Finds my_order_ry in the fragment's inflated view and assigns it to myOrderRy. unbind clears
 * that field and throws if called a second time.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

/**
 * Binds the list of MyOrderFragment's view and removes it again in unbind.
 */
public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(final MyOrderFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view is
    // not a RecyclerView.
    target.myOrderRy = Utils.findRequiredViewAsType(source, R.id.my_order_ry, "field 'myOrderRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderRy = null;
  }
}
