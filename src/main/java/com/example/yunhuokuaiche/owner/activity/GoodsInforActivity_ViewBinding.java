/*
 * Binds the goods-information screen's sixteen view fields and its click handler to the layout.
 * The constructor resolves every id under the root view, casts each into the matching
 * GoodsInforActivity field, and gives six views a debounced listener that calls onViewClicked.
 * Three of those six, goods_name_rl, goods_type_rl and pin_xieyi, are clickable but have no field.
 * Every clickable view is also kept here so that unbind, which may run only once, can remove its
 * listener after nulling the fields.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class GoodsInforActivity_ViewBinding implements Unbinder {
  private GoodsInforActivity target;

  /**
   * One reference per clickable view, used only by unbind to detach its listener.
   */
  private View goodsBackClickView;

  private View goodsPhoneRlClickView;

  private View goodsSubmitClickView;

  private View goodsNameRlClickView;

  private View goodsTypeRlClickView;

  private View pinXieyiClickView;

  @UiThread
  public GoodsInforActivity_ViewBinding(GoodsInforActivity activity) {
    // Uses the whole window as the search root, so the layout must be in place before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInforActivity_ViewBinding(final GoodsInforActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the description text names what it was
    // for.
    view = Utils.findRequiredView(source, R.id.goods_back, "field 'goodsBack' and method 'onViewClicked'");
    target.goodsBack = Utils.castView(view, R.id.goods_back, "field 'goodsBack'", TextView.class);
    goodsBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields: found and cast in one step, with no listener.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    // These four must be EditText in the layout, or the cast throws.
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", EditText.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goods_weight, "field 'goodsWeight'", EditText.class);
    target.goodsTii = Utils.findRequiredViewAsType(source, R.id.goods_tii, "field 'goodsTii'", EditText.class);
    target.goodsBeizhu = Utils.findRequiredViewAsType(source, R.id.goods_beizhu, "field 'goodsBeizhu'", EditText.class);
    target.goodsRy = Utils.findRequiredViewAsType(source, R.id.goods_ry, "field 'goodsRy'", RecyclerView.class);
    target.goodsTime = Utils.findRequiredViewAsType(source, R.id.goods_time, "field 'goodsTime'", TextView.class);
    // goods_time_rl gets a field but no listener, so tapping it does not reach onViewClicked.
    target.goodsTimeRl = Utils.findRequiredViewAsType(source, R.id.goods_time_rl, "field 'goodsTimeRl'", RelativeLayout.class);
    target.goodsPhone = Utils.findRequiredViewAsType(source, R.id.goods_phone, "field 'goodsPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_phone_rl, "field 'goodsPhoneRl' and method 'onViewClicked'");
    target.goodsPhoneRl = Utils.castView(view, R.id.goods_phone_rl, "field 'goodsPhoneRl'", RelativeLayout.class);
    goodsPhoneRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderCheck is only bound here, and its state changes are not forwarded to onViewClicked.
    target.orderCheck = Utils.findRequiredViewAsType(source, R.id.order_check, "field 'orderCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.goods_submit, "field 'goodsSubmit' and method 'onViewClicked'");
    target.goodsSubmit = Utils.castView(view, R.id.goods_submit, "field 'goodsSubmit'", TextView.class);
    goodsSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goodsLl'", RelativeLayout.class);
    // There is no field for this view, so the lookup only serves to attach the listener, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.goods_name_rl, "method 'onViewClicked'");
    goodsNameRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type_rl, "method 'onViewClicked'");
    goodsTypeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pin_xieyi likewise has only a listener and no field.
    view = Utils.findRequiredView(source, R.id.pin_xieyi, "method 'onViewClicked'");
    pinXieyiClickView = view;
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
    GoodsInforActivity target = this.target;
    // Guard plus the nulling below make a second unbind throw instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsBack = null;
    target.top = null;
    target.goodsName = null;
    target.goodsType = null;
    target.goodsNumber = null;
    target.goodsWeight = null;
    target.goodsTii = null;
    target.goodsBeizhu = null;
    target.goodsRy = null;
    target.goodsTime = null;
    target.goodsTimeRl = null;
    target.goodsPhone = null;
    target.goodsPhoneRl = null;
    target.orderCheck = null;
    target.goodsSubmit = null;
    target.goodsLl = null;

    // Each of the six kept views loses its listener so none can call into the activity after
    // unbind.
    goodsBackClickView.setOnClickListener(null);
    goodsBackClickView = null;
    goodsPhoneRlClickView.setOnClickListener(null);
    goodsPhoneRlClickView = null;
    goodsSubmitClickView.setOnClickListener(null);
    goodsSubmitClickView = null;
    goodsNameRlClickView.setOnClickListener(null);
    goodsNameRlClickView = null;
    goodsTypeRlClickView.setOnClickListener(null);
    goodsTypeRlClickView = null;
    pinXieyiClickView.setOnClickListener(null);
    pinXieyiClickView = null;
  }
}
