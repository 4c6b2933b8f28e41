/*
 * Starts MActivity against the rule's API server and checks startup. One test looks for the ad
 * initialiser's init success log and requires TTAdManagerHolder to hold an ad manager. The other
 * waits for the update offer for 2.5.3, accepts it, and waits for the download in the cache and an
 * install intent. It then checks the three tabs and which fragments are hidden before and after
 * tab 2 is selected. Finally it removes a row from app_versions, starts MActivity again and
 * expects XUpdate to report CHECK_NO_NEW_VERSION with no new dialog.
 */
package com.ks.freecoupon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ks.freecoupon.R;
import com.ks.freecoupon.ad.ttad.TTAdManagerHolder;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apiserver.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True when any entry under the tag has exactly this message; a substring does not count.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(text));
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds), idling the main looper each time so
     * queued callbacks run. The final assert makes a timeout fail here instead of at a later, less
     * clear check.
     */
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
    public void startShowsTheThreeTabsAndOffersOnlyANewerVersion() throws Exception {
        server.store().reset();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The file must not exist before the offer is accepted, so its contents afterwards come
        // from this download.
        File apk = new File(app.getCacheDir(), "xupdate/freecoupon-2.5.3.apk");
        MActivity activity = Robolectric.buildActivity(MActivity.class).setup().get();
        // The offer's title and message must come from the server's newest version entry.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 2.5.3", shadowOf(offer).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(offer).getMessage().toString());
        assertFalse(apk.exists());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The installer is started once the download has finished.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The file's UTF-8 text must equal what the server serves for that package.
        assertEquals("package 53", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
        // The install intent must open the downloaded file by file Uri with the package-archive
        // MIME type.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("领券", "免费领", "我的"), titles);
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Fragment order is taken as tab order: at start only the first page shows, and after
        // selecting tab 2 and idling only the third.
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(pages.get(0).isHidden(), pages.get(1).isHidden(), pages.get(2).isHidden()));
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(pages.get(0).isHidden(), pages.get(1).isHidden(), pages.get(2).isHidden()));

        // The server's newest version is now the installed one (52).
        server.store().table("app_versions").remove(1);
        // Stays 0 until the listener reports a failure, which is what waitFor polls on.
        AtomicInteger failure = new AtomicInteger();
        XUpdate.get().setOnUpdateFailureListener(e -> failure.set(e.getCode()));
        // A second MActivity runs the update check again against the changed table.
        Robolectric.buildActivity(MActivity.class).setup();
        waitFor(() -> failure.get() != 0);
        assertEquals(UpdateError.ERROR.CHECK_NO_NEW_VERSION, failure.get());
        // The latest alert dialog is still the first offer, so this start showed none.
        assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
    }
}
