/*
 * Connects HomeActivity to its layout. The constructor looks up each view by id under a root view
 * and stores it in the activity's field with the expected type. It also sends clicks on nine of
 * those views to target.onViewClicked, and unbind undoes both steps. If a view is missing or has
 * the wrong type, the lookup throws, and the quoted description names the field or method that
 * needed it. The binder holds the activity until unbind, and unbind may run only once.
 */
package com.example.yunhuokuaiche;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binds the views and click handlers of HomeActivity (both faces and the drawer) and removes them
 * again in unbind. home_join and home_join2 are bound for their clicks only.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null in unbind, which is how a second unbind is detected.
   */
  private HomeActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. For home_join and
   * home_join2 these are the only references this class holds.
   */
  private View mainGomyView;
  private View mainAddressSelecterView;
  private View mainRoleView;
  private View main2GomyView;
  private View main2AddressSelecterView;
  private View main2ImageView;
  private View main2RoleView;
  private View homeJoinView;
  private View homeJoin2View;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the activity's whole window, starting from its decor view. The activity's content
    // must therefore be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View so that one instance can
    // be cast into the activity's field, kept for unbind and given a listener.
    View view;
    target.home2Rl = Utils.findRequiredViewAsType(source, R.id.home2_rl, "field 'home2Rl'", RelativeLayout.class);
    target.homeRl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'homeRl'", RelativeLayout.class);
    target.homeNav = Utils.findRequiredViewAsType(source, R.id.home_nav, "field 'homeNav'", NavigationView.class);
    target.homeDraw = Utils.findRequiredViewAsType(source, R.id.home_draw, "field 'homeDraw'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.main_gomy, "field 'mainGomy' and method 'onViewClicked'");
    target.mainGomy = Utils.castView(view, R.id.main_gomy, "field 'mainGomy'", ImageView.class);
    mainGomyView = view;
    // Each listener captures target and passes the clicked view, so onViewClicked has to tell the
    // views apart by id. Because the listener is debouncing, a tap that arrives before the
    // previous tap's re-enable step has run on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_address_selecter, "field 'mainAddressSelecter' and method 'onViewClicked'");
    target.mainAddressSelecter = Utils.castView(view, R.id.main_address_selecter, "field 'mainAddressSelecter'", TextView.class);
    mainAddressSelecterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_role, "field 'mainRole' and method 'onViewClicked'");
    target.mainRole = Utils.castView(view, R.id.main_role, "field 'mainRole'", TextView.class);
    mainRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", SlidingTabLayout.class);
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", MainViewPager.class);
    target.orderSwitch = Utils.findRequiredViewAsType(source, R.id.order_switch, "field 'orderSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.main2_gomy, "field 'main2Gomy' and method 'onViewClicked'");
    target.main2Gomy = Utils.castView(view, R.id.main2_gomy, "field 'main2Gomy'", ImageView.class);
    main2GomyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main2_address_selecter, "field 'main2AddressSelecter' and method 'onViewClicked'");
    target.main2AddressSelecter = Utils.castView(view, R.id.main2_address_selecter, "field 'main2AddressSelecter'", TextView.class);
    main2AddressSelecterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main2_image, "field 'main2Image' and method 'onViewClicked'");
    target.main2Image = Utils.castView(view, R.id.main2_image, "field 'main2Image'", ImageView.class);
    main2ImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main2_role, "field 'main2Role' and method 'onViewClicked'");
    target.main2Role = Utils.castView(view, R.id.main2_role, "field 'main2Role'", TextView.class);
    main2RoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main2Tab = Utils.findRequiredViewAsType(source, R.id.main2_tab, "field 'main2Tab'", SlidingTabLayout.class);
    target.main2Vp = Utils.findRequiredViewAsType(source, R.id.main2_vp, "field 'main2Vp'", MainViewPager.class);
    // Bound for its click only, so the error description names just the method if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.home_join, "method 'onViewClicked'");
    homeJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_join2, "method 'onViewClicked'");
    homeJoin2View = view;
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
    // The check and the clearing of this.target come first, so a second unbind throws before
    // touching any view.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so no view is reached through them after unbinding.
    target.home2Rl = null;
    target.homeRl = null;
    target.homeNav = null;
    target.homeDraw = null;
    target.mainGomy = null;
    target.mainAddressSelecter = null;
    target.mainRole = null;
    target.mainTab = null;
    target.mainVp = null;
    target.orderSwitch = null;
    target.main2Gomy = null;
    target.main2AddressSelecter = null;
    target.main2Image = null;
    target.main2Role = null;
    target.main2Tab = null;
    target.main2Vp = null;

    // Removing each listener drops the activity reference it captured. The view fields here are
    // then cleared as well.
    mainGomyView.setOnClickListener(null);
    mainGomyView = null;
    mainAddressSelecterView.setOnClickListener(null);
    mainAddressSelecterView = null;
    mainRoleView.setOnClickListener(null);
    mainRoleView = null;
    main2GomyView.setOnClickListener(null);
    main2GomyView = null;
    main2AddressSelecterView.setOnClickListener(null);
    main2AddressSelecterView = null;
    main2ImageView.setOnClickListener(null);
    main2ImageView = null;
    main2RoleView.setOnClickListener(null);
    main2RoleView = null;
    homeJoinView.setOnClickListener(null);
    homeJoinView = null;
    homeJoin2View.setOnClickListener(null);
    homeJoin2View = null;
  }
}
