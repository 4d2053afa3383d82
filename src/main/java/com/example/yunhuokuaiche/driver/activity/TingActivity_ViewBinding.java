/*
 * Finds the filter screen's views under a root, stores them in TingActivity's fields, and sends
 * clicks on the back view and the switch to the activity's onViewClicked. Every lookup is
 * required, so a missing id or a wrong view type makes construction fail. Unbind nulls all
 * thirteen fields, detaches both listeners and may run only once.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.kyleduo.switchbutton.SwitchButton;

public class TingActivity_ViewBinding implements Unbinder {
  private TingActivity target;

  /**
   * Kept so unbind can remove the two click listeners after the target's fields are nulled.
   */
  private View tingBackView;
  private View tingSwitchView;

  @UiThread
  public TingActivity_ViewBinding(TingActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TingActivity_ViewBinding(final TingActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.ting_back, "field 'tingBack' and method 'onViewClicked'");
    target.tingBack = Utils.castView(view, R.id.ting_back, "field 'tingBack'", TextView.class);
    tingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addPeopleTitle = Utils.findRequiredViewAsType(source, R.id.add_people_title, "field 'addPeopleTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.tingType = Utils.findRequiredViewAsType(source, R.id.ting_type, "field 'tingType'", RadioGroup.class);
    target.tingJuli = Utils.findRequiredViewAsType(source, R.id.ting_juli, "field 'tingJuli'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ting_switch, "field 'tingSwitch' and method 'onViewClicked'");
    // castView checks that the found view is a SwitchButton before storing it.
    target.tingSwitch = Utils.castView(view, R.id.ting_switch, "field 'tingSwitch'", SwitchButton.class);
    tingSwitchView = view;
    // The switch's tap goes through the same debounced path as the back view, so onViewClicked
    // receives both and branches on id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tingType1 = Utils.findRequiredViewAsType(source, R.id.ting_type1, "field 'tingType1'", RadioButton.class);
    target.tingType2 = Utils.findRequiredViewAsType(source, R.id.ting_type2, "field 'tingType2'", RadioButton.class);
    target.tingType3 = Utils.findRequiredViewAsType(source, R.id.ting_type3, "field 'tingType3'", RadioButton.class);
    target.tingJili1 = Utils.findRequiredViewAsType(source, R.id.ting_jili1, "field 'tingJili1'", RadioButton.class);
    target.tingJili2 = Utils.findRequiredViewAsType(source, R.id.ting_jili2, "field 'tingJili2'", RadioButton.class);
    target.tingJili3 = Utils.findRequiredViewAsType(source, R.id.ting_jili3, "field 'tingJili3'", RadioButton.class);
    target.tingJili4 = Utils.findRequiredViewAsType(source, R.id.ting_jili4, "field 'tingJili4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TingActivity target = this.target;
    // A repeated unbind fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tingBack = null;
    target.addPeopleTitle = null;
    target.top = null;
    target.tingType = null;
    target.tingJuli = null;
    target.tingSwitch = null;
    target.tingType1 = null;
    target.tingType2 = null;
    target.tingType3 = null;
    target.tingJili1 = null;
    target.tingJili2 = null;
    target.tingJili3 = null;
    target.tingJili4 = null;

    // Detaching the listeners releases the anonymous handlers that hold the activity.
    tingBackView.setOnClickListener(null);
    tingBackView = null;
    tingSwitchView.setOnClickListener(null);
    tingSwitchView = null;
  }
}
