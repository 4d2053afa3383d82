/*
 * ButterKnife view binding for AddressSelecterActivity. It looks up each annotated id under a root
 * view, casts it to the field's type and stores it in the activity. Eight clickable views get a
 * debouncing listener that forwards to onViewClicked, and are also kept here so unbind can detach
 * them. unbind nulls every activity field and listener and can run once only.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class AddressSelecterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private AddressSelecterActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners, since the activity fields
   * are nulled before the listeners are detached.
   */
  private View addressSelecterTvView;

  private View addressSelecterCancleView;

  private View addressSelcterChangView;

  private View addressSelecterDestoryView;

  private View addressSearchBackView;

  private View dialogAddressView;

  private View dialogSelecterView;

  private View dialogTvView;

  @UiThread
  public AddressSelecterActivity_ViewBinding(AddressSelecterActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelecterActivity_ViewBinding(final AddressSelecterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the given description in the message.
    // castView then checks the view against the field type before assigning it.
    view = Utils.findRequiredView(source, R.id.address_selecter_tv, "field 'addressSelecterTv' and method 'onViewClicked'");
    target.addressSelecterTv = Utils.castView(view, R.id.address_selecter_tv, "field 'addressSelecterTv'", TextView.class);
    addressSelecterTvView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and passes the tapped view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_selecter_cancle, "field 'addressSelecterCancle' and method 'onViewClicked'");
    target.addressSelecterCancle = Utils.castView(view, R.id.address_selecter_cancle, "field 'addressSelecterCancle'", TextView.class);
    addressSelecterCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, with no listener and no field
    // kept here.
    target.addressSelcterTop = Utils.findRequiredViewAsType(source, R.id.address_selcter_top, "field 'addressSelcterTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.address_selcter_chang, "field 'addressSelcterChang' and method 'onViewClicked'");
    target.addressSelcterChang = Utils.castView(view, R.id.address_selcter_chang, "field 'addressSelcterChang'", TextView.class);
    addressSelcterChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_selecter_destory, "field 'addressSelecterDestory' and method 'onViewClicked'");
    target.addressSelecterDestory = Utils.castView(view, R.id.address_selecter_destory, "field 'addressSelecterDestory'", TextView.class);
    addressSelecterDestoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressSelecterRy = Utils.findRequiredViewAsType(source, R.id.address_selecter_ry, "field 'addressSelecterRy'", RecyclerView.class);
    target.addressSearchRy = Utils.findRequiredViewAsType(source, R.id.address_search_ry, "field 'addressSearchRy'", RecyclerView.class);
    target.addressSelecterLl = Utils.findRequiredViewAsType(source, R.id.address_selecter_ll, "field 'addressSelecterLl'", RelativeLayout.class);
    target.addressSelecterSearch = Utils.findRequiredViewAsType(source, R.id.address_selecter_search, "field 'addressSelecterSearch'", SearchView.class);
    target.addressDestoryLl = Utils.findRequiredViewAsType(source, R.id.address_destory_ll, "field 'addressDestoryLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_search_back, "field 'addressSearchBack' and method 'onViewClicked'");
    target.addressSearchBack = Utils.castView(view, R.id.address_search_back, "field 'addressSearchBack'", ImageView.class);
    addressSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_address, "field 'dialogAddress' and method 'onViewClicked'");
    target.dialogAddress = Utils.castView(view, R.id.dialog_address, "field 'dialogAddress'", TextView.class);
    dialogAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_selecter, "field 'dialogSelecter' and method 'onViewClicked'");
    target.dialogSelecter = Utils.castView(view, R.id.dialog_selecter, "field 'dialogSelecter'", TextView.class);
    dialogSelecterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields are bound without listeners. The activity only reads their text when saving
    // and writes it when prefilling.
    target.dialogInfor = Utils.findRequiredViewAsType(source, R.id.dialog_infor, "field 'dialogInfor'", EditText.class);
    target.dialogPhone = Utils.findRequiredViewAsType(source, R.id.dialog_phone, "field 'dialogPhone'", EditText.class);
    target.dialogPeople = Utils.findRequiredViewAsType(source, R.id.dialog_people, "field 'dialogPeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv, "field 'dialogTv' and method 'onViewClicked'");
    target.dialogTv = Utils.castView(view, R.id.dialog_tv, "field 'dialogTv'", TextView.class);
    dialogTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressBottomLl = Utils.findRequiredViewAsType(source, R.id.address_bottom_ll, "field 'addressBottomLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelecterActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that a call made partway through still trips the
    // guard above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views are no longer
    // reachable through the activity.
    target.addressSelecterTv = null;
    target.addressSelecterCancle = null;
    target.addressSelcterTop = null;
    target.addressSelcterChang = null;
    target.addressSelecterDestory = null;
    target.addressSelecterRy = null;
    target.addressSearchRy = null;
    target.addressSelecterLl = null;
    target.addressSelecterSearch = null;
    target.addressDestoryLl = null;
    target.addressSearchBack = null;
    target.dialogAddress = null;
    target.dialogSelecter = null;
    target.dialogInfor = null;
    target.dialogPhone = null;
    target.dialogPeople = null;
    target.dialogTv = null;
    target.addressBottomLl = null;

    // Each listener is an inner object holding the activity. Removing the listeners stops the
    // views from keeping the activity reachable after unbind.
    addressSelecterTvView.setOnClickListener(null);
    addressSelecterTvView = null;
    addressSelecterCancleView.setOnClickListener(null);
    addressSelecterCancleView = null;
    addressSelcterChangView.setOnClickListener(null);
    addressSelcterChangView = null;
    addressSelecterDestoryView.setOnClickListener(null);
    addressSelecterDestoryView = null;
    addressSearchBackView.setOnClickListener(null);
    addressSearchBackView = null;
    dialogAddressView.setOnClickListener(null);
    dialogAddressView = null;
    dialogSelecterView.setOnClickListener(null);
    dialogSelecterView = null;
    dialogTvView.setOnClickListener(null);
    dialogTvView = null;
  }
}
