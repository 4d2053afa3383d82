/*
 * Binds the back area, the title and the next button of PersonalInfoActivity's layout into its
 * fields. Only the next button gets a listener, which forwards taps to onViewClicked. unbind nulls
 * the three fields and detaches that listener.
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

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Only the clickable view is kept here, because unbind needs it to remove the listener; the
   * other two are reached only through the target's fields.
   */
  private View renzhengNextView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call and throws
    // IllegalStateException if the id is missing or the view is not of the requested class.
    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renzheng_next, "field 'renzhengNext' and method 'onViewClicked'");
    target.renzhengNext = Utils.castView(view, R.id.renzheng_next, "field 'renzhengNext'", Button.class);
    renzhengNextView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.renzhengNext = null;

    renzhengNextView.setOnClickListener(null);
    renzhengNextView = null;
  }
}
