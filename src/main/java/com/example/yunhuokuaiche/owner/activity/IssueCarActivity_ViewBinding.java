/*
 * Connects IssueCarActivity's annotated fields to the views of a layout and routes clicks on seven
 * of them to its onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it in the target. Views with click handlers are also kept in this object's own
 * fields. unbind uses those fields to detach listeners, then clears all sixteen target fields and
 * target itself, so a second call throws IllegalStateException.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class IssueCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private IssueCarActivity target;

  /**
   * Only the click-bound views are kept here, so unbind can remove their listeners. Views without
   * a click handler are not stored.
   */
  private View issCarBackView;
  private View issCarAddressView;
  private View issueCarDestoryyView;
  private View issCarPaiView;
  private View issCarSearchView;
  private View issCarIssueView;
  private View issCarShuaView;

  @UiThread
  public IssueCarActivity_ViewBinding(IssueCarActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueCarActivity_ViewBinding(final IssueCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is missing from
    // source. castView fails if the view is not a TextView, so every id here must exist with a
    // matching type.
    view = Utils.findRequiredView(source, R.id.iss_car_back, "field 'issCarBack' and method 'onViewClicked'");
    target.issCarBack = Utils.castView(view, R.id.iss_car_back, "field 'issCarBack'", TextView.class);
    issCarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onViewClicked once. All seven views share that method,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_car_address, "field 'issCarAddress' and method 'onViewClicked'");
    target.issCarAddress = Utils.castView(view, R.id.iss_car_address, "field 'issCarAddress'", TextView.class);
    issCarAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_car_destoryy, "field 'issueCarDestoryy' and method 'onViewClicked'");
    target.issueCarDestoryy = Utils.castView(view, R.id.issue_car_destoryy, "field 'issueCarDestoryy'", TextView.class);
    issueCarDestoryyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call, and no reference to it stays in
    // this object.
    target.salesTitle = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'salesTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iss_car_pai, "field 'issCarPai' and method 'onViewClicked'");
    target.issCarPai = Utils.castView(view, R.id.iss_car_pai, "field 'issCarPai'", TextView.class);
    issCarPaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field gets a click listener too, though onViewClicked does nothing for its id.
    view = Utils.findRequiredView(source, R.id.iss_car_search, "field 'issCarSearch' and method 'onViewClicked'");
    target.issCarSearch = Utils.castView(view, R.id.iss_car_search, "field 'issCarSearch'", EditText.class);
    issCarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issCarRy = Utils.findRequiredViewAsType(source, R.id.iss_car_ry, "field 'issCarRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iss_car_issue, "field 'issCarIssue' and method 'onViewClicked'");
    target.issCarIssue = Utils.castView(view, R.id.iss_car_issue, "field 'issCarIssue'", ImageView.class);
    issCarIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_car_shua, "field 'issCarShua' and method 'onViewClicked'");
    target.issCarShua = Utils.castView(view, R.id.iss_car_shua, "field 'issCarShua'", ImageView.class);
    issCarShuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issCarTop = Utils.findRequiredViewAsType(source, R.id.iss_car_top, "field 'issCarTop'", LinearLayout.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.issCarRightCehua = Utils.findRequiredViewAsType(source, R.id.iss_car_right_cehua, "field 'issCarRightCehua'", LinearLayout.class);
    target.issueCarCoor = Utils.findRequiredViewAsType(source, R.id.issue_car_coor, "field 'issueCarCoor'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a second unbind
    // throws instead of touching released views.
    IssueCarActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.issCarBack = null;
    target.issCarAddress = null;
    target.issueCarDestoryy = null;
    target.salesTitle = null;
    target.issCarPai = null;
    target.issCarSearch = null;
    target.issCarRy = null;
    target.issCarIssue = null;
    target.issCarShua = null;
    target.issCarTop = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rg = null;
    target.issCarRightCehua = null;
    target.issueCarCoor = null;

    // Each stored view loses its listener, whose reference to target would otherwise outlive the
    // binding, and then the view reference itself is dropped.
    issCarBackView.setOnClickListener(null);
    issCarBackView = null;
    issCarAddressView.setOnClickListener(null);
    issCarAddressView = null;
    issueCarDestoryyView.setOnClickListener(null);
    issueCarDestoryyView = null;
    issCarPaiView.setOnClickListener(null);
    issCarPaiView = null;
    issCarSearchView.setOnClickListener(null);
    issCarSearchView = null;
    issCarIssueView.setOnClickListener(null);
    issCarIssueView = null;
    issCarShuaView.setOnClickListener(null);
    issCarShuaView = null;
  }
}
