/*
 * setUser and setShowLogin each store their value, OR a dirty bit (0x1 or 0x2) into mDirtyFlags
 * and schedule a rebind. executeBindings later copies and clears those bits under
 * synchronized(this). It reads the user's fields only when 0x1 or the full-rebind bit 0x4 is set,
 * and it unboxes showLogin only when 0x2 or 0x4 is set. A change to one variable therefore leaves
 * the other variable's views alone. invalidateAll, called from the constructor, sets only 0x4,
 * which forces both groups on the first pass.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.utils.ViewUtils;

/**
 * Binds the user-center layout. The avatar and four text views follow the user variable, and one
 * layout's visibility follows showLogin. The remaining views are looked up only so they can be
 * passed to the base class.
 */
public class UserCenterBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have no binding expression and are found by id. They take slots 7 to
     * 36, after slots 0 to 6, which hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresh, 7);
        sViewsWithIds.put(R.id.rl_container, 8);
        sViewsWithIds.put(R.id.after_login, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
        sViewsWithIds.put(R.id.ll_test, 12);
        sViewsWithIds.put(R.id.tv_myll_test, 13);
        sViewsWithIds.put(R.id.iv_test, 14);
        sViewsWithIds.put(R.id.ll_integral, 15);
        sViewsWithIds.put(R.id.rlShop, 16);
        sViewsWithIds.put(R.id.tv_myIntegral, 17);
        sViewsWithIds.put(R.id.iv_wenhao, 18);
        sViewsWithIds.put(R.id.ll_coupon, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.rl_connect_us, 21);
        sViewsWithIds.put(R.id.iv_connect_us, 22);
        sViewsWithIds.put(R.id.rl_feedback, 23);
        sViewsWithIds.put(R.id.iv_feedback, 24);
        sViewsWithIds.put(R.id.rl_exchange, 25);
        sViewsWithIds.put(R.id.iv_exchange, 26);
        sViewsWithIds.put(R.id.rl_private, 27);
        sViewsWithIds.put(R.id.iv_private, 28);
        sViewsWithIds.put(R.id.rl_disclaimer, 29);
        sViewsWithIds.put(R.id.iv_update, 30);
        sViewsWithIds.put(R.id.rl_about, 31);
        sViewsWithIds.put(R.id.iv_about, 32);
        sViewsWithIds.put(R.id.rl_set, 33);
        sViewsWithIds.put(R.id.iv_set, 34);
        sViewsWithIds.put(R.id.rl_logout, 35);
        sViewsWithIds.put(R.id.iv_logout, 36);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indexes 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private UserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the base constructor's parameter order. The root at slot 0 is
        // not passed to the base; this class keeps it in its own private field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags on the seven bound views.
        this.loginLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv1zhibi.setTag(null);
        this.tv2jifen.setTag(null);
        this.tvName.setTag(null);
        this.tvZhiou.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone. 0x4 falls inside both the 0x5 and 0x6
                // masks, so the user views and the login layout are both rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is left in mDirtyFlags, including one set by a setter whose pass
     * has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setUser and id 2 to setShowLogin, and the casts expect a User or a Boolean.
        // Any other id returns false.
        if (3 == variableId) {
            setUser((com.ks.freecoupon.module.bean.User) variable);
        }
        else if (2 == variableId) {
            setShowLogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ks.freecoupon.module.bean.User User) {
        // The user is assigned before its bit is set, so the pass that sees 0x1 reads this user.
        // notifyPropertyChanged(3) then reports property id 3 as changed.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowLogin(@Nullable java.lang.Boolean ShowLogin) {
        // Sets only 0x2, so the next pass skips the user views unless 0x1 or 0x4 is also pending.
        this.mShowLogin = ShowLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGrade_name = null;
        java.lang.String userCouponStr = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        java.lang.String userPoint = null;
        // Both variables are read into locals once, and the rest of the pass uses only these
        // copies.
        com.ks.freecoupon.module.bean.User user = mUser;
        java.lang.Boolean showLogin = mShowLogin;
        boolean showLoginBoolean = false;
        // This value is only read under the 0x6 mask, where it is always assigned first, so its
        // initial 0 never reaches the view.
        int loginLayoutVISIBLEViewGONE = 0;

        // 0x5 means the user changed or a full rebind was requested. For example, setShowLogin
        // alone leaves the flags at 0x2, so this block and the user writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves all five strings null, and the avatar and four texts are then
                // written with null.
                if (user != null) {
                    // read user.grade_name
                    userGrade_name = user.getGrade_name();
                    // read user.couponStr()
                    userCouponStr = user.couponStr();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.point
                    userPoint = user.getPoint();
                }
        }
        // 0x6 means showLogin changed or a full rebind was requested. safeUnbox turns a null
        // Boolean into false, so a null showLogin hides the layout.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(showLogin)
                showLoginBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLogin);
            if((dirtyFlags & 0x6L) != 0) {
                if(showLoginBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(showLogin) ? VISIBLE : View.GONE
                loginLayoutVISIBLEViewGONE = ((showLoginBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When only showLogin changed, just this visibility is written and the user views keep
            // their values.
            this.loginLayout.setVisibility(loginLayoutVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask as the reads above, so these views change only when
            // fresh values were read.
            ViewUtils.loadImage(this.avatarImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1zhibi, userCouponStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2jifen, userPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhiou, userGrade_name);
        }
    }
    // dirty flags: 0x1 user, 0x2 showLogin, 0x4 full rebind, 0x8 / 0x10 showLogin false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
