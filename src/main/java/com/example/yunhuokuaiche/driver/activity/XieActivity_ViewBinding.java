/*
 * Binds XieActivity's views by id: the two grids and the layout become plain fields, while the two
 * text views also route taps to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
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

public class XieActivity_ViewBinding implements Unbinder {
  private XieActivity target;

  private View xieBackView;
  private View xieTvView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set or
   * the required-view lookups throw.
   */
  @UiThread
  public XieActivity_ViewBinding(XieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieActivity_ViewBinding(final XieActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xie_back, "field 'xieBack' and method 'onViewClicked'");
    target.xieBack = Utils.castView(view, R.id.xie_back, "field 'xieBack'", TextView.class);
    xieBackView = view;
    // The debouncing listener collapses quick repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xie_tv, "field 'xieTv' and method 'onViewClicked'");
    target.xieTv = Utils.castView(view, R.id.xie_tv, "field 'xieTv'", TextView.class);
    xieTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.xieRy1 = Utils.findRequiredViewAsType(source, R.id.xie_ry1, "field 'xieRy1'", RecyclerView.class);
    target.xieRy2 = Utils.findRequiredViewAsType(source, R.id.xie_ry2, "field 'xieRy2'", RecyclerView.class);
    target.xieRl = Utils.findRequiredViewAsType(source, R.id.xie_rl, "field 'xieRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieBack = null;
    target.xieTv = null;
    target.xieRy1 = null;
    target.xieRy2 = null;
    target.xieRl = null;

    // Click listeners are removed so the views no longer reference the activity.
    xieBackView.setOnClickListener(null);
    xieBackView = null;
    xieTvView.setOnClickListener(null);
    xieTvView = null;
  }
}
