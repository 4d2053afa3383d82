/*
 * Binds XieyiActivity's three TextView fields to views found by id under the decor view or a given
 * root. Each lookup throws if the view is missing or is not a TextView. unbind nulls the fields
 * and can run only once per binding.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target, View source) {
    this.target = target;

    target.xieyiBack = Utils.findRequiredViewAsType(source, R.id.xieyi_back, "field 'xieyiBack'", TextView.class);
    target.xieyiTitle = Utils.findRequiredViewAsType(source, R.id.xieyi_title, "field 'xieyiTitle'", TextView.class);
    target.xieyiTv = Utils.findRequiredViewAsType(source, R.id.xieyi_tv, "field 'xieyiTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiActivity target = this.target;
    // Throws on a second unbind, since target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiBack = null;
    target.xieyiTitle = null;
    target.xieyiTv = null;
  }
}
