/*
 * Sets a fixed order at start: layout and view binding come before the persenter, so initView and
 * initData can use both. On the way out, onDestroy detaches the persenter before unbinding the
 * views, and it skips either step when that step was never set up.
 */
package com.example.yunhuokuaiche.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate sets the layout, binds the views, creates and attaches the
 * persenter (a screen may have none), then runs initView and after it initData.
 */
public abstract class BaseActivity<P extends IPersenter> extends AppCompatActivity implements IBaseView {
    protected P persenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // The cast to P is erased at run time, so a persenter of the wrong type fails only where a
        // subclass uses it as P, not here.
        persenter = (P) initPersenter();
        // A null from initPersenter gives a screen with no persenter; attach and detach are then
        // skipped, and persenter stays null for the subclass.
        if (persenter != null) {
            persenter.attachView(this);
        }
        initView();
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract IPersenter initPersenter();

    @Override
    public void showErrMsg(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (persenter != null) {
            persenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
