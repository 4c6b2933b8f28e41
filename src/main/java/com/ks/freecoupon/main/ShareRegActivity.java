/*
 * Fetches the user's invite link from user.invite with the cached token, draws it as a QR code
 * bitmap on screen and lets the confirm button save that bitmap to the gallery. The bitmap field
 * connects the two: it stays null until a successful answer arrives.
 */
package com.ks.freecoupon.main;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.databinding.ShareRegDetailsBinding;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.utils.QrCodeUtils;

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
 * 邀请注册: a QR code of the user's invite link (user.invite), which the button saves to the gallery.
 */
public class ShareRegActivity extends BaseActivity {

    private ShareRegDetailsBinding binding;
    private Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareRegDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBar(Boolean.TRUE, "邀请好友", "");
        binding.confirmButton.setOnClickListener(v -> {
            // Before the link has loaded, a tap does nothing.
            if (qrBitmap == null) {
                return;
            }
            // A null path means the save failed.
            String path = QrCodeUtils.saveBitmapToGallery(this, qrBitmap);
            ToastUtil.show(this, path == null ? "保存失败" : "已保存到相册");
        });
        loadInviteLink();
    }

    private void loadInviteLink() {
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        // If no token is cached, an empty string is sent.
        param.put("token", CacheStore.getValue(this, "token", ""));
        params.add(param);

        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int requestCode) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    // The code is a square two thirds of the screen width, for example 1080 px
                    // wide gives 720.
                    int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
                    qrBitmap = QrCodeUtils.createQrCode(JsonUtil.getString(response, "data", ""), size, null);
                    binding.qrImage.setImageBitmap(qrBitmap);
                } else {
                    ToastUtil.show(ShareRegActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                // A failed request is only logged, so no QR code appears and the button stays
                // inert.
                LogUtil.error(e.getMessage());
            }
        }).sendRequest(this, "user.invite", params);
    }
}
