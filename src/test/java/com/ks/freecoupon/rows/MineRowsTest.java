package com.ks.freecoupon.rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.view.account.activity.ProtocolActivity;
import com.ks.freecoupon.module.view.pc.activity.AboutActivity;
import com.ks.freecoupon.module.view.pc.activity.LinkUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MineRowsTest {
    private static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light); // TEMP until AppTheme lands
        return c.setup().get();
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("版本 2.5.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void linkUsCallsTheNumberAfterTheDialog() {
        LinkUsActivity linkUs = open(LinkUsActivity.class);
        TextView phone = linkUs.findViewById(R.id.tv_phone);
        assertEquals("400-000-0000", phone.getText().toString());

        phone.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(linkUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void protocolPageShowsTitleAndLoadsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class)
                .putExtra("title", "用户协议").putExtra("url", "http://127.0.0.1:8088/html/Disclaimer.html");
        ProtocolActivity protocol = open(ProtocolActivity.class, intent);
        WebView webView = protocol.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:8088/html/Disclaimer.html", shadowOf(webView).getLastLoadedUrl());
        ArrayList<View> titles = new ArrayList<>();
        protocol.getWindow().getDecorView().findViewsWithText(titles, "用户协议", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
    }
}
