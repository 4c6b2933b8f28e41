/*
 * Shows the avatar URL passed as extra "avatar" and lets the user pick and crop one image. The
 * picked file is Base64-encoded and posted with the token to user.avatar. On a true status, the
 * returned data is parsed into a User, stored as User.mInstance and shown, then returned to the
 * caller as "avatar" with RESULT_OK before the activity finishes. Otherwise the server's message
 * or an upload-failed toast appears and the screen stays open.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.override.ResizeTransformation;
import com.ks.freecoupon.utils.ApiRequester;
import com.ks.freecoupon.utils.Base64FileUtils;
import com.ks.freecoupon.utils.CacheStore;
import com.ks.freecoupon.utils.PictureSelectorHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.core.callback.ResponseCallback;
import lib.base.core.util.JsonUtil;
import lib.base.core.util.ToastUtil;
import okhttp3.Call;

/**
 * Shows the avatar given as extra "avatar"; a new one is picked (single image, cropped), uploaded,
 * stored in User and returned as "avatar" with RESULT_OK.
 */
public class AvatarActivity extends BaseActivity {
    /**
     * onActivityResult acts only on results that come back with this code.
     */
    private static final int PICK_REQUEST_CODE = 1;

    private ImageView avatarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar);
        setTitleBar(Boolean.TRUE, "头像", "");
        avatarView = findViewById(R.id.iv_avatar);
        // A null or empty extra leaves the image view as the layout set it.
        show(getIntent().getStringExtra("avatar"));
        findViewById(R.id.btn_change).setOnClickListener(v -> PictureSelectorHelper.openSingleCrop(this, PICK_REQUEST_CODE));
    }

    private void show(String avatar) {
        if (avatar != null && !avatar.isEmpty()) {
            // If loading fails, the platform delete icon is shown instead.
            Picasso.get().load(avatar).transform(new ResizeTransformation(400))
                    .error(android.R.drawable.ic_menu_delete).noFade().into(avatarView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks return without uploading anything.
        if (requestCode != PICK_REQUEST_CODE || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // An empty result list also means nothing is uploaded.
        if (picked.isEmpty()) {
            return;
        }
        LocalMedia media = picked.get(0);
        // The compressed path is preferred, then the cropped one, then the original. For example,
        // a cropped but uncompressed image uploads its crop.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        upload(Base64FileUtils.encodeFilePathToBase64(path));
    }

    /**
     * image is the Base64 text of the chosen file, sent as "avatar".
     */
    private void upload(String image) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", CacheStore.getValue(this, "token", ""));
        params.put("avatar", image);
        new ApiRequester(new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (JsonUtil.getBoolean(response, "status", false)) {
                    // The parsed profile becomes the shared User instance, which
                    // PersonInfoActivity reads back after this screen returns.
                    User user = new Gson().fromJson(JsonUtil.getString(response, "data", ""), User.class);
                    User.mInstance = user;
                    show(user.getAvatar());
                    // The caller receives the new URL under the same "avatar" key this screen was
                    // opened with.
                    setResult(RESULT_OK, new Intent().putExtra("avatar", user.getAvatar()));
                    finish();
                } else {
                    ToastUtil.show(AvatarActivity.this, JsonUtil.getString(response, "msg", ""));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(AvatarActivity.this, "上传失败");
            }
        }).sendRequest(this, "user.avatar", Collections.singletonList(params));
    }
}
