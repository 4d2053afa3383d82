/*
 * Connects each annotated view field of OrderInforActivity to the view with the matching id, and
 * routes clicks on the take button, the bottom sheet and the close icon to onViewClicked. The
 * constructor looks every view up once under a root view and assigns the activity's fields. unbind
 * later nulls those fields and removes the three click listeners. unbind may run only once, and
 * the activity's view fields are null afterward.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Implements Unbinder so the owner can release the view references by calling unbind.
 */
public class OrderInforActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a second call.
   */
  private OrderInforActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View orderInforTvView;
  private View bottomSheetView;
  private View orderInforCloseView;

  @UiThread
  public OrderInforActivity_ViewBinding(OrderInforActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInforActivity_ViewBinding(final OrderInforActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the given class; the quoted string names the field in that message.
    target.orderInforCar = Utils.findRequiredViewAsType(source, R.id.order_infor_car, "field 'orderInforCar'", TextView.class);
    target.orderInforType = Utils.findRequiredViewAsType(source, R.id.order_infor_type, "field 'orderInforType'", TextView.class);
    target.orderInforFaAddress = Utils.findRequiredViewAsType(source, R.id.order_infor_fa_address, "field 'orderInforFaAddress'", TextView.class);
    target.orderInforTime = Utils.findRequiredViewAsType(source, R.id.order_infor_time, "field 'orderInforTime'", TextView.class);
    target.orderInforFaDeail = Utils.findRequiredViewAsType(source, R.id.order_infor_fa_deail, "field 'orderInforFaDeail'", TextView.class);
    target.orderListQuRl = Utils.findRequiredViewAsType(source, R.id.order_list_qu_rl, "field 'orderListQuRl'", RelativeLayout.class);
    target.orderInforShouName = Utils.findRequiredViewAsType(source, R.id.order_infor_shou_name, "field 'orderInforShouName'", TextView.class);
    target.orderInforRy = Utils.findRequiredViewAsType(source, R.id.order_infor_ry, "field 'orderInforRy'", RecyclerView.class);
    target.orderListSongRl = Utils.findRequiredViewAsType(source, R.id.order_list_song_rl, "field 'orderListSongRl'", RelativeLayout.class);
    target.orderListLl = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'orderListLl'", LinearLayout.class);
    target.orderInforRequest = Utils.findRequiredViewAsType(source, R.id.order_infor_request, "field 'orderInforRequest'", TextView.class);
    target.orderInforBeizhu = Utils.findRequiredViewAsType(source, R.id.order_infor_beizhu, "field 'orderInforBeizhu'", TextView.class);
    target.orderInforNumber = Utils.findRequiredViewAsType(source, R.id.order_infor_number, "field 'orderInforNumber'", TextView.class);
    target.orderInforName = Utils.findRequiredViewAsType(source, R.id.order_infor_name, "field 'orderInforName'", TextView.class);
    target.orderInforMoney = Utils.findRequiredViewAsType(source, R.id.order_infor_money, "field 'orderInforMoney'", TextView.class);
    target.orderInforXiaofei = Utils.findRequiredViewAsType(source, R.id.order_infor_xiaofei, "field 'orderInforXiaofei'", TextView.class);
    // Clickable views are first looked up untyped so the same view can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.order_infor_tv, "field 'orderInforTv' and method 'onViewClicked'");
    target.orderInforTv = Utils.castView(view, R.id.order_infor_tv, "field 'orderInforTv'", TextView.class);
    orderInforTvView = view;
    // DebouncingOnClickListener drops a click that comes right after another and forwards the
    // view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet' and method 'onViewClicked'");
    target.bottomSheet = Utils.castView(view, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    bottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderInforHuadong = Utils.findRequiredViewAsType(source, R.id.order_infor_huadong, "field 'orderInforHuadong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_infor_close, "field 'orderInforClose' and method 'onViewClicked'");
    target.orderInforClose = Utils.castView(view, R.id.order_infor_close, "field 'orderInforClose'", ImageView.class);
    orderInforCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderInforMap and the activity's order_map are looked up by the same id.
    target.orderInforMap = Utils.findRequiredViewAsType(source, R.id.order_infor_map, "field 'orderInforMap'", MapView.class);
    target.zhuanLl = Utils.findRequiredViewAsType(source, R.id.zhuan_ll, "field 'zhuanLl'", LinearLayout.class);
    target.pinGoodsName = Utils.findRequiredViewAsType(source, R.id.pin_goods_name, "field 'pinGoodsName'", TextView.class);
    target.pinGoodsType = Utils.findRequiredViewAsType(source, R.id.pin_goods_type, "field 'pinGoodsType'", TextView.class);
    target.pinGoodsNumber = Utils.findRequiredViewAsType(source, R.id.pin_goods_number, "field 'pinGoodsNumber'", TextView.class);
    target.pinGoodsWeight = Utils.findRequiredViewAsType(source, R.id.pin_goods_weight, "field 'pinGoodsWeight'", TextView.class);
    target.pinGoodsTiji = Utils.findRequiredViewAsType(source, R.id.pin_goods_tiji, "field 'pinGoodsTiji'", TextView.class);
    target.pinGoodsRequest = Utils.findRequiredViewAsType(source, R.id.pin_goods_request, "field 'pinGoodsRequest'", TextView.class);
    target.pinGoodsBeizhu = Utils.findRequiredViewAsType(source, R.id.pin_goods_beizhu, "field 'pinGoodsBeizhu'", TextView.class);
    target.orderInforLlPin = Utils.findRequiredViewAsType(source, R.id.order_infor_ll_pin, "field 'orderInforLlPin'", LinearLayout.class);
    target.pinGoodsImgRy = Utils.findRequiredViewAsType(source, R.id.pin_goods_img_ry, "field 'pinGoodsImgRy'", RecyclerView.class);
    target.order_infor_img_ll = Utils.findRequiredViewAsType(source, R.id.order_infor_img_ll, "field 'order_infor_img_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared at once while the views are still nulled through
    // it.
    OrderInforActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.orderInforCar = null;
    target.orderInforType = null;
    target.orderInforFaAddress = null;
    target.orderInforTime = null;
    target.orderInforFaDeail = null;
    target.orderListQuRl = null;
    target.orderInforShouName = null;
    target.orderInforRy = null;
    target.orderListSongRl = null;
    target.orderListLl = null;
    target.orderInforRequest = null;
    target.orderInforBeizhu = null;
    target.orderInforNumber = null;
    target.orderInforName = null;
    target.orderInforMoney = null;
    target.orderInforXiaofei = null;
    target.orderInforTv = null;
    target.bottomSheet = null;
    target.orderInforHuadong = null;
    target.orderInforClose = null;
    target.orderInforMap = null;
    target.zhuanLl = null;
    target.pinGoodsName = null;
    target.pinGoodsType = null;
    target.pinGoodsNumber = null;
    target.pinGoodsWeight = null;
    target.pinGoodsTiji = null;
    target.pinGoodsRequest = null;
    target.pinGoodsBeizhu = null;
    target.orderInforLlPin = null;
    target.pinGoodsImgRy = null;
    target.order_infor_img_ll = null;

    // Listeners are detached before the stored views are dropped, because those views still hold
    // them and, through them, the target.
    orderInforTvView.setOnClickListener(null);
    orderInforTvView = null;
    bottomSheetView.setOnClickListener(null);
    bottomSheetView = null;
    orderInforCloseView.setOnClickListener(null);
    orderInforCloseView = null;
  }
}
