/*
 * Wires CancelSuccessActivity's fields and onViewClicked to its layout. The constructor resolves
 * each id under the root view and stores four views in the activity. It gives the back, chong and
 * shouye views a debounced listener that calls onViewClicked, and keeps those three views here.
 * unbind may run only once: it clears the activity's fields, removes the three listeners and
 * forgets the views, and it throws IllegalStateException if already cleared.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CancelSuccessActivity_ViewBinding implements Unbinder {
  private CancelSuccessActivity target;

  private View backClickView;

  private View chongClickView;

  private View shouyeClickView;

  @UiThread
  public CancelSuccessActivity_ViewBinding(CancelSuccessActivity activity) {
    // Views are searched in the activity's whole window, so binding must follow setting the
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CancelSuccessActivity_ViewBinding(final CancelSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, with the message naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.cancel_success_back, "field 'cancelSuccessBack' and method 'onViewClicked'");
    target.cancelSuccessBack = Utils.castView(view, R.id.cancel_success_back, "field 'cancelSuccessBack'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top has no click handler, so only the field is set and no view is kept for it.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_success_chong, "field 'cancelSuccessChong' and method 'onViewClicked'");
    target.cancelSuccessChong = Utils.castView(view, R.id.cancel_success_chong, "field 'cancelSuccessChong'", TextView.class);
    chongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_success_shouye, "field 'cancelSuccessShouye' and method 'onViewClicked'");
    target.cancelSuccessShouye = Utils.castView(view, R.id.cancel_success_shouye, "field 'cancelSuccessShouye'", TextView.class);
    shouyeClickView = view;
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
    CancelSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else so a repeated call hits the guard above.
    this.target = null;

    target.cancelSuccessBack = null;
    target.top = null;
    target.cancelSuccessChong = null;
    target.cancelSuccessShouye = null;

    // After the listeners are detached, a click on these views can no longer reach the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    chongClickView.setOnClickListener(null);
    chongClickView = null;
    shouyeClickView.setOnClickListener(null);
    shouyeClickView = null;
  }
}
