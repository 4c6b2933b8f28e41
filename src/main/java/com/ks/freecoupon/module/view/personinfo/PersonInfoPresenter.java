/*
 * Drives the personal-info screen. It pulls the avatar, mobile and nickname views from the
 * activity it registers with and fills them from the shared User instance. Taps on four rows lead
 * to the nickname editor, the avatar screen, the address list, or logout. start() must run before
 * any other call, since it sets the views and user that onClick, updateAvatar and onActivityResult
 * read. Only nickname results (request code 1) are handled on return: the returned text is written
 * straight into the nickname view.
 */
package com.ks.freecoupon.module.view.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.module.view.entity.activity.AddressActivity;
import com.ks.freecoupon.module.view.pc.activity.AvatarActivity;
import com.ks.freecoupon.module.view.pc.activity.PersonInfoActivity;
import com.ks.freecoupon.module.view.pc.activity.UpdatePersonInfoActivity;
import com.ks.freecoupon.mvp.base.personinfo.contract.PersonInfoContract;
import com.ks.freecoupon.override.ResizeTransformation;
import com.ks.freecoupon.utils.AccountUtils;
import com.squareup.picasso.Picasso;

import lib.base.core.util.ToastUtil;

import java.util.Objects;

/**
 * 个人信息界面
 */
public class PersonInfoPresenter implements PersonInfoContract
{

    private ImageView avatarView;

    private TextView mobileView;

    private TextView nicknameView;

    private User user;

    private PersonInfoActivity activity;

    /**
     * Matched in onActivityResult to recognise a returning nickname edit, so it must stay distinct
     * from avatarRequestCode.
     */
    private final int nicknameRequestCode = 1;

    private final int avatarRequestCode = 2;

    /**
     * Registers itself on the activity right away, but reads no views until start() calls
     * bindViews().
     */
    public PersonInfoPresenter(PersonInfoActivity activity) {
        this.activity = activity;
        this.activity.setPresenter(this);
    }

    private void bindViews() {
        avatarView = activity.getAvatarView();
        mobileView = activity.getMobileView();
        nicknameView = activity.getNicknameView();


        // Cached singleton read later by refreshUserInfo and by the avatar row's intent.
        user = User.getInstance();
    }

    private void refreshUserInfo()
    {
        // A null or empty avatar skips loading and leaves the view's current image. Otherwise
        // Picasso resizes the image via ResizeTransformation(400) and shows a system delete icon
        // on failure.
        if(user.getAvatar() != null && !user.getAvatar().equals("")) {
            Picasso.get()
                    .load(user.getAvatar())
                    .transform(new ResizeTransformation(400))
                    .error(android.R.drawable.ic_menu_delete)
                    .noFade()
                    .into(avatarView);
        }

        mobileView.setText(user.getMobile());
        nicknameView.setText(user.getNickname());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nickname:
                Intent toUpdatePersonInfoIntent = new Intent(this.activity, UpdatePersonInfoActivity.class);
                // The displayed nickname is sent as "cache" with type "nickname" so the editor can
                // prefill it. Its result arrives with request code 1.
                String nicknameCache = nicknameView.getText().toString();
                toUpdatePersonInfoIntent.putExtra("cache", nicknameCache);
                toUpdatePersonInfoIntent.putExtra("type", "nickname");
                activity.startActivityForResult(toUpdatePersonInfoIntent, nicknameRequestCode);
                break;

            case R.id.ll_avatar:
                Intent toAvatarActivityIntent = new Intent(this.activity,AvatarActivity.class);
                // Passes the cached user's avatar, which may be null when none is set.
                toAvatarActivityIntent.putExtra("avatar", user.getAvatar());
                this.activity.startActivityForResult(toAvatarActivityIntent, avatarRequestCode);
                break;

            case R.id.ll_logout:
                AccountUtils.logout(this.activity);
                break;

            case R.id.ll_address:
                Intent toAddressActivityIntent = new Intent(this.activity, AddressActivity.class);
                this.activity.startActivity(toAddressActivityIntent);
                break;
        }
    }

    /**
     * 更新头像
     */
    @Override
    public void updateAvatar(User user) {
        // Reads the avatar from the argument, not the cached field, and leaves the mobile and
        // nickname views untouched.
        if(user.getAvatar() != null && !user.getAvatar().equals("")) {
            Picasso.get().load(user.getAvatar()).transform(new ResizeTransformation(400)).error(android.R.drawable.ic_menu_delete).noFade().into(this.avatarView);
        }
    }

    /**
     * activity 返回处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //判断结果码
        if (resultCode == Activity.RESULT_OK) {

            //处理昵称更新
            if(requestCode == nicknameRequestCode)
            {
                // Below KitKat (API 19) the returned data is ignored and a toast asks the user to
                // upgrade.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    //判断返回的类型
                    String type = Objects.requireNonNull(data.getExtras()).getString("type");
                    // requireNonNull throws NullPointerException if the result intent has no
                    // extras, and a null data intent fails here as well.
                    String updateMessage = Objects.requireNonNull(data.getExtras()).getString("update_data");
                    // Only type "nickname" updates the view; any other or missing type is ignored.
                    // A missing "update_data" sets empty text.
                    if (null != type) {
                        switch (type) {
                            case "nickname": //昵称修改
                                nicknameView.setText(updateMessage);
                                break;
                        }
                    }
                }
                else {
                    ToastUtil.show(activity, "您的Android系统版本过低，请升级系统至Android4.4及以上版本后使用此功能");
                }
            }
        }
    }

    @Override
    public void start() {
        // Binding must come first, because refreshUserInfo dereferences the view and user fields
        // it sets.
        bindViews();
        refreshUserInfo();
    }
}
