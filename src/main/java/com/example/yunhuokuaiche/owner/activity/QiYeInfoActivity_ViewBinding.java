/*
 * Wires a QiYeInfoActivity's views into its fields by id and sends clicks on four of them to the
 * activity's onViewClicked, as a ButterKnife Unbinder. The constructor finds each view in the
 * given root and casts it into the matching activity field. For each clickable view it also keeps
 * the view in a private field, so unbind can later remove its listener. unbind may run only once:
 * it nulls the activity fields and clears each stored listener.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class QiYeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QiYeInfoActivity target;

  private View backRenzhengView;

  private View qiyeNextView;

  private View farenIvView;

  private View shouquanrenIvView;

  @UiThread
  public QiYeInfoActivity_ViewBinding(QiYeInfoActivity target) {
    // Uses the window's decor view as the root, so each bound id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeInfoActivity_ViewBinding(final QiYeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and the
    // click method for that error message.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    backRenzhengView = view;
    // The debouncing listener ignores a click that follows too soon after one it has just handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so one typed lookup binds it and no view is kept for unbind.
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.faren_iv, "field 'farenIv' and method 'onViewClicked'");
    target.farenIv = Utils.castView(view, R.id.faren_iv, "field 'farenIv'", ImageView.class);
    farenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouquanren_iv, "field 'shouquanrenIv' and method 'onViewClicked'");
    target.shouquanrenIv = Utils.castView(view, R.id.shouquanren_iv, "field 'shouquanrenIv'", ImageView.class);
    shouquanrenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_next, "field 'qiyeNext' and method 'onViewClicked'");
    target.qiyeNext = Utils.castView(view, R.id.qiye_next, "field 'qiyeNext'", Button.class);
    qiyeNextView = view;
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
    QiYeInfoActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.farenIv = null;
    target.shouquanrenIv = null;
    target.qiyeNext = null;

    // Removing the listeners drops the anonymous listeners that reference the activity.
    backRenzhengView.setOnClickListener(null);
    backRenzhengView = null;
    farenIvView.setOnClickListener(null);
    farenIvView = null;
    shouquanrenIvView.setOnClickListener(null);
    shouquanrenIvView = null;
    qiyeNextView.setOnClickListener(null);
    qiyeNextView = null;
  }
}
