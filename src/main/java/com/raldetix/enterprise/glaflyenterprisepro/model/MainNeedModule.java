/*
 * Asks the server for version information, passing the fixed argument "BAPP", and hands the reply
 * to a callback on the Android main thread. The request itself runs on the io scheduler.
 */
package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.MainNeedContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.CheckVersionEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainNeedModule implements MainNeedContract.Model{
    @Override
    public void getMainCheckVersion(final BaseDataResult<CheckVersionEntity> up) {
        // The argument "BAPP" is the only input; this method takes no parameters from the caller.
        MyApplication.getHttpHelper().provideAPIRequest()
                .getCheckVersion("BAPP")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckVersionEntity>() {
                    // Completion needs no work, since onNext has already passed the reply on.
                    @Override
                    public void onCompleted() {

                    }

                    // On error up is not called, so a failed check produces no callback at all and
                    // the caller must not wait for one.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CheckVersionEntity result) {
                        up.resultListener(result);
                    }
                });
    }
}
