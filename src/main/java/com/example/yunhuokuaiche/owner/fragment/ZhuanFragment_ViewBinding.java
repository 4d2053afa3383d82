/*
 * Connects ZhuanFragment's layout to its fields. The constructor finds each bound view under
 * source, stores it in the fragment, and for eleven of them adds a listener that forwards the
 * click to onViewClicked; unbind undoes both steps. Three RecyclerViews are among the bound fields
 * but get no listeners here. A missing id, or a view of the wrong type, stops the constructor with
 * an IllegalStateException naming the field, so the layout and the fields must stay in step. The
 * caller passes the fragment's root view as source.
 */
package com.example.yunhuokuaiche.owner.fragment;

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

/**
 * ButterKnife binding for ZhuanFragment: looks up each bound view by id, assigns the
 * fragment's fields and routes the clicks to onViewClicked.
 */
public class ZhuanFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind nulls it, so a repeat call is caught.
   */
  private ZhuanFragment target;

  /**
   * Saved clickable views. unbind needs them to detach listeners after the fragment's fields are
   * nulled.
   */
  private View tabMoreView;
  private View zhuanFaRlView;
  private View zhuanLijiRlView;
  private View zhuanPriceInforView;
  private View zhuanShouAddView;
  private View zhuanShouAdd2View;
  private View zhuanShouRlView;
  private View zhuanSubmitView;
  private View zhuanTimeRlView;
  private View zhuanXiadanView;
  private View zhuanYuyueRlView;

  /**
   * Main thread only, called once the fragment's views have been inflated.
   */
  @UiThread
  public ZhuanFragment_ViewBinding(final ZhuanFragment target, View source) {
    this.target = target;

    View view;
    // tab_more is the first lookup and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.tab_more, "field 'tabMore' and method 'onViewClicked'");
    target.tabMore = Utils.castView(view, R.id.tab_more, "field 'tabMore'", ImageView.class);
    tabMoreView = view;
    // All listeners here share onViewClicked, so that method tells the views apart by id. The
    // debouncing base ignores a click that arrives before the previous one's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three send-address texts are stored only.
    target.zhuanFaAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address, "field 'zhuanFaAddress'", TextView.class);
    target.zhuanFaAddressInfor = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address_infor, "field 'zhuanFaAddressInfor'", TextView.class);
    target.zhuanFaAddressName = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_address_name, "field 'zhuanFaAddressName'", TextView.class);
    // zhuan_fa_rl must be a RelativeLayout and takes clicks.
    view = Utils.findRequiredView(source, R.id.zhuan_fa_rl, "field 'zhuanFaRl' and method 'onViewClicked'");
    target.zhuanFaRl = Utils.castView(view, R.id.zhuan_fa_rl, "field 'zhuanFaRl'", RelativeLayout.class);
    zhuanFaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The selected and unselected send-address panes, the time texts and zhuanImg are stored
    // without listeners.
    target.zhuanFaSelecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_selecter_address, "field 'zhuanFaSelecterAddress'", RelativeLayout.class);
    target.zhuanFaTime = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_time, "field 'zhuanFaTime'", TextView.class);
    target.zhuanFaTimeTv = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_time_tv, "field 'zhuanFaTimeTv'", TextView.class);
    target.zhuanFaUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_fa_unselecter_address, "field 'zhuanFaUnselecterAddress'", RelativeLayout.class);
    target.zhuanImg = Utils.findRequiredViewAsType(source, R.id.zhuan_img, "field 'zhuanImg'", ImageView.class);
    // zhuan_liji_rl joins the set of clickable views.
    view = Utils.findRequiredView(source, R.id.zhuan_liji_rl, "field 'zhuanLijiRl' and method 'onViewClicked'");
    target.zhuanLijiRl = Utils.castView(view, R.id.zhuan_liji_rl, "field 'zhuanLijiRl'", RelativeLayout.class);
    zhuanLijiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price text is stored only.
    target.zhuanPrice = Utils.findRequiredViewAsType(source, R.id.zhuan_price, "field 'zhuanPrice'", TextView.class);
    // zhuan_price_infor is a LinearLayout with a click listener. The price row around it is not
    // clickable.
    view = Utils.findRequiredView(source, R.id.zhuan_price_infor, "field 'zhuanPriceInfor' and method 'onViewClicked'");
    target.zhuanPriceInfor = Utils.castView(view, R.id.zhuan_price_infor, "field 'zhuanPriceInfor'", LinearLayout.class);
    zhuanPriceInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuanPriceRl = Utils.findRequiredViewAsType(source, R.id.zhuan_price_rl, "field 'zhuanPriceRl'", RelativeLayout.class);
    // zhuanRy is a RecyclerView bound with no listener from this class.
    target.zhuanRy = Utils.findRequiredViewAsType(source, R.id.zhuan_ry, "field 'zhuanRy'", RecyclerView.class);
    // zhuan_shou_add and zhuan_shou_add2 are separate TextViews, each with its own listener and
    // its own saved view.
    view = Utils.findRequiredView(source, R.id.zhuan_shou_add, "field 'zhuanShouAdd' and method 'onViewClicked'");
    target.zhuanShouAdd = Utils.castView(view, R.id.zhuan_shou_add, "field 'zhuanShouAdd'", TextView.class);
    zhuanShouAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_shou_add2, "field 'zhuanShouAdd2' and method 'onViewClicked'");
    target.zhuanShouAdd2 = Utils.castView(view, R.id.zhuan_shou_add2, "field 'zhuanShouAdd2'", TextView.class);
    zhuanShouAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The receive-address RecyclerView and the receive-address texts are stored only.
    target.zhuanShouAddRy = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_add_ry, "field 'zhuanShouAddRy'", RecyclerView.class);
    target.zhuanShouAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address, "field 'zhuanShouAddress'", TextView.class);
    target.zhuanShouAddressInfor = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address_infor, "field 'zhuanShouAddressInfor'", TextView.class);
    target.zhuanShouAddressName = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_address_name, "field 'zhuanShouAddressName'", TextView.class);
    // zhuan_shou_rl takes clicks.
    view = Utils.findRequiredView(source, R.id.zhuan_shou_rl, "field 'zhuanShouRl' and method 'onViewClicked'");
    target.zhuanShouRl = Utils.castView(view, R.id.zhuan_shou_rl, "field 'zhuanShouRl'", RelativeLayout.class);
    zhuanShouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The receive-address panes are stored only.
    target.zhuanShouSelecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_selecter_address, "field 'zhuanShouSelecterAddress'", RelativeLayout.class);
    target.zhuanShouUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.zhuan_shou_unselecter_address, "field 'zhuanShouUnselecterAddress'", RelativeLayout.class);
    // zhuan_submit and zhuan_xiadan are both clickable TextViews, and onViewClicked receives each
    // one under its own id.
    view = Utils.findRequiredView(source, R.id.zhuan_submit, "field 'zhuanSubmit' and method 'onViewClicked'");
    target.zhuanSubmit = Utils.castView(view, R.id.zhuan_submit, "field 'zhuanSubmit'", TextView.class);
    zhuanSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhuan_time_rl and zhuan_yuyue_rl are bound as clickable RelativeLayouts.
    view = Utils.findRequiredView(source, R.id.zhuan_time_rl, "field 'zhuanTimeRl' and method 'onViewClicked'");
    target.zhuanTimeRl = Utils.castView(view, R.id.zhuan_time_rl, "field 'zhuanTimeRl'", RelativeLayout.class);
    zhuanTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhuanTv1 to zhuanTv3 are plain text fields.
    target.zhuanTv1 = Utils.findRequiredViewAsType(source, R.id.zhuan_tv1, "field 'zhuanTv1'", TextView.class);
    target.zhuanTv2 = Utils.findRequiredViewAsType(source, R.id.zhuan_tv2, "field 'zhuanTv2'", TextView.class);
    target.zhuanTv3 = Utils.findRequiredViewAsType(source, R.id.zhuan_tv3, "field 'zhuanTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuan_xiadan, "field 'zhuanXiadan' and method 'onViewClicked'");
    target.zhuanXiadan = Utils.castView(view, R.id.zhuan_xiadan, "field 'zhuanXiadan'", TextView.class);
    zhuanXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_yuyue_rl, "field 'zhuanYuyueRl' and method 'onViewClicked'");
    target.zhuanYuyueRl = Utils.castView(view, R.id.zhuan_yuyue_rl, "field 'zhuanYuyueRl'", RelativeLayout.class);
    zhuanYuyueRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup is a RecyclerView with no listener.
    target.zhuan_ry_tab = Utils.findRequiredViewAsType(source, R.id.zhuan_ry_tab, "field 'zhuan_ry_tab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local because this.target is cleared next.
    ZhuanFragment target = this.target;
    // Thrown on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, including the three RecyclerViews.
    target.tabMore = null;
    target.zhuanFaAddress = null;
    target.zhuanFaAddressInfor = null;
    target.zhuanFaAddressName = null;
    target.zhuanFaRl = null;
    target.zhuanFaSelecterAddress = null;
    target.zhuanFaTime = null;
    target.zhuanFaTimeTv = null;
    target.zhuanFaUnselecterAddress = null;
    target.zhuanImg = null;
    target.zhuanLijiRl = null;
    target.zhuanPrice = null;
    target.zhuanPriceInfor = null;
    target.zhuanPriceRl = null;
    target.zhuanRy = null;
    target.zhuanShouAdd = null;
    target.zhuanShouAdd2 = null;
    target.zhuanShouAddRy = null;
    target.zhuanShouAddress = null;
    target.zhuanShouAddressInfor = null;
    target.zhuanShouAddressName = null;
    target.zhuanShouRl = null;
    target.zhuanShouSelecterAddress = null;
    target.zhuanShouUnselecterAddress = null;
    target.zhuanSubmit = null;
    target.zhuanTimeRl = null;
    target.zhuanTv1 = null;
    target.zhuanTv2 = null;
    target.zhuanTv3 = null;
    target.zhuanXiadan = null;
    target.zhuanYuyueRl = null;
    target.zhuan_ry_tab = null;

    // Listeners are removed view by view and then the saved references cleared, so neither the
    // views nor this binding keep the fragment reachable.
    tabMoreView.setOnClickListener(null);
    tabMoreView = null;
    zhuanFaRlView.setOnClickListener(null);
    zhuanFaRlView = null;
    zhuanLijiRlView.setOnClickListener(null);
    zhuanLijiRlView = null;
    zhuanPriceInforView.setOnClickListener(null);
    zhuanPriceInforView = null;
    zhuanShouAddView.setOnClickListener(null);
    zhuanShouAddView = null;
    zhuanShouAdd2View.setOnClickListener(null);
    zhuanShouAdd2View = null;
    zhuanShouRlView.setOnClickListener(null);
    zhuanShouRlView = null;
    zhuanSubmitView.setOnClickListener(null);
    zhuanSubmitView = null;
    zhuanTimeRlView.setOnClickListener(null);
    zhuanTimeRlView = null;
    zhuanXiadanView.setOnClickListener(null);
    zhuanXiadanView = null;
    zhuanYuyueRlView.setOnClickListener(null);
    zhuanYuyueRlView = null;
  }
}
