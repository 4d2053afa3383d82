package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.util.HttpManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * What every persenter shares: the attached view and the requests in flight. A request runs on
 * the io scheduler; its answer, or its failure through showErrMsg, reaches the view on the main
 * thread. Detaching drops the requests still running, so a closed screen gets no answer.
 */
public abstract class BasePersenter<V extends IBaseView> implements IPersenter<V> {
    protected V view;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        requests.clear();
        view = null;
    }

    protected MyApi myApi() {
        return HttpManager.getInstance().getMyApi();
    }

    protected DriverApi driverApi() {
        return HttpManager.getInstance().getDriverApi();
    }

    protected <T> void request(Flowable<T> call, Consumer<T> answer) {
        requests.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showErrMsg(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                }));
    }
}
