/*
 * Sends the trimmed feedback text with the cached token to user.feedback. A true status thanks the
 * user and closes the screen; a false one toasts the server's message, and network errors are only
 * logged.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.LogUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * 意见反馈: sends the typed text with the stored token; an empty text is not sent.
 */
public class FeedBackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleBar(Boolean.TRUE, "意见反馈", "");
        EditText etContent = findViewById(R.id.et_content);
        // The text is read and trimmed when the button is tapped, not when the screen opens.
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit(etContent.getText().toString().trim()));
    }

    private void submit(String content) {
        // Whitespace-only text counts as empty and only shows a prompt.
        if (content.isEmpty()) {
            ToastUtil.show(this, "请输入反馈内容");
            return;
        }
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("token", CacheStore.getValue(this, "token", ""));
        param.put("content", content);
        params.add(param);

        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int requestCode) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    ToastUtil.show(FeedBackActivity.this, "感谢您的反馈");
                    // On a false status the screen stays open with the text intact, so it can be
                    // sent again.
                    finish();
                } else {
                    ToastUtil.show(FeedBackActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                // A network failure leaves the screen as it was, with no message to the user.
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(this, "user.feedback", params);
    }
}
