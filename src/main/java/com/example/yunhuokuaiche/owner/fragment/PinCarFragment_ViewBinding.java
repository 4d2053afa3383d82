/*
 * Connects PinCarFragment's layout to its fields. The constructor looks up every bound view under
 * source, assigns it to the fragment, and gives eleven of them click listeners that all call
 * onViewClicked. unbind nulls the fragment's fields and removes those listeners. Lookups run in
 * the written order, so the first id that is missing from the layout, or bound to the wrong view
 * type, stops binding with an IllegalStateException that names the field. There is only the
 * two-argument constructor, so the caller supplies the fragment's root view as source.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

/**
 * ButterKnife binding for PinCarFragment: looks up each bound view by id, assigns the
 * fragment's fields and routes the clicks to onViewClicked.
 */
public class PinCarFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check at the start of unbind relies on this.
   */
  private PinCarFragment target;

  /**
   * The eleven clickable views, kept only so that unbind can detach their listeners. Views with no
   * listener are not kept here.
   */
  private View pinFaRlView;
  private View pinNextView;
  private View pinLijiRlView;
  private View pinYuyueRlView;
  private View pinTimeRlView;
  private View pinTimeAfterRlView;
  private View pinShouRlView;
  private View pinXiadanView;
  private View pinPriceInforView;
  private View pinHuoLlView;
  private View pinEwaiLlView;

  /**
   * Runs on the main thread, once the fragment's view hierarchy exists.
   */
  @UiThread
  public PinCarFragment_ViewBinding(final PinCarFragment target, View source) {
    this.target = target;

    View view;
    // Images and the paired selected and unselected address panes are only assigned.
    // findRequiredViewAsType both checks that the id exists and casts the view to the given type.
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.moreImg2 = Utils.findRequiredViewAsType(source, R.id.more_img2, "field 'moreImg2'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.timeImg2 = Utils.findRequiredViewAsType(source, R.id.time_img2, "field 'timeImg2'", ImageView.class);
    target.pinFaSelecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_selecter_address, "field 'pinFaSelecterAddress'", RelativeLayout.class);
    target.pinFaUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_unselecter_address, "field 'pinFaUnselecterAddress'", RelativeLayout.class);
    target.pinShouSelecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_selecter_address, "field 'pinShouSelecterAddress'", RelativeLayout.class);
    target.pinShouUnselecterAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_unselecter_address, "field 'pinShouUnselecterAddress'", RelativeLayout.class);
    // Clickable views use findRequiredView followed by castView, so the raw View can also be saved
    // for unbind.
    view = Utils.findRequiredView(source, R.id.pin_fa_rl, "field 'pinFaRl' and method 'onViewClicked'");
    target.pinFaRl = Utils.castView(view, R.id.pin_fa_rl, "field 'pinFaRl'", RelativeLayout.class);
    pinFaRlView = view;
    // Every listener forwards to the same onViewClicked, which has to branch on the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pin_next must be a TextView in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.pin_next, "field 'pinNext' and method 'onViewClicked'");
    target.pinNext = Utils.castView(view, R.id.pin_next, "field 'pinNext'", TextView.class);
    pinNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pin_liji_rl and pin_yuyue_rl are bound the same way and share the handler, so each reaches
    // onViewClicked as its own view.
    view = Utils.findRequiredView(source, R.id.pin_liji_rl, "field 'pinLijiRl' and method 'onViewClicked'");
    target.pinLijiRl = Utils.castView(view, R.id.pin_liji_rl, "field 'pinLijiRl'", RelativeLayout.class);
    pinLijiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_yuyue_rl, "field 'pinYuyueRl' and method 'onViewClicked'");
    target.pinYuyueRl = Utils.castView(view, R.id.pin_yuyue_rl, "field 'pinYuyueRl'", RelativeLayout.class);
    pinYuyueRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pin_time_rl takes clicks. The time texts near it are bound further down as plain fields.
    view = Utils.findRequiredView(source, R.id.pin_time_rl, "field 'pinTimeRl' and method 'onViewClicked'");
    target.pinTimeRl = Utils.castView(view, R.id.pin_time_rl, "field 'pinTimeRl'", RelativeLayout.class);
    pinTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Send-address texts are assigned only and have no listeners.
    target.pinFaAddress = Utils.findRequiredViewAsType(source, R.id.pin_fa_address, "field 'pinFaAddress'", TextView.class);
    target.pinFaAddressName = Utils.findRequiredViewAsType(source, R.id.pin_fa_address_name, "field 'pinFaAddressName'", TextView.class);
    target.pinFaAddressInfor = Utils.findRequiredViewAsType(source, R.id.pin_fa_address_infor, "field 'pinFaAddressInfor'", TextView.class);
    // pin_time_after_rl is a clickable view separate from pin_time_rl, and both stay attached
    // until unbind.
    view = Utils.findRequiredView(source, R.id.pin_time_after_rl, "field 'pinTimeAfterRl' and method 'onViewClicked'");
    target.pinTimeAfterRl = Utils.castView(view, R.id.pin_time_after_rl, "field 'pinTimeAfterRl'", RelativeLayout.class);
    pinTimeAfterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields for the later time and for the receive address, with no clicks.
    target.pinFaAfterTime = Utils.findRequiredViewAsType(source, R.id.pin_fa_after_time, "field 'pinFaAfterTime'", TextView.class);
    target.pinFaTimeAfterTv = Utils.findRequiredViewAsType(source, R.id.pin_fa_time_after_tv, "field 'pinFaTimeAfterTv'", TextView.class);
    target.pinShouAddress = Utils.findRequiredViewAsType(source, R.id.pin_shou_address, "field 'pinShouAddress'", TextView.class);
    target.pinShouAddressName = Utils.findRequiredViewAsType(source, R.id.pin_shou_address_name, "field 'pinShouAddressName'", TextView.class);
    target.pinShouAddressInfor = Utils.findRequiredViewAsType(source, R.id.pin_shou_address_infor, "field 'pinShouAddressInfor'", TextView.class);
    // pin_shou_rl gets the same forwarding listener as the other clickable rows.
    view = Utils.findRequiredView(source, R.id.pin_shou_rl, "field 'pinShouRl' and method 'onViewClicked'");
    target.pinShouRl = Utils.castView(view, R.id.pin_shou_rl, "field 'pinShouRl'", RelativeLayout.class);
    pinShouRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pin_fa_time_tv and pin_fa_time are text fields only.
    target.pinFaTimeTv = Utils.findRequiredViewAsType(source, R.id.pin_fa_time_tv, "field 'pinFaTimeTv'", TextView.class);
    target.pinFaTime = Utils.findRequiredViewAsType(source, R.id.pin_fa_time, "field 'pinFaTime'", TextView.class);
    // pin_xiadan must be a TextView. Its clicks pass through the debouncing listener like the
    // rest, so a quick double tap calls onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.pin_xiadan, "field 'pinXiadan' and method 'onViewClicked'");
    target.pinXiadan = Utils.castView(view, R.id.pin_xiadan, "field 'pinXiadan'", TextView.class);
    pinXiadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price row and the price text are stored but not clickable; only pin_price_infor below
    // is.
    target.pinPriceRl = Utils.findRequiredViewAsType(source, R.id.pin_price_rl, "field 'pinPriceRl'", RelativeLayout.class);
    target.pinPrice = Utils.findRequiredViewAsType(source, R.id.pin_price, "field 'pinPrice'", TextView.class);
    // pin_price_infor must be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.pin_price_infor, "field 'pinPriceInfor' and method 'onViewClicked'");
    target.pinPriceInfor = Utils.castView(view, R.id.pin_price_infor, "field 'pinPriceInfor'", LinearLayout.class);
    pinPriceInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    // pin_huo_ll and pin_ewai_ll, both LinearLayouts, are the last two clickable views.
    view = Utils.findRequiredView(source, R.id.pin_huo_ll, "field 'pinHuoLl' and method 'onViewClicked'");
    target.pinHuoLl = Utils.castView(view, R.id.pin_huo_ll, "field 'pinHuoLl'", LinearLayout.class);
    pinHuoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_ewai_ll, "field 'pinEwaiLl' and method 'onViewClicked'");
    target.pinEwaiLl = Utils.castView(view, R.id.pin_ewai_ll, "field 'pinEwaiLl'", LinearLayout.class);
    pinEwaiLlView = view;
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
    // Copied to a local before this.target is cleared, so the fields below can still be reached
    // through it.
    PinCarFragment target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment holds no views after
    // unbind.
    target.moreImg = null;
    target.img = null;
    target.timeImg = null;
    target.img2 = null;
    target.moreImg2 = null;
    target.img4 = null;
    target.timeImg2 = null;
    target.pinFaSelecterAddress = null;
    target.pinFaUnselecterAddress = null;
    target.pinShouSelecterAddress = null;
    target.pinShouUnselecterAddress = null;
    target.pinFaRl = null;
    target.pinNext = null;
    target.pinLijiRl = null;
    target.pinYuyueRl = null;
    target.pinTimeRl = null;
    target.pinFaAddress = null;
    target.pinFaAddressName = null;
    target.pinFaAddressInfor = null;
    target.pinTimeAfterRl = null;
    target.pinFaAfterTime = null;
    target.pinFaTimeAfterTv = null;
    target.pinShouAddress = null;
    target.pinShouAddressName = null;
    target.pinShouAddressInfor = null;
    target.pinShouRl = null;
    target.pinFaTimeTv = null;
    target.pinFaTime = null;
    target.pinXiadan = null;
    target.pinPriceRl = null;
    target.pinPrice = null;
    target.pinPriceInfor = null;
    target.img3 = null;
    target.pinHuoLl = null;
    target.pinEwaiLl = null;

    // Each saved view loses its listener, which drops that listener's reference to the fragment,
    // and the saved reference is then cleared.
    pinFaRlView.setOnClickListener(null);
    pinFaRlView = null;
    pinNextView.setOnClickListener(null);
    pinNextView = null;
    pinLijiRlView.setOnClickListener(null);
    pinLijiRlView = null;
    pinYuyueRlView.setOnClickListener(null);
    pinYuyueRlView = null;
    pinTimeRlView.setOnClickListener(null);
    pinTimeRlView = null;
    pinTimeAfterRlView.setOnClickListener(null);
    pinTimeAfterRlView = null;
    pinShouRlView.setOnClickListener(null);
    pinShouRlView = null;
    pinXiadanView.setOnClickListener(null);
    pinXiadanView = null;
    pinPriceInforView.setOnClickListener(null);
    pinPriceInforView = null;
    pinHuoLlView.setOnClickListener(null);
    pinHuoLlView = null;
    pinEwaiLlView.setOnClickListener(null);
    pinEwaiLlView = null;
  }
}
