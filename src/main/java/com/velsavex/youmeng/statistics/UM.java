/*
 * Forwards pause and resume to MobclickAgent with the caller's context; the constructor ignores
 * its argument.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UM {
    public UM(Context app) {
    }

    public void doPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void doResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
