/*
 * Shows the about screen and fills tv_version with "版本 " followed by the app's version name.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.AppUtils;

public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitleBar(Boolean.TRUE,"关于","");
        ((TextView)findViewById(R.id.tv_version)).setText("版本 "+AppUtils.getVersionName(this));
    }
}
