/*
 * Binds a LotteryLogBean to two text views in a LinearLayout row: firstText shows the user name
 * and secondText the gift name. setLotteryLog, or setVariable with id 1, stores the bean, sets bit
 * 0x1, notifies observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, reads the bean's two getters once, and writes both
 * texts when either bit was set.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.module.bean.LotteryLogBean;

public class LotteryLogItemBindingImpl extends LotteryLogItemBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Each bit records a reason to rebind. The starting -1 is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public LotteryLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so slots 1 and 2 are found by the tags the layout gives views
        // that carry expressions, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotteryLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (1 == variableId) {
            setLotteryLog((LotteryLogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryLog(@Nullable LotteryLogBean LotteryLog) {
        mLotteryLog = LotteryLog;
        // Setting the bit under the lock keeps a concurrent executeBindings from losing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means a setter that runs during binding raises a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters see the same bean even if the setter runs
        // meanwhile.
        LotteryLogBean lotteryLog = mLotteryLog;
        String lotteryLogUser_name = null;
        String lotteryLogGift_name = null;

        // 0x1: bean changed, 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0 && lotteryLog != null) {
            lotteryLogUser_name = lotteryLog.getUser_name();
            lotteryLogGift_name = lotteryLog.getGift_name();
        }
        // With a null bean both names stay null and are still passed to setText, replacing
        // whatever text the views showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, lotteryLogUser_name);
            TextViewBindingAdapter.setText(this.secondText, lotteryLogGift_name);
        }
    }
}
