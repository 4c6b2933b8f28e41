package com.ks.freecoupon.main;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(text));
    }

    @Test
    public void applicationStartsTheAdSdksThroughTheInitialisers() {
        assertTrue(logged("AdSDKInitUtil", "init success"));
        assertTrue(logged("TTAdManagerHolder", "success: true"));
    }
}
