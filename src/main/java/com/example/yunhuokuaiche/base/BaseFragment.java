package com.example.yunhuokuaiche.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pager fragments. Every time the view is created (also when a pager rebuilds the
 * page) it inflates the layout, binds it, creates and attaches a new persenter, then runs
 * initView(view) and after it initData.
 */
public abstract class BaseFragment<P extends IPersenter> extends Fragment {
    protected P persenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        persenter = createPersenter();
        if (persenter != null) {
            persenter.attachView((IBaseView) this);
        }
        initView(view);
        initData();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract P createPersenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (persenter != null) {
            persenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
