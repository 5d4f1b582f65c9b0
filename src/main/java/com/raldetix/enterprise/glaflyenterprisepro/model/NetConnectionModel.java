package com.raldetix.enterprise.glaflyenterprisepro.model;

import com.google.gson.Gson;
import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseDataResult;
import com.raldetix.enterprise.glaflyenterprisepro.utils.JSONUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The push-id report, and the request plumbing the models share: JSON bodies, and calls whose
 * answer reaches the caller on the main thread.
 */
public class NetConnectionModel {

    /**
     * 上报极光推送设备ID与登录状态. map holds CompanyID, YNLogin and CompanyAppMessageTZ_id; the
     * answer is not read.
     */
    public static void getOrderDetail(Map<String, Object> map) {
        requestText(MyApplication.getHttpHelper().provideAPIRequest().companyAppMessage(jsonBody(map)), null);
    }

    static RequestBody jsonBody(Map<String, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /**
     * Runs the call on the io scheduler and hands each result to up on the main thread. A failed
     * request reports nothing.
     */
    static <T> void request(Observable<T> call, final BaseDataResult<T> up) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(T result) {
                        if (up != null) {
                            up.resultListener(result);
                        }
                    }
                });
    }

    /**
     * Like request, for calls whose raw body the caller reads as text.
     */
    static void requestText(Observable<ResponseBody> call, BaseDataResult<String> up) {
        request(call.map(new Func1<ResponseBody, String>() {
            @Override
            public String call(ResponseBody body) {
                return JSONUtils.getResponseBody(body);
            }
        }), up);
    }
}
