/*
 * Binds QiYeIdActivity's back area, title, two image slots and commit button to its fields. Four
 * of those views get a listener that forwards taps to onViewClicked. Every view reference kept in
 * this object has a listener, so unbind removes each one, while the title is held only by the
 * activity.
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

public class QiYeIdActivity_ViewBinding implements Unbinder {
  private QiYeIdActivity target;

  private View backRenzhengView;

  private View yingyeIdView;

  private View yunshuIdView;

  private View qiyeCommitView;

  @UiThread
  public QiYeIdActivity_ViewBinding(QiYeIdActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeIdActivity_ViewBinding(final QiYeIdActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and cast throw IllegalStateException with this description if back_renzheng is
    // missing or is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_renzheng, "field 'backRenzheng' and method 'onViewClicked'");
    target.backRenzheng = Utils.castView(view, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    backRenzhengView = view;
    // The debouncing listener ignores a second tap that comes before the main thread re-enables
    // clicks, so one quick double tap on commit opens one success screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yingye_id, "field 'yingyeId' and method 'onViewClicked'");
    target.yingyeId = Utils.castView(view, R.id.yingye_id, "field 'yingyeId'", ImageView.class);
    yingyeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yunshu_id, "field 'yunshuId' and method 'onViewClicked'");
    target.yunshuId = Utils.castView(view, R.id.yunshu_id, "field 'yunshuId'", ImageView.class);
    yunshuIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_commit, "field 'qiyeCommit' and method 'onViewClicked'");
    target.qiyeCommit = Utils.castView(view, R.id.qiye_commit, "field 'qiyeCommit'", Button.class);
    qiyeCommitView = view;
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
    QiYeIdActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRenzheng = null;
    target.titleRenzheng = null;
    target.yingyeId = null;
    target.yunshuId = null;
    target.qiyeCommit = null;

    // Detaching the listeners drops the anonymous classes that captured the activity, so the views
    // stop keeping it reachable.
    backRenzhengView.setOnClickListener(null);
    backRenzhengView = null;
    yingyeIdView.setOnClickListener(null);
    yingyeIdView = null;
    yunshuIdView.setOnClickListener(null);
    yunshuIdView = null;
    qiyeCommitView.setOnClickListener(null);
    qiyeCommitView = null;
  }
}
