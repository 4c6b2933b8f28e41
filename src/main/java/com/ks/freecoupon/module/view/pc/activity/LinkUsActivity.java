/*
 * Shows a service number and passes it to AppUtils.showCallDialog when tapped.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.AppUtils;

/**
 * 联系我们: shows the service number; tapping it asks before calling.
 */
public class LinkUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_us);
        setTitleBar(Boolean.TRUE, "联系我们", "");
        TextView tvPhone = findViewById(R.id.tv_phone);
        // The number is read from the view's text at tap time, so whatever the layout shows is
        // what is offered.
        tvPhone.setOnClickListener(v -> AppUtils.showCallDialog(this, tvPhone.getText().toString()));
    }
}
