/*
 * Attaches CommitSuccessActivity's three views and its click handler. The constructor finds
 * back_renzheng, title_renzheng and back_home under the root and casts them into the activity's
 * fields. It gives the two clickable views a debounced listener that forwards to onViewClicked.
 * unbind clears the fields and listeners once and throws IllegalStateException on a second call.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class CommitSuccessActivity_ViewBinding implements Unbinder {
  private CommitSuccessActivity target;

  private View renzhengClickView;

  private View homeClickView;

  @UiThread
  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommitSuccessActivity_ViewBinding(final CommitSuccessActivity target, View source) {
    this.target = target;

    View view;
    // castView throws if the view with this id is not a LinearLayout, so the layout must declare
    // it as one.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    renzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'onViewClicked'");
    // Likewise back_home must be a Button in the layout.
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", Button.class);
    homeClickView = view;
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
    CommitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.backHome = null;

    // Listeners are removed last, after the activity's fields are already null.
    renzhengClickView.setOnClickListener(null);
    renzhengClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
  }
}
