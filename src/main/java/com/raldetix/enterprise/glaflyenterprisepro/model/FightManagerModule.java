/*
 * Fetches one page of the fight manager list over HTTP and hands it to a callback. The request
 * runs on the io scheduler and the reply is delivered on the Android main thread, so the callback
 * may update views directly. A reply goes to up as it arrives; an error sends a newly constructed
 * entity instead, so the caller is answered in both cases.
 */
package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.FightManagerConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightManagerEntity;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FightManagerModule implements FightManagerConstrat.Module {
    /**
     * Reads CompanyID, PintuanState, PageSize and CurPage from map. A missing key is passed to
     * the request as null.
     */
    @Override
    public void getFightManagerList(Map<String,String> map, final BaseDataResult<FightManagerEntity> up) {
        // subscribeOn moves the network call to the io pool, and observeOn switches delivery back
        // to the main thread before up is called.
        MyApplication.getHttpHelper().provideAPIRequest()
                .getFightManagerList(map.get("CompanyID"),map.get("PintuanState"),map.get("PageSize"),map.get("CurPage"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FightManagerEntity>() {
                    // Nothing to do on completion, because the reply was already passed on in
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the caller as an unsuccessful page.
                        up.resultListener(new FightManagerEntity());
                    }

                    @Override
                    public void onNext(FightManagerEntity result) {
                        up.resultListener(result);
                    }
                });
    }
}
