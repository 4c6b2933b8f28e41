/*
 * Edits one profile field named by extra "type", pre-filled from extra "cache". save() rejects
 * trimmed empty text and posts token, type and value to user.update. A true status returns
 * RESULT_OK with "type" and "update_data" (the trimmed value) and closes the screen; a false one
 * shows the server's message.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * Edits one profile field: extra "type" names it (e.g. nickname), "cache" is its current text.
 * Saves it on the server and returns RESULT_OK with "type" and "update_data".
 */
public class UpdatePersonInfoActivity extends BaseActivity {
    private EditText contentEdit;
    /**
     * Sent to the server as-is and echoed back, so the caller can tell which field changed.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_person_info);
        setTitleBar(Boolean.TRUE, "修改信息", "");
        type = getIntent().getStringExtra("type");
        contentEdit = findViewById(R.id.et_content);
        // A missing "cache" extra leaves the box empty.
        contentEdit.setText(getIntent().getStringExtra("cache"));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        // Trimmed before both the empty check and the send, so the caller gets exactly what was
        // saved.
        final String value = contentEdit.getText().toString().trim();
        if (value.isEmpty()) {
            ToastUtil.show(this, "内容不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", CacheStore.getValue(this, "token", ""));
        params.put("type", type);
        params.put("value", value);
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    // update_data is the trimmed text, not the raw input.
                    setResult(RESULT_OK, new Intent().putExtra("type", type).putExtra("update_data", value));
                    finish();
                } else {
                    ToastUtil.show(UpdatePersonInfoActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The screen stays open with the text, so the save can be tried again.
                ToastUtil.show(UpdatePersonInfoActivity.this, "网络错误");
            }
        }).sendRequest(this, "user.update", Collections.singletonList(params));
    }
}
