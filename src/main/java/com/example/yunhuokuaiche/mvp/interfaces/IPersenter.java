package com.example.yunhuokuaiche.mvp.interfaces;

/**
 * A persenter is attached to its view when the screen is created and detached when it is
 * destroyed; after that no answer reaches the view.
 */
public interface IPersenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();
}
