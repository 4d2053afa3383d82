/*
 * Binds ReceiveOrderActivity's views into its fields by id and sends clicks on the back and more
 * views to the activity's onViewClicked. The constructor finds every id in the given root and
 * throws if an id is missing or the view has the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind nulls all fifteen bound fields and may run only once.
 * The map view is not among them; the activity looks it up itself.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiveOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there so a second call is rejected.
   */
  private ReceiveOrderActivity target;

  private View receiveOrderBackView;

  private View receiveOrderMoreView;

  @UiThread
  public ReceiveOrderActivity_ViewBinding(ReceiveOrderActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveOrderActivity_ViewBinding(final ReceiveOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and its click method for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.receive_order_back, "field 'receiveOrderBack' and method 'onViewClicked'");
    target.receiveOrderBack = Utils.castView(view, R.id.receive_order_back, "field 'receiveOrderBack'", TextView.class);
    receiveOrderBackView = view;
    // The debouncing listener ignores a click that follows too soon after one it has just handled,
    // so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_more, "field 'receiveOrderMore' and method 'onViewClicked'");
    target.receiveOrderMore = Utils.castView(view, R.id.receive_order_more, "field 'receiveOrderMore'", TextView.class);
    receiveOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on have no listener, so each is found and cast in one typed lookup and none
    // is kept for unbind.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.sijiImg = Utils.findRequiredViewAsType(source, R.id.siji_img, "field 'sijiImg'", CircleImageView.class);
    target.sijiPai = Utils.findRequiredViewAsType(source, R.id.siji_pai, "field 'sijiPai'", TextView.class);
    target.sijiType = Utils.findRequiredViewAsType(source, R.id.siji_type, "field 'sijiType'", TextView.class);
    target.sijiGuige = Utils.findRequiredViewAsType(source, R.id.siji_guige, "field 'sijiGuige'", TextView.class);
    target.sijiName = Utils.findRequiredViewAsType(source, R.id.siji_name, "field 'sijiName'", TextView.class);
    target.sijiFen = Utils.findRequiredViewAsType(source, R.id.siji_fen, "field 'sijiFen'", TextView.class);
    target.sijiDan = Utils.findRequiredViewAsType(source, R.id.siji_dan, "field 'sijiDan'", TextView.class);
    target.sijiPhone = Utils.findRequiredViewAsType(source, R.id.siji_phone, "field 'sijiPhone'", TextView.class);
    target.orderSijiRl = Utils.findRequiredViewAsType(source, R.id.order_siji_rl, "field 'orderSijiRl'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderActivity target = this.target;
    // Nulling target before anything else makes a repeated call stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveOrderBack = null;
    target.orderTitle = null;
    target.receiveOrderMore = null;
    target.top = null;
    target.sijiImg = null;
    target.sijiPai = null;
    target.sijiType = null;
    target.sijiGuige = null;
    target.sijiName = null;
    target.sijiFen = null;
    target.sijiDan = null;
    target.sijiPhone = null;
    target.orderSijiRl = null;
    target.tv = null;
    target.witRl = null;

    // Only the two clickable views were kept, so only their listeners need removing.
    receiveOrderBackView.setOnClickListener(null);
    receiveOrderBackView = null;
    receiveOrderMoreView.setOnClickListener(null);
    receiveOrderMoreView = null;
  }
}
