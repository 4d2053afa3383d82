/*
 * Connects CompleteActivity's annotated fields to the views in its layout and sends clicks on four
 * of them to onViewClicked. The constructor finds each id under the source view, casts it to the
 * field's type and throws if an id is missing or has the wrong type. Clickable views are also kept
 * in this class so their listeners can be removed later. unbind nulls every field, detaches those
 * four listeners and clears the target, after which it cannot be called again.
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

public class CompleteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. unbind uses its null state to reject a second
     * call.
     */
    private CompleteActivity target;

    /**
     * One reference for each view that has a click listener: back, message icon, phone icon and
     * zuikuan. These are the only views unbind needs to detach.
     */
    private View completeBackView;
    private View completeMessageView;
    private View completePhoneImgView;
    private View zuikuanView;

    @UiThread
    public CompleteActivity_ViewBinding(CompleteActivity target) {
        // The decor view is the lookup root, so any id in the activity's window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
        this.target = target;

        View view;
        // Views that need a listener are fetched untyped first, so the same View can be cast for
        // the field, stored here and given a listener.
        view = Utils.findRequiredView(source, R.id.complete_back, "field 'completeBack' and method 'onViewClicked'");
        target.completeBack = Utils.castView(view, R.id.complete_back, "field 'completeBack'", TextView.class);
        completeBackView = view;
        // Drops rapid repeat taps before they reach onViewClicked. Every clickable view gets its
        // own listener instance.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in a single call and get no listener, so unbind
        // only nulls their fields.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.completePhone = Utils.findRequiredViewAsType(source, R.id.complete_phone, "field 'completePhone'", TextView.class);
        // The message icon gets a listener even though onViewClicked has no case for its id.
        view = Utils.findRequiredView(source, R.id.complete_message, "field 'completeMessage' and method 'onViewClicked'");
        target.completeMessage = Utils.castView(view, R.id.complete_message, "field 'completeMessage'", ImageView.class);
        completeMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_phone_img, "field 'completePhoneImg' and method 'onViewClicked'");
        target.completePhoneImg = Utils.castView(view, R.id.complete_phone_img, "field 'completePhoneImg'", ImageView.class);
        completePhoneImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every lookup below is required. A layout without any one of these ids makes the
        // constructor throw, and the activity cannot bind.
        target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
        target.commpleteTime = Utils.findRequiredViewAsType(source, R.id.commplete_time, "field 'commpleteTime'", TextView.class);
        target.completeCar = Utils.findRequiredViewAsType(source, R.id.complete_car, "field 'completeCar'", TextView.class);
        target.completeFaAddress = Utils.findRequiredViewAsType(source, R.id.complete_fa_address, "field 'completeFaAddress'", TextView.class);
        target.completeFaDeail = Utils.findRequiredViewAsType(source, R.id.complete_fa_deail, "field 'completeFaDeail'", TextView.class);
        target.orderListQuRl = Utils.findRequiredViewAsType(source, R.id.order_list_qu_rl, "field 'orderListQuRl'", RelativeLayout.class);
        target.completeShouName = Utils.findRequiredViewAsType(source, R.id.complete_shou_name, "field 'completeShouName'", TextView.class);
        // Both RecyclerViews are bound here. The activity gives them layout managers and adapters
        // afterward in initView.
        target.completeRy = Utils.findRequiredViewAsType(source, R.id.complete_ry, "field 'completeRy'", RecyclerView.class);
        target.orderListSongRl = Utils.findRequiredViewAsType(source, R.id.order_list_song_rl, "field 'orderListSongRl'", RelativeLayout.class);
        target.orderListLl = Utils.findRequiredViewAsType(source, R.id.order_list_ll, "field 'orderListLl'", LinearLayout.class);
        target.completeNumber = Utils.findRequiredViewAsType(source, R.id.complete_number, "field 'completeNumber'", TextView.class);
        target.completeName = Utils.findRequiredViewAsType(source, R.id.complete_name, "field 'completeName'", TextView.class);
        target.completeType = Utils.findRequiredViewAsType(source, R.id.complete_type, "field 'completeType'", TextView.class);
        target.completeRequest = Utils.findRequiredViewAsType(source, R.id.complete_request, "field 'completeRequest'", TextView.class);
        target.completeBeizhu = Utils.findRequiredViewAsType(source, R.id.complete_beizhu, "field 'completeBeizhu'", TextView.class);
        target.completeMoney = Utils.findRequiredViewAsType(source, R.id.complete_money, "field 'completeMoney'", TextView.class);
        target.completeXiaofei = Utils.findRequiredViewAsType(source, R.id.complete_xiaofei, "field 'completeXiaofei'", TextView.class);
        // The two LinearLayouts are the blocks whose visibility the activity switches when the
        // order data arrives.
        target.commpleteLlZhuan = Utils.findRequiredViewAsType(source, R.id.commplete_ll_zhuan, "field 'commpleteLlZhuan'", LinearLayout.class);
        target.completeGoodsName = Utils.findRequiredViewAsType(source, R.id.complete_goods_name, "field 'completeGoodsName'", TextView.class);
        target.completeGoodsType = Utils.findRequiredViewAsType(source, R.id.complete_goods_type, "field 'completeGoodsType'", TextView.class);
        target.completeGoodsNumber = Utils.findRequiredViewAsType(source, R.id.complete_goods_number, "field 'completeGoodsNumber'", TextView.class);
        target.completeGoodsWeight = Utils.findRequiredViewAsType(source, R.id.complete_goods_weight, "field 'completeGoodsWeight'", TextView.class);
        target.completeGoodsTiji = Utils.findRequiredViewAsType(source, R.id.complete_goods_tiji, "field 'completeGoodsTiji'", TextView.class);
        target.completeGoodsRequest = Utils.findRequiredViewAsType(source, R.id.complete_goods_request, "field 'completeGoodsRequest'", TextView.class);
        target.completeGoodsBeizhu = Utils.findRequiredViewAsType(source, R.id.complete_goods_beizhu, "field 'completeGoodsBeizhu'", TextView.class);
        target.completeGoodsImgRy = Utils.findRequiredViewAsType(source, R.id.complete_goods_img_ry, "field 'completeGoodsImgRy'", RecyclerView.class);
        target.commpleteLlPin = Utils.findRequiredViewAsType(source, R.id.commplete_ll_pin, "field 'commpleteLlPin'", LinearLayout.class);
        // zuikuan is bound as the last clickable view, and its listener is attached after every
        // display-only field has been set.
        view = Utils.findRequiredView(source, R.id.zuikuan, "field 'zuikuan' and method 'onViewClicked'");
        target.zuikuan = Utils.castView(view, R.id.zuikuan, "field 'zuikuan'", TextView.class);
        zuikuanView = view;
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
        CompleteActivity target = this.target;
        // A second call throws IllegalStateException, because the first call left this.target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are nulled, so the guard above already
        // blocks any repeat call while this one is still running.
        this.target = null;

        // Each bound field is reset to null, including the display-only ones, so the activity
        // holds no view references after unbinding.
        target.completeBack = null;
        target.top = null;
        target.completePhone = null;
        target.completeMessage = null;
        target.completePhoneImg = null;
        target.orderTop = null;
        target.commpleteTime = null;
        target.completeCar = null;
        target.completeFaAddress = null;
        target.completeFaDeail = null;
        target.orderListQuRl = null;
        target.completeShouName = null;
        target.completeRy = null;
        target.orderListSongRl = null;
        target.orderListLl = null;
        target.completeNumber = null;
        target.completeName = null;
        target.completeType = null;
        target.completeRequest = null;
        target.completeBeizhu = null;
        target.completeMoney = null;
        target.completeXiaofei = null;
        target.commpleteLlZhuan = null;
        target.completeGoodsName = null;
        target.completeGoodsType = null;
        target.completeGoodsNumber = null;
        target.completeGoodsWeight = null;
        target.completeGoodsTiji = null;
        target.completeGoodsRequest = null;
        target.completeGoodsBeizhu = null;
        target.completeGoodsImgRy = null;
        target.commpleteLlPin = null;
        target.zuikuan = null;

        // Each stored view loses its listener and is then dropped. This removes the last path from
        // these views back to the activity.
        completeBackView.setOnClickListener(null);
        completeBackView = null;
        completeMessageView.setOnClickListener(null);
        completeMessageView = null;
        completePhoneImgView.setOnClickListener(null);
        completePhoneImgView = null;
        zuikuanView.setOnClickListener(null);
        zuikuanView = null;
    }
}
