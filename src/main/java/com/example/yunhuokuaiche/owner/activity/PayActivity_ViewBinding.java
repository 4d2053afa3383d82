/*
 * ButterKnife binding for PayActivity. It looks up ten typed views for the activity's fields, plus
 * three row views that serve only as click sources. Six views get a debouncing listener that
 * forwards to onViewClicked, where the view id picks the action. unbind clears the fields and the
 * listeners and must be called at most once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Every view with a click listener is kept here, including the three rows that have no field on
   * the activity, so unbind can detach each listener.
   */
  private View payCloseView;
  private View payChongzhiView;
  private View payGoView;
  private View payRlYeView;
  private View payRlWxView;
  private View payRlZfbView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the decor view, so the activity's layout must be set before binding; any
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_close, "field 'payClose' and method 'onViewClicked'");
    // castView throws if the view under pay_close is not a TextView, so a change of widget type in
    // the layout fails at bind time.
    target.payClose = Utils.castView(view, R.id.pay_close, "field 'payClose'", TextView.class);
    payCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payOrder = Utils.findRequiredViewAsType(source, R.id.pay_order, "field 'payOrder'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payYue = Utils.findRequiredViewAsType(source, R.id.pay_yue, "field 'payYue'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_chongzhi, "field 'payChongzhi' and method 'onViewClicked'");
    target.payChongzhi = Utils.castView(view, R.id.pay_chongzhi, "field 'payChongzhi'", TextView.class);
    payChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'payWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_go, "field 'payGo' and method 'onViewClicked'");
    target.payGo = Utils.castView(view, R.id.pay_go, "field 'payGo'", TextView.class);
    payGoView = view;
    // pay_go starts payment for whichever method the activity's pay_type currently records.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payZfb = Utils.findRequiredViewAsType(source, R.id.pay_zfb, "field 'payZfb'", ImageView.class);
    target.payRl = Utils.findRequiredViewAsType(source, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
    // The rows pay_rl_ye, pay_rl_wx and pay_rl_zfb are looked up only to take clicks; tapping a
    // row changes the selected payment method in the activity.
    view = Utils.findRequiredView(source, R.id.pay_rl_ye, "method 'onViewClicked'");
    payRlYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_rl_wx, "method 'onViewClicked'");
    payRlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_rl_zfb, "method 'onViewClicked'");
    payRlZfbView = view;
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
    PayActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeated call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payClose = null;
    target.payOrder = null;
    target.center = null;
    target.payMoney = null;
    target.payYue = null;
    target.payChongzhi = null;
    target.payWx = null;
    target.payGo = null;
    target.payZfb = null;
    target.payRl = null;

    payCloseView.setOnClickListener(null);
    payCloseView = null;
    payChongzhiView.setOnClickListener(null);
    payChongzhiView = null;
    payGoView.setOnClickListener(null);
    payGoView = null;
    payRlYeView.setOnClickListener(null);
    payRlYeView = null;
    payRlWxView.setOnClickListener(null);
    payRlWxView = null;
    payRlZfbView.setOnClickListener(null);
    payRlZfbView = null;
  }
}
