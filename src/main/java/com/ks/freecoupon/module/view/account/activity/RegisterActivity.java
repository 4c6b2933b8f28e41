package com.ks.freecoupon.module.view.account.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ks.freecoupon.BaseActivity;
import com.ks.freecoupon.R;

/**
 * 注册: the same form as the login; a new account is logged in at once.
 */
public class RegisterActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        findViewById(R.id.btn_submit).setOnClickListener(v -> LoginActivity.submit(this, "user.register"));
    }
}
