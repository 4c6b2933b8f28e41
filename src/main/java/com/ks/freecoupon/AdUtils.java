/*
 * Static helpers around ad loading: building load parameters that carry a custom key, hiding the
 * soft keyboard, and toasting the outcome of an ad check. A static verified flag, read and written
 * through its getter and setter, is the only state, and every caller in the process shares it.
 */
package com.ks.freecoupon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *      desc   : 广告工具类
 * </pre>
 */
public class AdUtils {
    /**
     * 构建带自定义参数的广告加载参数
     */
    @NonNull
    public static LoadAdParams createLoadAdParams(String customKey) {
        Map<String, String> extra = new HashMap<>();
        extra.put("custom_key", customKey);
        LoadAdParams adParams = new LoadAdParams();
        // The extras map holds exactly one entry, custom_key mapped to customKey; a null customKey
        // is stored as a null value, which HashMap allows.
        adParams.setDevExtra(extra);
        return adParams;
    }
    public static final void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();

        // The token comes from the focused view, so with nothing focused the keyboard is left as
        // it is.
        if (view != null)

            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
    }

    /**
     * Toasts the outcome and returns valid. When loading fails it returns valid unchanged, and
     * with silentWhenValid set a valid ad returns true without a toast.
     */
    public static boolean showAdResult(Context context, boolean loadSuccess, boolean valid, boolean silentWhenValid) {
        String msg;
        if (!loadSuccess) {
            msg = "请加载广告成功后再进行校验 ！ ";
        } else {
            // E.g. loadSuccess true and valid false toasts 广告无效 and returns false.
            if (silentWhenValid && valid) {
                return valid;
            }
            msg = "广告" + (valid ? "有效" : "无效");
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        return valid;
    }

    private static boolean verified;

    public static boolean getVerified() {
        return verified;
    }

    public static void setVerified(boolean verified) {
        AdUtils.verified = verified;
    }
}
