package com.ks.freecoupon.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServerRule;

/**
 * Not a test: what `bash start` runs (surefire picks it only by name). The API server is up
 * before the runner creates the Application, as on a phone; this opens MActivity and prints its
 * first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void start() throws Exception {
        MActivity activity = Robolectric.buildActivity(MActivity.class).setup().get();
        // Let the first requests answer.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TabLayout tabs = activity.findViewById(com.ks.freecoupon.R.id.tabs);
        StringBuilder out = new StringBuilder("\n== " + activity.getTitle() + " ==\nTabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(tabs.getTabAt(i).isSelected() ? " [" : " ").append(tabs.getTabAt(i).getText())
                    .append(tabs.getTabAt(i).isSelected() ? "]" : "");
        }
        out.append("\nOn screen:");
        texts(activity.findViewById(com.ks.freecoupon.R.id.container), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
