package com.ks.freecoupon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ks.freecoupon.ad.ttad.TTAdManagerHolder;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(text));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void applicationStartsTheAdSdksThroughTheInitialisers() {
        assertTrue(logged("AdSDKInitUtil", "init success"));
        // Pangle is started once per process (TTAdManagerHolder's guard), so an earlier test may have logged it.
        assertTrue(TTAdManagerHolder.getAdManager() != null);
    }

    @Test
    public void startDownloadsANewerVersionOnlyAndShowsTheTabs() throws Exception {
        server.store().reset();
        File apk = new File(app.getCacheDir(), "xupdate/freecoupon-2.5.3.apk");
        MActivity activity = Robolectric.buildActivity(MActivity.class).setup().get();
        waitFor(apk::exists);
        assertEquals("package 53", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));

        // The server's newest version is now the installed one (52).
        apk.delete();
        server.store().table("app_versions").remove(1);
        AtomicInteger failure = new AtomicInteger();
        XUpdate.get().setOnUpdateFailureListener(e -> failure.set(e.getCode()));
        Robolectric.buildActivity(MActivity.class).setup();
        waitFor(() -> failure.get() != 0);
        assertEquals(UpdateError.ERROR.CHECK_NO_NEW_VERSION, failure.get());
        assertFalse(apk.getParentFile().list().length > 0);
    }
}
