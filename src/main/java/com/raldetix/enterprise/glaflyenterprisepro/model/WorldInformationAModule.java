/*
 * Loads the list of information types from the server and passes it to a callback. The call runs
 * on the io scheduler and the reply is delivered on the Android main thread. Success passes the
 * parsed entity and failure passes a newly constructed one, so the callback runs in both cases.
 */
package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationAContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationTypeEntity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldInformationAModule implements WorldInformationAContract.Model {
    @Override
    public void getTypeResult(final BaseDataResult<WorldInformationTypeEntity> up) {
        // No parameters are sent; the request is the same on every call.
        MyApplication.getHttpHelper().provideAPIRequest()
                .getWorldInformationType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorldInformationTypeEntity>() {
                    // Completion needs no work, since the reply has already gone to up in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the caller as a reply with status 0.
                        up.resultListener(new WorldInformationTypeEntity());
                    }

                    @Override
                    public void onNext(WorldInformationTypeEntity result) {
                        up.resultListener(result);
                    }
                });
    }
}
