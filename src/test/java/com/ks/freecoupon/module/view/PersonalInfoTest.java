/*
 * Checks the personal-info screens against a local API server: changing the nickname, replacing
 * the avatar and saving an address that needs an SMS code. Before each test the store is reset, a
 * user is logged in, and User.mInstance is filled from that user's stored row through Gson, so
 * screens reading the cached user show it. Tests chain screens as Android would: a row click
 * starts an activity for result, the next activity is built from that intent, and its result is
 * handed back with receiveResult. waitFor and settle pump the main looper while network threads
 * work; settle uses the OkHttp dispatcher to know that every request has ended.
 */
package com.ks.freecoupon.module.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.module.view.entity.activity.AddressActivity;
import com.ks.freecoupon.module.view.pc.activity.AvatarActivity;
import com.ks.freecoupon.module.view.pc.activity.PersonInfoActivity;
import com.ks.freecoupon.module.view.pc.activity.UpdatePersonInfoActivity;
import com.ks.freecoupon.utils.AccountUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServerRule;
import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();
    /**
     * One number serves as the login, the stored user's key and the address phone in assertions.
     */
    private static final String MOBILE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        server.store().reset();
        AccountUtils.saveLogin(app, server.store().loggedInUser(MOBILE, "小明"));
        // The cached user is set directly, so screens that read User.mInstance show the seeded
        // user without first asking the server.
        User.mInstance = new Gson().fromJson(server.store().find("users", "mobile", MOBILE), User.class);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each advancing the looper clock 10 ms and sleeping 10 ms. It returns
        // without asserting, so callers check their own condition afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The clock moves too, for work posted with a delay (Picasso batches its results).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Until every request sent so far has been answered and its answer handled. */
    private static void settle() throws InterruptedException {
        // The client shared by OkHttpUtils, so every request the app sends through it is counted.
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Zero running and queued calls means no request is in flight; called before any request
        // is sent, it returns at once.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // A finished call may still have a callback posted to the main looper; this idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * Clicks a row and returns the intent it started for result; the shadow entry is consumed and
     * carries the request code that receiveResult matches.
     */
    private static Intent openedForResult(Activity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void nicknameChangeReturnsAndShowsTheNewName() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The mobile shown comes from the cached user set in logIn.
        assertEquals(MOBILE, text(info, R.id.tv_mobile));
        Intent toEdit = openedForResult(info, R.id.ll_nickname);
        UpdatePersonInfoActivity edit = Robolectric.buildActivity(UpdatePersonInfoActivity.class, toEdit).setup().get();
        assertEquals("小明", text(edit, R.id.et_content));

        // A single space is refused with a toast and the editor stays open.
        type(edit, R.id.et_content, " ");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.et_content, "大明");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        // The editor sets RESULT_OK before finishing, which is what lets the info screen update.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The server stored the new nickname before the editor closed.
        assertEquals("大明", server.store().find("users", "mobile", MOBILE).get("nickname").getAsString());
        // Feeds the editor's result back to the info screen, as returning from it would.
        shadowOf(info).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("大明", text(info, R.id.tv_nickname));
    }

    @Test
    public void avatarChangeShowsTheNewAvatar() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ImageView avatarView = info.findViewById(R.id.iv_avatar);
        // The seeded user starts with no avatar drawable shown.
        assertNull(avatarView.getDrawable());
        Intent toAvatar = openedForResult(info, R.id.ll_avatar);
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, toAvatar).setup().get();
        Intent picker = openedForResult(avatar, R.id.btn_change);
        // The avatar screen's change button opens PictureSelector's picker.
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 64×64 image is encoded as PNG; its bytes are kept to compare with what the
        // server received.
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File picked = new File(app.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), png.toByteArray());
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // putIntentResult builds the result intent the picker would return, holding the one picked
        // file.
        shadowOf(avatar).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(avatar::isFinishing);

        // The avatar screen returns the uploaded file's URL in the "avatar" extra.
        String url = shadowOf(avatar).getResultIntent().getStringExtra("avatar");
        assertEquals(url, server.store().find("users", "mobile", MOBILE).get("avatar").getAsString());
        // The server keeps uploads under the part of the URL after the last '/', and the bytes
        // must match those written.
        assertArrayEquals(png.toByteArray(), server.store().files.get(url.substring(url.lastIndexOf('/') + 1)));
        shadowOf(info).receiveResult(toAvatar, Activity.RESULT_OK, shadowOf(avatar).getResultIntent());
        // The new avatar loads asynchronously, and since waitFor does not assert, the check
        // follows.
        waitFor(() -> avatarView.getDrawable() != null);
        assertNotNull(avatarView.getDrawable());
    }

    @Test
    public void addressIsSavedAndReadBack() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, openedForResult(info, R.id.ll_address)).setup().get();
        // Lets the form's first request finish before typing, so its answer cannot overwrite the
        // typed fields.
        settle();
        type(form, R.id.et_linkman, "张三");
        type(form, R.id.et_phone, MOBILE);
        // The server prints the code it would send by SMS.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the printed code readable from the buffer right after the
        // click.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            form.findViewById(R.id.tv_sendYZM).performClick();
            settle();
        } finally {
            // Restored in finally so that a failing click does not leave output redirected for
            // later tests.
            System.setOut(console);
        }
        // The send button is disabled once a code has been sent.
        assertFalse(form.findViewById(R.id.tv_sendYZM).isEnabled());
        // The six digits after the number's line are the code the form must submit.
        Matcher sms = Pattern.compile("SMS to " + MOBILE + ": code (\\d{6})").matcher(printed.toString("UTF-8"));
        assertTrue(sms.find());
        type(form, R.id.et_yzm, sms.group(1));
        form.findViewById(R.id.rl_city).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        type(form, R.id.et_address, "天河路1号");
        form.findViewById(R.id.btn_confirm).performClick();
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Built without an intent, this screen loads the saved address from the server.
        AddressActivity again = Robolectric.buildActivity(AddressActivity.class).setup().get();
        settle();
        assertEquals("张三", text(again, R.id.et_linkman));
        assertEquals(MOBILE, text(again, R.id.et_phone));
        assertEquals("广州市", text(again, R.id.tv_city));
        assertEquals("天河路1号", text(again, R.id.et_address));
    }

    @Test
    public void submitWithAnEmptyFieldIsRefused() throws Exception {
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class).setup().get();
        settle();
        type(form, R.id.et_linkman, "张三");
        type(form, R.id.et_phone, MOBILE);
        // Setting the city text directly skips the dialog; only the verification code is left
        // empty.
        type(form, R.id.tv_city, "广州市");
        type(form, R.id.et_address, "天河路1号");
        form.findViewById(R.id.btn_confirm).performClick();
        // The refusal toast is shown at once, before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // settle lets any request that was sent end before checking that nothing was stored.
        settle();
        assertFalse(form.isFinishing());
        // find returns null when no address row has this user's id.
        assertNull(server.store().find("addresses", "user_id", server.store().find("users", "mobile", MOBILE).get("id").getAsInt()));
    }
}
