/*
 * The personal info screen. PersonInfoPresenter is created with this activity and takes over the
 * four row clicks, the start-up work and every activity result. This activity only exposes the
 * avatar, mobile and nickname views for the presenter to fill. After an OK result from the avatar
 * screen, it also passes the shared User to updateAvatar.
 */
package com.ks.freecoupon.module.view.pc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ks.basictools.publicView.BaseActivity;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.module.view.personinfo.PersonInfoPresenter;
import com.ks.freecoupon.mvp.base.personinfo.contract.PersonInfoContract;

/**
 * 个人信息: avatar, mobile and nickname of the logged-in user; the rows are handled by
 * PersonInfoPresenter.
 */
public class PersonInfoActivity extends BaseActivity {
    /** The request code PersonInfoPresenter opens AvatarActivity with. */
    private static final int AVATAR_REQUEST_CODE = 2;

    /**
     * Set through setPresenter, and used as click listener and result handler from then on.
     */
    private PersonInfoContract presenter;
    private ImageView avatarView;
    private TextView mobileView, nicknameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        setTitleBar(Boolean.TRUE, "个人信息", "");
        avatarView = findViewById(R.id.iv_avatar);
        mobileView = findViewById(R.id.tv_mobile);
        nicknameView = findViewById(R.id.tv_nickname);
        // Nothing is assigned here, so the presenter must have called setPresenter during
        // construction before the lines below use it.
        new PersonInfoPresenter(this);
        // One listener serves all four rows.
        for (int id : new int[]{R.id.ll_nickname, R.id.ll_avatar, R.id.ll_address, R.id.ll_logout}) {
            findViewById(id).setOnClickListener(presenter);
        }
        // Called only after the click wiring is in place.
        presenter.start();
    }

    public void setPresenter(PersonInfoContract presenter) {
        this.presenter = presenter;
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    public TextView getMobileView() {
        return mobileView;
    }

    public TextView getNicknameView() {
        return nicknameView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter first; the avatar case is then also handled below.
        presenter.onActivityResult(requestCode, resultCode, data);
        // The presenter leaves the avatar result to the screen: AvatarActivity has stored the new
        // profile in User.
        if (requestCode == AVATAR_REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.updateAvatar(User.getInstance());
        }
    }
}
