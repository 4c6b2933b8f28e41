/*
 * Fills the share coupon details screen from one ShareDataDetails object. A long bit set records
 * pending work: bit 0x1 is set when the variable changes, and bit 0x2 is set by invalidateAll.
 * Setters and invalidation mark bits under the object lock and then request a rebind.
 * executeBindings takes the bits, clears them and, if either bit was set, reads every getter once
 * and writes an image and seven texts. The constructor must finish by calling invalidateAll so
 * that the first frame is drawn even if no variable is ever set.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public class ActivityShareCouponDetailsBindingImpl extends ActivityShareCouponDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots 8 to 11 in the bindings array. Slots 0 to 7 are found by
        // mapBindings from the layout's binding tags, which is why the array size is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_content, 8);
        sViewsWithIds.put(R.id.ivQr, 9);
        sViewsWithIds.put(R.id.btShare, 10);
        sViewsWithIds.put(R.id.btShowinfo, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts as all bits set. The constructor's invalidateAll then lowers it to 2, which still
     * forces the first full bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareCouponDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 slots, each holding the view
        // found for that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityShareCouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the public fields: buttons 10 and 11, QR image 9, top content 8,
        // tvLeftDay 4 and tvName 2.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the binding tags removes the markers mapBindings used to find these views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLeftDay.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must run last, after every
        // field has been assigned, because executeBindings reads all of the fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone means a full redraw. Any earlier 0x1 bit is overwritten, which makes
            // no difference because executeBindings treats both bits the same.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero while an invalidation or a variable change has not been applied yet. The
            // check runs under the same lock that executeBindings uses when it clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this binding accepts, and any other id returns false. The
        // cast throws ClassCastException if the object passed is not a ShareDataDetails.
        if (1 == variableId) {
            setShareDetails((com.ks.freecoupon.share.ShareDataDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareDetails(@Nullable com.ks.freecoupon.share.ShareDataDetails ShareDetails) {
        this.mShareDetails = ShareDetails;
        synchronized(this) {
            // Marks the variable as changed. The bit is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged tells observers of this binding about property 1. requestRebind
        // then schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer shareDetailsLeft_day = null;
        java.lang.Object shareDetailsSheared_point = null;
        java.lang.String shareDetailsImg = null;
        java.lang.Integer shareDetailsSheared_count = null;
        java.lang.Integer shareDetailsShear_count_left = null;
        java.lang.String shareDetailsName = null;
        java.lang.Integer shareDetailsOne_times = null;
        java.lang.String shearedPointText = null;
        java.lang.String shearCountLeftText = null;
        java.lang.String leftDayText = null;
        java.lang.String shearedCountText = null;
        java.lang.String oneTimesText = null;

        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // the bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ks.freecoupon.share.ShareDataDetails shareDetails = mShareDetails;
        // Mask 0x3 covers both bits, so a variable change and a full invalidation take the same
        // path.
        if ((dirtyFlags & 0x3L) != 0) {

                // When shareDetails is null, every getter value stays null. The concatenations
                // below then place the literal text "null" between each fixed prefix and suffix,
                // while the name text and the image url stay null. For example, a left_day of 3
                // yields the prefix, then "3", then the suffix. sheared_point is an Object, so its
                // toString output is what appears.
                if (shareDetails != null) {
                    // read shareDetails.sheared_point
                    shareDetailsSheared_point = shareDetails.getSheared_point();
                    // read shareDetails.shear_count_left
                    shareDetailsShear_count_left = shareDetails.getShear_count_left();
                    // read shareDetails.left_day
                    shareDetailsLeft_day = shareDetails.getLeft_day();
                    // read shareDetails.sheared_count
                    shareDetailsSheared_count = shareDetails.getSheared_count();
                    // read shareDetails.name
                    shareDetailsName = shareDetails.getName();
                    // read shareDetails.one_times
                    shareDetailsOne_times = shareDetails.getOne_times();
                    // read shareDetails.img
                    shareDetailsImg = shareDetails.getImg();
                }

                // read "预计可获彩豆：" + shareDetails.sheared_point + "彩豆"
                shearedPointText = "\u9884\u8ba1\u53ef\u83b7\u5f69\u8c46\uff1a" + shareDetailsSheared_point + "\u5f69\u8c46";
                // read "剩余裂变次数：" + shareDetails.shear_count_left + "次"
                shearCountLeftText = "\u5269\u4f59\u88c2\u53d8\u6b21\u6570\uff1a" + shareDetailsShear_count_left + "\u6b21";
                // read "到期时间：" + shareDetails.left_day + "天"
                leftDayText = "\u5230\u671f\u65f6\u95f4\uff1a" + shareDetailsLeft_day + "\u5929";
                // read "我的裂变人数：" + shareDetails.sheared_count + "人"
                shearedCountText = "\u6211\u7684\u88c2\u53d8\u4eba\u6570\uff1a" + shareDetailsSheared_count + "\u4eba";
                // read "每次裂变可获：" + shareDetails.one_times + "彩豆"
                oneTimesText = "\u6bcf\u6b21\u88c2\u53d8\u53ef\u83b7\uff1a" + shareDetailsOne_times + "\u5f69\u8c46";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded through the project's ViewUtils helper with the url read above,
            // which may be null.
            com.ks.freecoupon.utils.ViewUtils.loadImage(this.mboundView1, shareDetailsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shearCountLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, oneTimesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shearedCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shearedPointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftDay, leftDayText);
            // The name is set unformatted. TextViewBindingAdapter.setText skips the call when the
            // text is unchanged, so rebinding the same data does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, shareDetailsName);
        }
    }

}
