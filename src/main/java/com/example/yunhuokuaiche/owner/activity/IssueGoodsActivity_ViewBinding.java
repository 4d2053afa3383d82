/*
 * Connects IssueGoodsActivity's fields to the views of its layout, using ButterKnife's helper
 * calls, and sends clicks on ten of those views to the activity's single onViewClicked method. The
 * constructor looks up every view under one root, casts it to the field's type and assigns it. For
 * clickable views it also keeps the view in a field of its own, so the listener can be detached
 * later. unbind is the counterpart: it nulls every field it set on the activity, then removes the
 * ten listeners. The binding is meant to be built once and unbound once, since a second unbind
 * throws.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

/**
 * Keeps the activity it wrote into plus one View per click listener; these private View fields
 * exist only so unbind can reach the same objects after the activity's fields have been nulled.
 */
public class IssueGoodsActivity_ViewBinding implements Unbinder {
  private IssueGoodsActivity target;

  private View issGoodsBackView;

  private View issGoodsAddressView;

  private View issDestoryView;

  private View faRlView;

  private View issGoodsUpdateView;

  private View shouRlView;

  private View issGoodsPaiView;

  private View issGoodsSearchView;

  private View issGoodsIssueView;

  private View issGoodsShuaView;

  @UiThread
  public IssueGoodsActivity_ViewBinding(IssueGoodsActivity target) {
    // With no root given, the window's decor view is used, so every lookup searches the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueGoodsActivity_ViewBinding(final IssueGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Click-bound views are found as a plain View first, so the same object can be both cast into
    // the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.iss_goods_back, "field 'issGoodsBack' and method 'onViewClicked'");
    target.issGoodsBack = Utils.castView(view, R.id.iss_goods_back, "field 'issGoodsBack'", TextView.class);
    issGoodsBackView = view;
    // DebouncingOnClickListener swallows a click that arrives before its gate reopens, so a quick
    // double tap reaches onViewClicked only once; the listener captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and get no private View field.
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iss_goods_address, "field 'issGoodsAddress' and method 'onViewClicked'");
    target.issGoodsAddress = Utils.castView(view, R.id.iss_goods_address, "field 'issGoodsAddress'", TextView.class);
    issGoodsAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_destoryy, "field 'iss_destory' and method 'onViewClicked'");
    target.iss_destory = Utils.castView(view, R.id.iss_goods_destoryy, "field 'iss_destory'", TextView.class);
    issDestoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.salesTitle = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'salesTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fa_rl, "field 'faRl' and method 'onViewClicked'");
    target.faRl = Utils.castView(view, R.id.fa_rl, "field 'faRl'", RelativeLayout.class);
    faRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_update, "field 'issGoodsUpdate' and method 'onViewClicked'");
    target.issGoodsUpdate = Utils.castView(view, R.id.iss_goods_update, "field 'issGoodsUpdate'", ImageView.class);
    issGoodsUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_rl, "field 'shouRl' and method 'onViewClicked'");
    target.shouRl = Utils.castView(view, R.id.shou_rl, "field 'shouRl'", RelativeLayout.class);
    shouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issGoodsAddressLl = Utils.findRequiredViewAsType(source, R.id.iss_goods_address_ll, "field 'issGoodsAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iss_goods_pai, "field 'issGoodsPai' and method 'onViewClicked'");
    target.issGoodsPai = Utils.castView(view, R.id.iss_goods_pai, "field 'issGoodsPai'", TextView.class);
    issGoodsPaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_search, "field 'issGoodsSearch' and method 'onViewClicked'");
    // The search EditText also gets a click listener, so taps on the field reach onViewClicked
    // just as the buttons do.
    target.issGoodsSearch = Utils.castView(view, R.id.iss_goods_search, "field 'issGoodsSearch'", EditText.class);
    issGoodsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issGoodsTop = Utils.findRequiredViewAsType(source, R.id.iss_goods_top, "field 'issGoodsTop'", LinearLayout.class);
    target.issGoodsRy = Utils.findRequiredViewAsType(source, R.id.iss_goods_ry, "field 'issGoodsRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iss_goods_issue, "field 'issGoodsIssue' and method 'onViewClicked'");
    target.issGoodsIssue = Utils.castView(view, R.id.iss_goods_issue, "field 'issGoodsIssue'", ImageView.class);
    issGoodsIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_goods_shua, "field 'issGoodsShua' and method 'onViewClicked'");
    target.issGoodsShua = Utils.castView(view, R.id.iss_goods_shua, "field 'issGoodsShua'", ImageView.class);
    issGoodsShuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issGoodsLeft = Utils.findRequiredViewAsType(source, R.id.iss_goods_left, "field 'issGoodsLeft'", TextView.class);
    target.issGoodsRight = Utils.findRequiredViewAsType(source, R.id.iss_goods_right, "field 'issGoodsRight'", TextView.class);
    target.issGoodsRightCehua = Utils.findRequiredViewAsType(source, R.id.iss_goods_right_cehua, "field 'issGoodsRightCehua'", LinearLayout.class);
    // The drawer and the radio controls receive no listener from this binding.
    target.issGoodsDraw = Utils.findRequiredViewAsType(source, R.id.iss_goods_draw, "field 'issGoodsDraw'", DrawerLayout.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call finds null and throws IllegalStateException instead of touching the views
    // twice.
    IssueGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views are not
    // kept alive through the activity after unbinding.
    target.issGoodsBack = null;
    target.inviteTitle = null;
    target.issGoodsAddress = null;
    target.iss_destory = null;
    target.salesTitle = null;
    target.faRl = null;
    target.issGoodsUpdate = null;
    target.shouRl = null;
    target.issGoodsAddressLl = null;
    target.issGoodsPai = null;
    target.issGoodsSearch = null;
    target.issGoodsTop = null;
    target.issGoodsRy = null;
    target.issGoodsIssue = null;
    target.issGoodsShua = null;
    target.issGoodsLeft = null;
    target.issGoodsRight = null;
    target.issGoodsRightCehua = null;
    target.issGoodsDraw = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rg = null;

    // Setting each listener to null breaks the chain from view to listener to activity. This uses
    // the private View fields because the activity fields were cleared just above. All ten are
    // non-null here, since the constructor either assigned them or threw.
    issGoodsBackView.setOnClickListener(null);
    issGoodsBackView = null;
    issGoodsAddressView.setOnClickListener(null);
    issGoodsAddressView = null;
    issDestoryView.setOnClickListener(null);
    issDestoryView = null;
    faRlView.setOnClickListener(null);
    faRlView = null;
    issGoodsUpdateView.setOnClickListener(null);
    issGoodsUpdateView = null;
    shouRlView.setOnClickListener(null);
    shouRlView = null;
    issGoodsPaiView.setOnClickListener(null);
    issGoodsPaiView = null;
    issGoodsSearchView.setOnClickListener(null);
    issGoodsSearchView = null;
    issGoodsIssueView.setOnClickListener(null);
    issGoodsIssueView = null;
    issGoodsShuaView.setOnClickListener(null);
    issGoodsShuaView = null;
  }
}
