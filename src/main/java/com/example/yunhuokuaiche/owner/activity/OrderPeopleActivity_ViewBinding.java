/*
 * Binds OrderPeopleActivity's views with ButterKnife. The constructor finds five views by id under
 * a root view and stores them in the activity's fields. Clicks on the people_back and people_tv
 * views are sent to the activity's onViewClicked. unbind reverses all of this and may run only
 * once per binding.
 */
package com.example.yunhuokuaiche.owner.activity;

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

public class OrderPeopleActivity_ViewBinding implements Unbinder {
  private OrderPeopleActivity target;

  /**
   * The click sources are kept here so unbind can detach their listeners after the activity's
   * fields have already been set to null.
   */
  private View peopleBackView;
  private View peopleTvView;

  @UiThread
  public OrderPeopleActivity_ViewBinding(OrderPeopleActivity target) {
    // Searches from the window's decor view, so the layout must already be set; findRequiredView
    // throws if any id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPeopleActivity_ViewBinding(final OrderPeopleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.people_back, "field 'peopleBack' and method 'onViewClicked'");
    target.peopleBack = Utils.castView(view, R.id.people_back, "field 'peopleBack'", TextView.class);
    peopleBackView = view;
    // The debouncing listener drops further clicks until the main thread processes the re-enable
    // that the current click posted, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peopleTitle = Utils.findRequiredViewAsType(source, R.id.people_title, "field 'peopleTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.peopleRy = Utils.findRequiredViewAsType(source, R.id.people_ry, "field 'peopleRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.people_tv, "field 'peopleTv' and method 'onViewClicked'");
    target.peopleTv = Utils.castView(view, R.id.people_tv, "field 'peopleTv'", TextView.class);
    peopleTvView = view;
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
    OrderPeopleActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleBack = null;
    target.peopleTitle = null;
    target.top = null;
    target.peopleRy = null;
    target.peopleTv = null;

    peopleBackView.setOnClickListener(null);
    peopleBackView = null;
    peopleTvView.setOnClickListener(null);
    peopleTvView = null;
  }
}
