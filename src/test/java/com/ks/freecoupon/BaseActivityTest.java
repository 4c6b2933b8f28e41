/*
 * Checks under Robolectric that ActivityStack's current activity follows the creation and
 * destruction of BaseActivity instances, and that the loading dialog shows and hides on the top
 * one.
 */
package com.ks.freecoupon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lib.base.core.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private static ActivityController<BaseActivity> start() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme is set before setup() runs onCreate, so the AppCompat theme is in place when
        // the activity builds its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup();
    }

    @Test
    public void stackFollowsActivitiesAndLoadingDialogShowsOnTheTopOne() {
        // Activities of earlier tests in this process are never destroyed.
        Activity before = ActivityStack.getInstance().currentActivity();
        ActivityController<BaseActivity> first = start();
        ActivityController<BaseActivity> second = start();
        assertSame(second.get(), ActivityStack.getInstance().currentActivity());

        second.get().showLoadingDialog();
        // The latest dialog is the one showLoadingDialog just showed, and the same instance must
        // stop showing once it is dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        second.get().dismissLoadingDialog();
        assertFalse(dialog.isShowing());

        // Destroying the top activity must make the one below it current again, and destroying
        // that one must restore whichever activity was current before this test.
        second.pause().stop().destroy();
        assertSame(first.get(), ActivityStack.getInstance().currentActivity());
        first.pause().stop().destroy();
        assertSame(before, ActivityStack.getInstance().currentActivity());
    }
}
