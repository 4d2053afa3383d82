/*
 * Binds RenZhengActivity's views. The constructor finds each view by id, stores it in the
 * activity's fields and attaches click listeners that all call onViewClicked; unbind reverses both
 * steps. Of the five bound views, four take clicks, and titleRenzheng is only stored. The layout
 * has to be set before the binding is built, and unbind may run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

/**
 * ButterKnife binding for RenZhengActivity: looks up each bound view by id, assigns the
 * activity's fields and routes the clicks to onViewClicked.
 */
public class RenZhengActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private RenZhengActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View backRenzhengView;
  private View personalRlView;
  private View qiyeRlView;
  private View wuliuRlView;

  @UiThread
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing from the
    // layout. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    backRenzhengView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap reaches onViewClicked once. All four listeners
    // call the same method, which must tell the views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored only. It has no listener, so it has no saved view field.
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_rl, "field 'personalRl' and method 'onViewClicked'");
    target.personalRl = Utils.castView(view, R.id.personal_rl, "field 'personalRl'", RelativeLayout.class);
    personalRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_rl, "field 'qiyeRl' and method 'onViewClicked'");
    target.qiyeRl = Utils.castView(view, R.id.qiye_rl, "field 'qiyeRl'", RelativeLayout.class);
    qiyeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuliu_rl, "field 'wuliuRl' and method 'onViewClicked'");
    target.wuliuRl = Utils.castView(view, R.id.wuliu_rl, "field 'wuliuRl'", RelativeLayout.class);
    wuliuRlView = view;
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
    RenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.personalRl = null;
    target.qiyeRl = null;
    target.wuliuRl = null;

    // Removing each listener drops the reference it holds to the activity, and then the saved view
    // is released.
    backRenzhengView.setOnClickListener(null);
    backRenzhengView = null;
    personalRlView.setOnClickListener(null);
    personalRlView = null;
    qiyeRlView.setOnClickListener(null);
    qiyeRlView = null;
    wuliuRlView.setOnClickListener(null);
    wuliuRlView = null;
  }
}
