/*
 * Talks to the server for one information item's comments: one method loads a page of them and the
 * other submits a new one. Both requests run on the io scheduler and report back on the Android
 * main thread. The list call returns a parsed entity, or a new one on failure. The submit call
 * returns the raw response text as a string, or the fixed reply "{\"status\":0}" on failure, so up
 * is called in every case.
 */
package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationCContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.JSONUtils;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldInformationCModule implements WorldInformationCContract.Model {
    @Override
    public void getInformationCommonResult(Map<String, String> map, final BaseDataResult<WorldInformationCommonEntity> up) {
        MyApplication.getHttpHelper().provideAPIRequest()
                .getWorldInformationCommonList(map.get("fxzx_id"), map.get("yema"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorldInformationCommonEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the caller as a reply with status 0.
                        up.resultListener(new WorldInformationCommonEntity());
                    }

                    @Override
                    public void onNext(WorldInformationCommonEntity result) {
                        up.resultListener(result);
                    }
                });
    }

    @Override
    public void getSubmitResult(Map<String, String> map, final BaseDataResult<String> up) {
        // Sends user_id, ly_content and fxzx_id from map, plus the fixed fourth argument "1" that
        // the caller cannot change.
        MyApplication.getHttpHelper().provideAPIRequest()
                .submitWorldInformation(map.get("user_id"),map.get("ly_content"),map.get("fxzx_id"),"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the caller as a reply with status 0, which it
                        // shows as a failed comment.
                        up.resultListener("{\"status\":0}");
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        // The body is converted to text and passed on unparsed, so up always gets
                        // a string: either this text or the fixed error reply.
                        String jsonString = JSONUtils.getResponseBody(result);
                        up.resultListener(jsonString);
                    }
                });

    }
}
