/*
 * Connects BillActivity's annotated fields to views found under a root view and sends clicks on
 * the back, bill_ewai and bill_wu views to the activity's onViewClicked. The constructor looks up
 * each id and casts it to the field's type, and it throws if an id is missing or has the wrong
 * type, so it must run after the activity's layout is in place. unbind undoes the work by nulling
 * the fields, detaching the three listeners and dropping the target. A second unbind call throws.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class BillActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind. Setting it to null is how unbind detects a repeat call.
     */
    private BillActivity target;

    /**
     * The clickable views are also held here, apart from the target's fields, so that unbind can
     * still reach them to remove their listeners after those fields are nulled.
     */
    private View billBackView;
    private View billEwaiView;
    private View billWuView;

    @UiThread
    public BillActivity_ViewBinding(BillActivity target) {
        // The window's decor view is the search root, so ids anywhere in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bill_back, "field 'billBack' and method 'onViewClicked'");
        target.billBack = Utils.castView(view, R.id.bill_back, "field 'billBack'", TextView.class);
        billBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so quick double taps do not
        // start EwaiActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get fields only and no listener, so unbind has nothing to detach for
        // them.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
        target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bill_ewai, "field 'billEwai' and method 'onViewClicked'");
        target.billEwai = Utils.castView(view, R.id.bill_ewai, "field 'billEwai'", TextView.class);
        billEwaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bill_wu, "field 'billWu' and method 'onViewClicked'");
        target.billWu = Utils.castView(view, R.id.bill_wu, "field 'billWu'", TextView.class);
        billWuView = view;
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
        BillActivity target = this.target;
        // The stored target is read into a local and cleared first. The local is then used to null
        // the fields, and any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billBack = null;
        target.top = null;
        target.billMoney = null;
        target.billType = null;
        target.billEwai = null;
        target.billWu = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listener.
        billBackView.setOnClickListener(null);
        billBackView = null;
        billEwaiView.setOnClickListener(null);
        billEwaiView = null;
        billWuView.setOnClickListener(null);
        billWuView = null;
    }
}
