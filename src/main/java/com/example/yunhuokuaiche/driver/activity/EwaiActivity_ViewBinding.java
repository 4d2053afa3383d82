/*
 * Wires EwaiActivity's annotated fields and click handler to real views. The constructor finds
 * each required id under a root view, casts it, and stores it in the target. It also attaches
 * debouncing click listeners to ewai_back and ewai_tv that forward to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once per
 * binding.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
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

public class EwaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private EwaiActivity target;

  /**
   * These two views are kept only so unbind can remove their listeners, since the target's fields
   * are nulled first.
   */
  private View ewaiBackView;

  private View ewaiTvView;

  @UiThread
  public EwaiActivity_ViewBinding(EwaiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EwaiActivity_ViewBinding(final EwaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ewai_back, "field 'ewaiBack' and method 'onViewClicked'");
    target.ewaiBack = Utils.castView(view, R.id.ewai_back, "field 'ewaiBack'", TextView.class);
    ewaiBackView = view;
    // The listener ignores rapid repeat clicks, so a double tap on ewai_tv does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or of
    // another class.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.ewaiMoney = Utils.findRequiredViewAsType(source, R.id.ewai_money, "field 'ewaiMoney'", TextView.class);
    target.ewaiType = Utils.findRequiredViewAsType(source, R.id.ewai_type, "field 'ewaiType'", TextView.class);
    target.ewaiGaosuEd = Utils.findRequiredViewAsType(source, R.id.ewai_gaosu_ed, "field 'ewaiGaosuEd'", EditText.class);
    target.ewaiTingEd = Utils.findRequiredViewAsType(source, R.id.ewai_ting_ed, "field 'ewaiTingEd'", EditText.class);
    target.ewaiBanEd = Utils.findRequiredViewAsType(source, R.id.ewai_ban_ed, "field 'ewaiBanEd'", EditText.class);
    target.ewaiDengEd = Utils.findRequiredViewAsType(source, R.id.ewai_deng_ed, "field 'ewaiDengEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ewai_tv, "field 'ewaiTv' and method 'onViewClicked'");
    target.ewaiTv = Utils.castView(view, R.id.ewai_tv, "field 'ewaiTv'", TextView.class);
    ewaiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ewaiLl = Utils.findRequiredViewAsType(source, R.id.ewai_ll, "field 'ewaiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EwaiActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewaiBack = null;
    target.top = null;
    target.ewaiMoney = null;
    target.ewaiType = null;
    target.ewaiGaosuEd = null;
    target.ewaiTingEd = null;
    target.ewaiBanEd = null;
    target.ewaiDengEd = null;
    target.ewaiTv = null;
    target.ewaiLl = null;

    // Detaching the listeners drops the anonymous classes' references to the target activity.
    ewaiBackView.setOnClickListener(null);
    ewaiBackView = null;
    ewaiTvView.setOnClickListener(null);
    ewaiTvView = null;
  }
}
