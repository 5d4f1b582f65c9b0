package com.raldetix.enterprise.glaflyenterprisepro.utils;

/**
 * Remembers whether the app was started through WelcomeActivity, which sets the status to 2. After
 * the process is killed and rebuilt, the status starts again at -1.
 */
public class AppStatusManager {
    private static AppStatusManager instance = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
