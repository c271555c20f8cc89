/*
 * Tests YouMeng with the static methods of UMConfigure and MobclickAgent mocked, so no SDK code
 * runs and every call can be verified. Each test starts from the setConfig and init calls in setUp
 * and checks one behaviour: channel choice, OAID capture, session gating on doApplication, and
 * level event payloads. The tests change static state in JNIHelper, and finally blocks put it back
 * so one test does not leak into the next.
 */
package com.velsavex.youmeng.statistics;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mockStatic;

import android.content.Context;

import com.bytedance.hume.readapk.HumeSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IStatistics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YouMengTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so every test gets its own YouMeng.
     */
    private final IStatistics statistics = new YouMeng();
    private MockedStatic<UMConfigure> umConfigure;
    private MockedStatic<MobclickAgent> mobclickAgent;

    @Before
    public void setUp() {
        // These must be closed in tearDown, because Mockito rejects a second static mock of the
        // same class on the same thread.
        umConfigure = mockStatic(UMConfigure.class);
        mobclickAgent = mockStatic(MobclickAgent.class);
        StatisticsConfig config = new StatisticsConfig();
        config.id = "key";
        statistics.setConfig(config);
        // Calls made here count in later verifications, for example verifyInit("toutiao").
        statistics.init(app, null);
    }

    @After
    public void tearDown() {
        umConfigure.close();
        mobclickAgent.close();
    }

    private void verifyInit(String channel) {
        // Plain verify means exactly one matching call; each channel below differs, so each init
        // matches once.
        umConfigure.verify(() -> UMConfigure.init(app, "key", channel, UMConfigure.DEVICE_TYPE_PHONE, null));
    }

    @Test
    public void initPicksTheChannel() {
        // The default channel comes from the test sdk_config.properties, which the finally block
        // below also assumes is toutiao.
        verifyInit("toutiao");
        try (MockedStatic<HumeSDK> hume = mockStatic(HumeSDK.class)) {
            // When HumeSDK reports a channel, init passes it instead of the configured toutiao.
            hume.when(() -> HumeSDK.getChannel(app)).thenReturn("hume");
            statistics.init(app, null);
            verifyInit("hume");
        }
        // A configured channel of other is not passed on: init reports official.
        JNIHelper.getSdkConfig().channel = "other";
        try {
            statistics.init(app, null);
            verifyInit("official");
        } finally {
            // SdkConfig is one shared static instance, so the change must be undone for later
            // tests.
            JNIHelper.getSdkConfig().channel = "toutiao";
        }
    }

    @Test
    public void initKeepsOnlyNonEmptyOaid() {
        String before = JNIHelper.um_oaid;
        ArgumentCaptor<OnGetOaidListener> listener = ArgumentCaptor.forClass(OnGetOaidListener.class);
        // The init in setUp registered an OAID callback; capturing it lets the test call it as the
        // SDK would.
        umConfigure.verify(() -> UMConfigure.getOaid(eq(app), listener.capture()));
        OnGetOaidListener oaid = listener.getValue();
        try {
            oaid.onGetOaid("oaid");
            // Empty and null results must not overwrite the stored value, so um_oaid stays oaid.
            oaid.onGetOaid("");
            oaid.onGetOaid(null);
            assertEquals("oaid", JNIHelper.um_oaid);
        } finally {
            JNIHelper.um_oaid = before;
        }
    }

    @Test
    public void sessionIsReportedOnlyAfterDoApplication() {
        statistics.doResume();
        statistics.doPause();
        // Before doApplication, resume and pause reach no MobclickAgent method at all.
        mobclickAgent.verifyNoInteractions();
        statistics.doApplication(app);
        statistics.doResume();
        statistics.doPause();
        // The context passed here is the one that doApplication stored.
        mobclickAgent.verify(() -> MobclickAgent.onResume(app));
        mobclickAgent.verify(() -> MobclickAgent.onPause(app));
    }

    @Test
    public void eventLevelSendsLevelAndState() {
        statistics.eventLevel(3, LevelStatus.START);
        statistics.eventLevel(3, LevelStatus.SUCCESS);
        statistics.eventLevel(3, null);
        // The expected game_states run in call order: START gives 0, SUCCESS gives 1 and null
        // gives -1, while level 3 passes through as game_level.
        for (int state : new int[] {0, 1, -1}) {
            // Map equality requires YouMeng to box both values as Integer, and because no
            // doApplication ran, the context must come from init.
            mobclickAgent.verify(() -> MobclickAgent.onEventObject(app, "um_plus_game_level", Map.of("game_level", 3, "game_states", state)));
        }
    }
}
