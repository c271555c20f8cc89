/*
 * Adapts the Umeng analytics SDK to the IStatistics interface. setConfig must run before init,
 * because init reads the config's id and passes it to UMConfigure.init together with a channel.
 * init also asks for the OAID and stores it in JNIHelper.um_oaid. doApplication creates the UM
 * helper, and pause and resume forward to it along with the context saved by init. Only eventLevel
 * sends an event; doOnEventObject just logs, and the other hooks do nothing.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.bytedance.hume.readapk.HumeSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.velsavex.common.LogUtil;
import com.velsavex.common.StringHelper;
import com.velsavex.configs.AdEventParameter;
import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.configs.YouZhiAdType;
import com.velsavex.configs.YouzhiAdStatus;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IStatistics;

import java.util.HashMap;
import java.util.Map;

public class YouMeng implements IStatistics{
    /**
     * Null until doApplication runs, so pause and resume do nothing before then.
     */
    private UM _um = null;
    /**
     * Set only in init; doPause, doResume and eventLevel pass it on, so they rely on init having
     * run.
     */
    private Context _app = null;
    /**
     * Has to be set through setConfig before init, which dereferences it to read the id.
     */
    StatisticsConfig statisticsConfig = null;

    @Override
    public void setConfig(StatisticsConfig config)
    {
        statisticsConfig = config;
    }

    @Override
    public void init(Context app, ILoginListeners loginListeners) {
        _app = app;
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "umeng >>>>>>>>>>>>>>>init");
        try {
            // The OAID comes back through a callback that may fire after init has returned. If
            // getOaid throws, the error is only logged and init still initializes the SDK.
            UMConfigure.getOaid(app, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // An empty OAID is ignored, so any value already in JNIHelper.um_oaid is kept.
                    if(!StringHelper.isEmpty(oaid))
                    {
                        JNIHelper.um_oaid = oaid;
                    }

                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "umeng >>>>>>>>>>>>>>>onGetOaid:"+oaid);
                }
            });
        }
        catch (Exception e)
        {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "umeng >>>>>>>>>>>>>>>onGetOaid: erro !!");
        }
        String channel = JNIHelper.getSdkConfig().channel;
        // Only the exact string "toutiao" takes the Hume branch; every other channel uses the
        // "channel" entry from the local config.
        if (channel.equals("toutiao")) {
            // Fall back to "toutiao" when the Hume channel is missing
            String huChannel = HumeSDK.getChannel(app);
            if (huChannel == null || "".equals(huChannel)) {
                huChannel = "toutiao";
            }

            UMConfigure.init(
                app, statisticsConfig.id, huChannel, UMConfigure.DEVICE_TYPE_PHONE, null
            );
        } else {

            UMConfigure.init(
                app,statisticsConfig.id, JNIHelper.getLocalConfigStr("channel"), UMConfigure.DEVICE_TYPE_PHONE, null
            );
        }
    }

    @Override
    public void doAttachBaseContext(Context base) {
    }

    @Override
    public void doApplication(Context app) {
        _um = new UM(app);
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "umeng >>>>>>>>>>>>>>>doapp");
    }

    @Override
    public void doRestart() {

    }

    @Override
    public void doStart() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doPause() {
        // The guard skips forwarding when doApplication has not created the helper yet.
        if (_um != null) {
            _um.doPause(_app);
        }
    }

    @Override
    public void doResume() {
        if (_um != null) {
            _um.doResume(_app);
        }
    }

    @Override
    public void doOnEventObject(String key, Map map) {
        // Only the key is logged; the map is never sent to the SDK.
        LogUtil.debug("YouMeng", "umeng 事件上报 #key= "+key);
    }

    @Override
    public void eventWithName(String name) {
    }

    @Override
    public void eventWithNameAndValue(String name, String value) {

    }

    @Override
    public void eventWithNameAndValue(String name, Map value) {

    }

    @Override
    public void eventWithNameAndValue(String name, int value) {

    }

    @Override
    public void eventLevel(int level, LevelStatus levelStatus) {
        Map<String,Object> umAppMap=new HashMap<>();
        // For example, a failed level 3 sends game_level 3 and game_states -1 under the event name
        // um_plus_game_level.
        umAppMap.put("game_level",level);
        if(levelStatus == LevelStatus.START){
             umAppMap.put("game_states",0);
        } else if (levelStatus == LevelStatus.SUCCESS) {
            umAppMap.put("game_states",1);
        }else{
            umAppMap.put("game_states",-1);
        }
        MobclickAgent.onEventObject(_app,"um_plus_game_level",umAppMap);
    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }

    @Override
    public void eventAd(YouZhiAdType youZhiAdType, YouzhiAdStatus youzhiAdStatus) {

    }

    @Override
    public void eventAdWithObj(YouZhiAdType youZhiAdType,YouzhiAdStatus youzhiAdStatus,AdEventParameter adEventParameter){
    }

    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void doOnLowMemory() {

    }
}
