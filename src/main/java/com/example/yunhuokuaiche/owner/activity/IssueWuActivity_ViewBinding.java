/*
 * Manages the activity's view references for its lifetime: the constructor fills them and attaches
 * click forwarders, and unbind must be called once afterwards to release them. Views that take
 * clicks are also kept in this object's own fields, because unbind needs them to remove the
 * listeners after the activity's fields are nulled. A missing id or a view of the wrong type stops
 * the constructor with an exception naming the field.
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
 * ButterKnife binding for IssueWuActivity: looks up each bound view by id, assigns the
 * activity's fields and routes the clicks to onViewClicked.
 */
public class IssueWuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private IssueWuActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; views without clicks have no such
   * field.
   */
  private View issWuliuBackView;
  private View issWuliuAddressView;
  private View faRlView;
  private View shouRlView;
  private View issWuliuPaiView;
  private View issWuliuIssueView;
  private View issWuliuShuaView;

  @UiThread
  public IssueWuActivity_ViewBinding(IssueWuActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; it must run after the content view is set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueWuActivity_ViewBinding(final IssueWuActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up untyped first so it can be both
    // cast into the field and stored for unbind.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the quoted
    // text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iss_wuliu_back, "field 'issWuliuBack' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the layout's widget type must match
    // the field.
    target.issWuliuBack = Utils.castView(view, R.id.iss_wuliu_back, "field 'issWuliuBack'", TextView.class);
    issWuliuBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onViewClicked with itself, so that method must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which finds and casts in one step
    // and throws if either step fails.
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iss_wuliu_address, "field 'issWuliuAddress' and method 'onViewClicked'");
    target.issWuliuAddress = Utils.castView(view, R.id.iss_wuliu_address, "field 'issWuliuAddress'", TextView.class);
    issWuliuAddressView = view;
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
    target.issWuliuUpdate = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_update, "field 'issWuliuUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shou_rl, "field 'shouRl' and method 'onViewClicked'");
    target.shouRl = Utils.castView(view, R.id.shou_rl, "field 'shouRl'", RelativeLayout.class);
    shouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issWuliuAddressLl = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_address_ll, "field 'issWuliuAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iss_wuliu_pai, "field 'issWuliuPai' and method 'onViewClicked'");
    target.issWuliuPai = Utils.castView(view, R.id.iss_wuliu_pai, "field 'issWuliuPai'", TextView.class);
    issWuliuPaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issWuliuSearch = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_search, "field 'issWuliuSearch'", EditText.class);
    target.issWuliuTop = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_top, "field 'issWuliuTop'", LinearLayout.class);
    target.issWuliuRy = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_ry, "field 'issWuliuRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iss_wuliu_issue, "field 'issWuliuIssue' and method 'onViewClicked'");
    target.issWuliuIssue = Utils.castView(view, R.id.iss_wuliu_issue, "field 'issWuliuIssue'", ImageView.class);
    issWuliuIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iss_wuliu_shua, "field 'issWuliuShua' and method 'onViewClicked'");
    target.issWuliuShua = Utils.castView(view, R.id.iss_wuliu_shua, "field 'issWuliuShua'", ImageView.class);
    issWuliuShuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issWuliuLeft = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_left, "field 'issWuliuLeft'", TextView.class);
    target.issWuliuRight = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_right, "field 'issWuliuRight'", TextView.class);
    target.issWuliuRightCehua = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_right_cehua, "field 'issWuliuRightCehua'", LinearLayout.class);
    // Found like the rest, so the drawer and the radio buttons must exist in the layout even when
    // they are not on screen.
    target.issWuliuDraw = Utils.findRequiredViewAsType(source, R.id.iss_wuliu_draw, "field 'issWuliuDraw'", DrawerLayout.class);
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
    target.rd3 = Utils.findRequiredViewAsType(source, R.id.rd3, "field 'rd3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueWuActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call fails from this point on even if a later step
    // throws.
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.issWuliuBack = null;
    target.inviteTitle = null;
    target.issWuliuAddress = null;
    target.salesTitle = null;
    target.faRl = null;
    target.issWuliuUpdate = null;
    target.shouRl = null;
    target.issWuliuAddressLl = null;
    target.issWuliuPai = null;
    target.issWuliuSearch = null;
    target.issWuliuTop = null;
    target.issWuliuRy = null;
    target.issWuliuIssue = null;
    target.issWuliuShua = null;
    target.issWuliuLeft = null;
    target.issWuliuRight = null;
    target.issWuliuRightCehua = null;
    target.issWuliuDraw = null;
    target.rd1 = null;
    target.rd2 = null;
    target.rd3 = null;
    target.rg = null;

    // Each listener captures target, so removing it lets the activity be released even while the
    // view lives on; the stored view is then nulled as well.
    issWuliuBackView.setOnClickListener(null);
    issWuliuBackView = null;
    issWuliuAddressView.setOnClickListener(null);
    issWuliuAddressView = null;
    faRlView.setOnClickListener(null);
    faRlView = null;
    shouRlView.setOnClickListener(null);
    shouRlView = null;
    issWuliuPaiView.setOnClickListener(null);
    issWuliuPaiView = null;
    issWuliuIssueView.setOnClickListener(null);
    issWuliuIssueView = null;
    issWuliuShuaView.setOnClickListener(null);
    issWuliuShuaView = null;
  }
}
