package com.raldetix.enterprise.glaflyenterprisepro.api;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.raldetix.enterprise.glaflyenterprisepro.utils.http.APIRequest;

import org.xutils.x;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application. It initialises xUtils and the push client, and hands out the HTTP helper
 * whose APIRequest every model uses.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private HttpHelper httpHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        JPushInterface.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Made on first use, so the "api.address" system property set before the first request
     * decides the server.
     */
    public static HttpHelper getHttpHelper() {
        if (instance.httpHelper == null) {
            instance.httpHelper = new HttpHelper(System.getProperty("api.address", Api.SERVICE_ADDRESS));
        }
        return instance.httpHelper;
    }

    /**
     * Retrofit on the server address, with Gson answers and RxJava 1 observables.
     */
    public static class HttpHelper {
        private final APIRequest apiRequest;

        HttpHelper(String address) {
            apiRequest = new Retrofit.Builder()
                    .baseUrl(address)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(APIRequest.class);
        }

        public APIRequest provideAPIRequest() {
            return apiRequest;
        }
    }
}
