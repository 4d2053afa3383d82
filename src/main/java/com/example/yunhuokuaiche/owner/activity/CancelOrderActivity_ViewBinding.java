/*
 * Connects CancelOrderActivity's annotated view fields and its click handler to the views of its
 * layout. The constructor looks up each view by id under the given root, casts it into the
 * matching field, and for the four clickable ones installs a DebouncingOnClickListener that
 * forwards to onViewClicked, keeping each such view here. unbind reverses this exactly once: it
 * nulls the activity's fields, removes the listeners and forgets the views, and a second call
 * throws IllegalStateException.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View backClickView;

  private View tvClickView;

  private View changerClickView;

  private View kaoluClickView;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity activity) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_order_back, "field 'cancelOrderBack' and method 'onViewClicked'");
    target.cancelOrderBack = Utils.castView(view, R.id.cancel_order_back, "field 'cancelOrderBack'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on the submit
    // view does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.cancelOrderRy = Utils.findRequiredViewAsType(source, R.id.cancel_order_ry, "field 'cancelOrderRy'", RecyclerView.class);
    target.cancelOrderEd = Utils.findRequiredViewAsType(source, R.id.cancel_order_ed, "field 'cancelOrderEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'cancelOrderTv' and method 'onViewClicked'");
    target.cancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_changer, "field 'cancelOrderChanger' and method 'onViewClicked'");
    target.cancelOrderChanger = Utils.castView(view, R.id.cancel_order_changer, "field 'cancelOrderChanger'", TextView.class);
    changerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_kaolu, "field 'cancelOrderKaolu' and method 'onViewClicked'");
    target.cancelOrderKaolu = Utils.castView(view, R.id.cancel_order_kaolu, "field 'cancelOrderKaolu'", TextView.class);
    kaoluClickView = view;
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
    CancelOrderActivity target = this.target;
    // Nulling target right after this check makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelOrderBack = null;
    target.cancelOrderRy = null;
    target.cancelOrderEd = null;
    target.cancelOrderTv = null;
    target.cancelOrderChanger = null;
    target.cancelOrderKaolu = null;

    // Removing the listeners drops their reference to the activity so clicks after unbind cannot
    // reach it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    changerClickView.setOnClickListener(null);
    changerClickView = null;
    kaoluClickView.setOnClickListener(null);
    kaoluClickView = null;
  }
}
