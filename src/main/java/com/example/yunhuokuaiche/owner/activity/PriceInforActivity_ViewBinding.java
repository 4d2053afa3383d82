/*
 * Binds PriceInforActivity's price labels and fee link into the activity's fields. It sends taps
 * on the fee link and on the back control to onViewClicked, and unbind reverses both.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PriceInforActivity_ViewBinding implements Unbinder {
  private PriceInforActivity target;

  private View priceShoufeiView;

  /**
   * The back control has no field in the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View priceInforBackView;

  @UiThread
  public PriceInforActivity_ViewBinding(PriceInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceInforActivity_ViewBinding(final PriceInforActivity target, View source) {
    this.target = target;

    View view;
    // price_shoufei is both a field and a click source, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.price_shoufei, "field 'priceShoufei' and method 'onViewClicked'");
    target.priceShoufei = Utils.castView(view, R.id.price_shoufei, "field 'priceShoufei'", TextView.class);
    priceShoufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each label lookup throws IllegalStateException if its id is missing or the view is not a
    // TextView, so the activity never holds a null label after construction.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceCarType = Utils.findRequiredViewAsType(source, R.id.price_car_type, "field 'priceCarType'", TextView.class);
    target.priceQibujia = Utils.findRequiredViewAsType(source, R.id.price_qibujia, "field 'priceQibujia'", TextView.class);
    target.priceCarLicheng = Utils.findRequiredViewAsType(source, R.id.price_car_licheng, "field 'priceCarLicheng'", TextView.class);
    target.priceChao = Utils.findRequiredViewAsType(source, R.id.price_chao, "field 'priceChao'", TextView.class);
    target.totalSpace = Utils.findRequiredViewAsType(source, R.id.total_space, "field 'totalSpace'", TextView.class);
    // The description names only the method, and that text appears in the exception message if
    // price_infor_back is absent.
    view = Utils.findRequiredView(source, R.id.price_infor_back, "method 'onViewClicked'");
    priceInforBackView = view;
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
    PriceInforActivity target = this.target;
    // Once target has been cleared, a repeat unbind throws instead of touching the views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceShoufei = null;
    target.priceTv = null;
    target.priceCarType = null;
    target.priceQibujia = null;
    target.priceCarLicheng = null;
    target.priceChao = null;
    target.totalSpace = null;

    priceShoufeiView.setOnClickListener(null);
    priceShoufeiView = null;
    priceInforBackView.setOnClickListener(null);
    priceInforBackView = null;
  }
}
