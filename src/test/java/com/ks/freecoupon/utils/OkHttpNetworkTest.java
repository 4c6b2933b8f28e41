/*
 * Runs the XUpdate library's update check through the app's OkHttpNetwork against the local API
 * server. One check uses GET, where a newer version is offered, downloaded after the dialog's
 * positive button, and compared byte for byte with the served file. The other uses POST after an
 * app_versions row is removed; there the check reports no new version and nothing is downloaded.
 * setUp sets XUpdate up again before each test with the method parameter and a listener that keeps
 * the failure code.
 */
package com.ks.freecoupon.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.ks.freecoupon.R;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class OkHttpNetworkTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(app.getCacheDir(), "update-test");
    /**
     * 0 means no failure has been reported yet; the listener stores the error code.
     */
    private final AtomicInteger failure = new AtomicInteger();

    @Before
    public void setUp() {
        server.store().reset();
        XUpdate.get().param("method", "app.version").setIUpdateHttpService(new OkHttpNetwork())
                .setOnUpdateFailureListener(e -> failure.set(e.getCode())).init(app);
    }

    /**
     * Also used by other tests. It returns as soon as done holds or after 500 rounds of idling the
     * main looper and sleeping 10 ms, without failing itself.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aNewerVersionIsAskedForByGetAndDownloaded() throws Exception {
        XUpdate.get().isGet(true);
        XUpdate.newBuild(app).updateUrl(app.getString(R.string.http_url)).apkCacheDir(dir.getPath()).update();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The file the download is expected to write for version 2.5.3.
        File apk = new File(dir, "freecoupon-2.5.3.apk");
        // The file grows while it downloads, so the check waits for the server's copy to exist and
        // for the lengths to match before comparing bytes.
        waitFor(() -> server.store().files.containsKey(apk.getName())
                && apk.length() == server.store().files.get(apk.getName()).length);
        assertArrayEquals(server.store().files.get(apk.getName()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theInstalledVersionIsAskedForByPostAndNotDownloaded() throws Exception {
        // With the row at index 1 gone, the check is expected to find no newer version.
        server.store().table("app_versions").remove(1);
        XUpdate.get().isGet(false);
        XUpdate.newBuild(app).updateUrl(app.getString(R.string.http_url)).apkCacheDir(dir.getPath()).update();

        waitFor(() -> failure.get() != 0);
        assertEquals(UpdateError.ERROR.CHECK_NO_NEW_VERSION, failure.get());
        // No apk is written for the version the check found.
        assertFalse(new File(dir, "freecoupon-2.5.2.apk").exists());
    }
}
