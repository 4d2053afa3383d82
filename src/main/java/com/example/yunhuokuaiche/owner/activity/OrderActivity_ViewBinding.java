/*
 * Wires OrderActivity's annotated fields and click handler to its layout. The constructor looks up
 * each id in the source view, casts it to the field's declared type and stores it on the target.
 * For the clickable ids it also installs a listener that forwards to onViewClicked. It keeps its
 * own references to those clickable views, so unbind can later detach their listeners and null the
 * target's fields; after that the binding cannot be used again.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.kyleduo.switchbutton.SwitchButton;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind relies on this null to reject a second
   * call.
   */
  private OrderActivity target;

  /**
   * Clickable views are held here as well as on the target, because unbind nulls the target's
   * fields and still needs these views to remove their listeners.
   */
  private View orderBackView;

  private View orderEwaiView;

  private View orderPeopleView;

  private View orderSijiView;

  private View orderPriceLlView;

  private View orderNextView;

  private View orderXieyiView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", TextView.class);
    orderBackView = view;
    // Routes the tap to onViewClicked through ButterKnife's debouncing listener, which ignores
    // rapid repeat taps, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only need a typed lookup, so findRequiredViewAsType finds and
    // casts them in one call.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_ewai, "field 'orderEwai' and method 'onViewClicked'");
    target.orderEwai = Utils.castView(view, R.id.order_ewai, "field 'orderEwai'", RelativeLayout.class);
    orderEwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderBeizhu = Utils.findRequiredViewAsType(source, R.id.order_beizhu, "field 'orderBeizhu'", EditText.class);
    target.orderData = Utils.findRequiredViewAsType(source, R.id.order_data, "field 'orderData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_people, "field 'orderPeople' and method 'onViewClicked'");
    target.orderPeople = Utils.castView(view, R.id.order_people, "field 'orderPeople'", RelativeLayout.class);
    orderPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSwitch = Utils.findRequiredViewAsType(source, R.id.order_switch, "field 'orderSwitch'", SwitchButton.class);
    target.orderSelecter = Utils.findRequiredViewAsType(source, R.id.order_selecter, "field 'orderSelecter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_siji, "field 'orderSiji' and method 'onViewClicked'");
    target.orderSiji = Utils.castView(view, R.id.order_siji, "field 'orderSiji'", RelativeLayout.class);
    orderSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCheck = Utils.findRequiredViewAsType(source, R.id.order_check, "field 'orderCheck'", CheckBox.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_price_ll, "field 'orderPriceLl' and method 'onViewClicked'");
    target.orderPriceLl = Utils.castView(view, R.id.order_price_ll, "field 'orderPriceLl'", LinearLayout.class);
    orderPriceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_next, "field 'orderNext' and method 'onViewClicked'");
    target.orderNext = Utils.castView(view, R.id.order_next, "field 'orderNext'", TextView.class);
    orderNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderSijiName = Utils.findRequiredViewAsType(source, R.id.order_siji_name, "field 'orderSijiName'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderEwaiTv = Utils.findRequiredViewAsType(source, R.id.order_ewai_tv, "field 'orderEwaiTv'", TextView.class);
    // order_xieyi has no field on the activity: only its listener is bound, and the view is kept
    // solely so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.order_xieyi, "method 'onViewClicked'");
    orderXieyiView = view;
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
    OrderActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in OrderActivity that reads a bound field gets null.
    target.orderBack = null;
    target.top = null;
    target.orderEwai = null;
    target.orderBeizhu = null;
    target.orderData = null;
    target.orderPeople = null;
    target.orderSwitch = null;
    target.orderSelecter = null;
    target.orderSiji = null;
    target.orderCheck = null;
    target.orderPrice = null;
    target.orderPriceLl = null;
    target.orderNext = null;
    target.orderPhone = null;
    target.orderSijiName = null;
    target.orderTime = null;
    target.orderEwaiTv = null;

    // Removing the listeners stops these views from calling back into the old target once the
    // references are gone.
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    orderEwaiView.setOnClickListener(null);
    orderEwaiView = null;
    orderPeopleView.setOnClickListener(null);
    orderPeopleView = null;
    orderSijiView.setOnClickListener(null);
    orderSijiView = null;
    orderPriceLlView.setOnClickListener(null);
    orderPriceLlView = null;
    orderNextView.setOnClickListener(null);
    orderNextView = null;
    orderXieyiView.setOnClickListener(null);
    orderXieyiView = null;
  }
}
