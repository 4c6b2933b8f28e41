/*
 * Shows the lottery rule layout and fills tv_gifts with the names from GiftGoodsList, one per line
 * under a header.
 */
package com.ks.freecoupon.module.view.search.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.GiftGoods;
import com.ks.freecoupon.module.bean.GiftGoodsList;

/**
 * The lottery's rules and the prizes that can be won (from GiftGoodsList).
 */
public class ChouJiangRecordDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choujiang_rule);
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        StringBuilder gifts = new StringBuilder("奖品：");
        // Each name is appended on its own line after a bullet; with no gifts, only the header is
        // shown.
        for (GiftGoods gift : GiftGoodsList.getInstance().getGiftGoodsList()) {
            gifts.append("\n· ").append(gift.getName());
        }
        ((TextView) findViewById(R.id.tv_gifts)).setText(gifts);
    }
}
