/*
 * Binds MyOrderActivity's back button, title, tab layout and pager from the view tree, and routes
 * taps on the first two to onViewClicked. Every lookup is required, so a missing id or wrong class
 * throws during construction. unbind nulls the fields and detaches both listeners, and it may run
 * once.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it to mark the bindings cleared.
   */
  private MyOrderActivity target;

  /**
   * These are kept so unbind can remove the two listeners after the target fields are cleared.
   */
  private View myOrderBackView;

  private View addPeopleTitleView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the decor view as the root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if my_order_back is missing; the quoted text names the field and handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.my_order_back, "field 'myOrderBack' and method 'onViewClicked'");
    target.myOrderBack = Utils.castView(view, R.id.my_order_back, "field 'myOrderBack'", TextView.class);
    myOrderBackView = view;
    // Debounced so that rapid repeat taps on the back button reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add_people_title gets a listener too, even though onViewClicked takes no action for it.
    view = Utils.findRequiredView(source, R.id.add_people_title, "field 'addPeopleTitle' and method 'onViewClicked'");
    target.addPeopleTitle = Utils.castView(view, R.id.add_people_title, "field 'addPeopleTitle'", TextView.class);
    addPeopleTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups and casts fail fast if the layout holds a different class, such as a plain
    // ViewPager where MainViewPager is expected.
    target.myOrderTab = Utils.findRequiredViewAsType(source, R.id.my_order_tab, "field 'myOrderTab'", SlidingTabLayout.class);
    target.myOrderVp = Utils.findRequiredViewAsType(source, R.id.my_order_vp, "field 'myOrderVp'", MainViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A repeated unbind throws rather than dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderBack = null;
    target.addPeopleTitle = null;
    target.myOrderTab = null;
    target.myOrderVp = null;

    // Detaching listeners releases the anonymous listeners' references to the activity.
    myOrderBackView.setOnClickListener(null);
    myOrderBackView = null;
    addPeopleTitleView.setOnClickListener(null);
    addPeopleTitleView = null;
  }
}
