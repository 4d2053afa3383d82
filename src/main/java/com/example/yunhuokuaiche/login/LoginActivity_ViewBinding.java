/*
 * Fills LoginActivity's two input fields and two button fields from the window's views and sends
 * clicks on both buttons to onViewClicked, which tells them apart by id. The two button views are
 * kept here so unbind can remove their listeners. unbind then clears the activity's fields and
 * refuses to run twice.
 */
package com.example.yunhuokuaiche.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

/**
 * Binds the views and click handlers of LoginActivity and removes them again in unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginSendView;
  private View loginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole decor view, so it finds the fields only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_send, "field 'loginSend' and method 'onViewClicked'");
    target.loginSend = Utils.castView(view, R.id.login_send, "field 'loginSend'", Button.class);
    loginSendView = view;
    // The anonymous listener holds the activity, which is why unbind must take it off the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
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
    LoginActivity target = this.target;
    // target is nulled at once, so a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginSend = null;
    target.loginCode = null;
    target.loginBtn = null;

    loginSendView.setOnClickListener(null);
    loginSendView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
