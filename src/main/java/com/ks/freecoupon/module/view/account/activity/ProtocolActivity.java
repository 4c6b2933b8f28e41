package com.ks.freecoupon.module.view.account.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.databinding.WebViewActivityBinding;

/**
 * A protocol page: the extra "title" in the title bar, the page at the extra "url" in the web view.
 */
public class ProtocolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewActivityBinding binding = WebViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBar(Boolean.TRUE, getIntent().getStringExtra("title"), "");
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
