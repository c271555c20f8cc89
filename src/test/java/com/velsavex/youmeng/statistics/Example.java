/*
 * Runs one full YouMeng session against the real Umeng SDK under Robolectric and only prints logs:
 * configure, init, resume, level 1 start and success, then pause.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.sdk.IStatistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws InterruptedException {
        // Sends Android log output to stdout so the SDK's logs appear in the test output.
        ShadowLog.stream = System.out;
        UMConfigure.setLogEnabled(true);
        Context app = RuntimeEnvironment.getApplication();
        StatisticsConfig config = new StatisticsConfig();
        config.id = "5f8d3c2a1b4e6f7a8b9c0d1e";
        IStatistics statistics = new YouMeng();
        statistics.setConfig(config);
        // Without this, YouMeng drops the doResume and doPause calls below.
        statistics.doApplication(app);
        statistics.init(app, null);
        statistics.doResume();
        statistics.eventLevel(1, LevelStatus.START);
        statistics.eventLevel(1, LevelStatus.SUCCESS);
        statistics.doPause();
        // Keeps the test alive three seconds after pause, so the SDK has time to log any work that
        // finishes late.
        Thread.sleep(3000);
    }
}
