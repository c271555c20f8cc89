/*
 * Sets the contract for an analytics backend that the host app drives. Callers configure it with
 * setConfig and then call init with the application context. After that they forward application
 * and activity lifecycle callbacks and game or ad events. For YouMeng, the tests fix this order:
 * setConfig before init, and doApplication before any session call takes effect.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.velsavex.configs.AdEventParameter;
import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.configs.YouZhiAdType;
import com.velsavex.configs.YouzhiAdStatus;

import java.util.Map;

public interface IStatistics {
    void setConfig(StatisticsConfig config);
    /**
     * YouMeng may run this more than once, and each run picks the channel again.
     */
    void init(Context app, ILoginListeners loginListeners);
    void doAttachBaseContext(Context base);
    void doApplication(Context app);
    /**
     * These callbacks take no context; YouMeng resumes and pauses with the context stored by
     * doApplication, and sends nothing before it.
     */
    void doRestart();
    void doStart();
    void doStop();
    void doPause();
    void doResume();
    void doOnEventObject(String key, Map map);
    void eventWithName(String name);
    void eventWithNameAndValue(String name, String value);
    void eventWithNameAndValue(String name, Map value);
    void eventWithNameAndValue(String name, int value);
    /**
     * levelStatus may be null; YouMeng reports a null status as state -1.
     */
    void eventLevel(int level, LevelStatus levelStatus);
    void doDestroy();
    void doOnTrimMemory();
    void doNewIntent(Intent intent);
    void eventAd(YouZhiAdType youZhiAdType, YouzhiAdStatus youzhiAdStatus);
    void eventAdWithObj(YouZhiAdType youZhiAdType, YouzhiAdStatus youzhiAdStatus, AdEventParameter adEventParameter);
    void doOnConfigurationChanged(Configuration newConfig);
    void doOnTerminate();
    void doOnLowMemory();
}
