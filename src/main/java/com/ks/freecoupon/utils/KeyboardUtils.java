/*
 * Hides, shows and checks the soft keyboard through the system InputMethodManager.
 */
package com.ks.freecoupon.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * Hiding uses the edit text's window token, so the view must be attached to a window. Flag 0
     * adds no extra conditions to the hide.
     */
    public static void hideKeyboard(EditText editText, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Returns true only when the decor view exists, the input method manager is active and the
     * window has a focused view. The keyboard itself is never measured.
     */
    public static boolean isKeyboardShowing(Activity activity) {
        return activity.getWindow().peekDecorView() != null
                && ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()
                && activity.getWindow().getCurrentFocus() != null;
    }

    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput asks for the keyboard on this view, then toggleSoftInput with SHOW_FORCED
        // also flips the keyboard state.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
