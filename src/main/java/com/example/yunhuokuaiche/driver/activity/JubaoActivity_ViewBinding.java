/*
 * Binds JubaoActivity's four annotated views and routes taps on jubao_back and jubao_tv to its
 * onViewClicked. The constructor looks up every required id under the given root and fails fast if
 * one is missing or has the wrong class. unbind clears the fields and listeners, and it may run
 * once.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here means the bindings were already cleared.
   */
  private JubaoActivity target;

  /**
   * These are kept only so unbind can detach the click listeners after the target's fields are
   * nulled.
   */
  private View jubaoBackView;

  private View jubaoTvView;

  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JubaoActivity_ViewBinding(final JubaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if jubao_back is absent; the quoted text identifies the field and method in the
    // exception message.
    view = Utils.findRequiredView(source, R.id.jubao_back, "field 'jubaoBack' and method 'onViewClicked'");
    target.jubaoBack = Utils.castView(view, R.id.jubao_back, "field 'jubaoBack'", TextView.class);
    jubaoBackView = view;
    // The debounced listener drops rapid repeat taps before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lookups find the view and cast it in one call, throwing on a missing id or a class
    // mismatch.
    target.jubaoTitle = Utils.findRequiredViewAsType(source, R.id.jubao_title, "field 'jubaoTitle'", TextView.class);
    target.jubaoEd = Utils.findRequiredViewAsType(source, R.id.jubao_ed, "field 'jubaoEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jubao_tv, "field 'jubaoTv' and method 'onViewClicked'");
    target.jubaoTv = Utils.castView(view, R.id.jubao_tv, "field 'jubaoTv'", TextView.class);
    jubaoTvView = view;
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
    JubaoActivity target = this.target;
    // Calling unbind twice throws instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jubaoBack = null;
    target.jubaoTitle = null;
    target.jubaoEd = null;
    target.jubaoTv = null;

    // Removing listeners drops the anonymous listeners' hold on the activity.
    jubaoBackView.setOnClickListener(null);
    jubaoBackView = null;
    jubaoTvView.setOnClickListener(null);
    jubaoTvView = null;
  }
}
