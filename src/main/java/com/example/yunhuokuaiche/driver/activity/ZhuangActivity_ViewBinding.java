/*
 * Finds the four views by id in the given root and stores them in ZhuangActivity's fields, or in
 * the window's decor view for the one-argument constructor. zhuang_back and zhuang_tv are wired to
 * onViewClicked through debouncing listeners. Those two views are kept so unbind can take the
 * listeners off again; unbind also nulls every field and may run once only.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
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
 * Binds the views and click handlers of ZhuangActivity and removes them again in unbind.
 */
public class ZhuangActivity_ViewBinding implements Unbinder {
  private ZhuangActivity target;

  private View zhuangBackView;
  private View zhuangTvView;

  @UiThread
  public ZhuangActivity_ViewBinding(ZhuangActivity target) {
    // Searches the activity's whole window, so the content set by setContentView must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangActivity_ViewBinding(final ZhuangActivity target, View source) {
    this.target = target;

    View view;
    target.zhuangRl = Utils.findRequiredViewAsType(source, R.id.zhuang_rl, "field 'zhuangRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuang_back, "field 'zhuangBack' and method 'onViewClicked'");
    target.zhuangBack = Utils.castView(view, R.id.zhuang_back, "field 'zhuangBack'", TextView.class);
    zhuangBackView = view;
    // DebouncingOnClickListener passes on a click only when no other click is being handled in the
    // same frame, so a fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuangRy = Utils.findRequiredViewAsType(source, R.id.zhuang_ry, "field 'zhuangRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhuang_tv, "field 'zhuangTv' and method 'onViewClicked'");
    target.zhuangTv = Utils.castView(view, R.id.zhuang_tv, "field 'zhuangTv'", TextView.class);
    zhuangTvView = view;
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
    ZhuangActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is cleared first so that this check
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuangRl = null;
    target.zhuangBack = null;
    target.zhuangRy = null;
    target.zhuangTv = null;

    zhuangBackView.setOnClickListener(null);
    zhuangBackView = null;
    zhuangTvView.setOnClickListener(null);
    zhuangTvView = null;
  }
}
