/*
 * Concrete item binding that shows one ScoreGoods: its name and score go into two TextViews, and
 * its image path goes into the square image through ViewUtils.loadImage. State lives in two dirty
 * bits guarded by the binding's monitor: bit 0 for a new item and bit 1 for invalidateAll. Either
 * bit makes executeBindings read the item and write all three views. setScoreGoods, and
 * setVariable with id 1, set bit 0 and request a rebind.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.common.ui.SquareImageView;
import com.ks.freecoupon.module.bean.ScoreGoods;

public class ItemScoreGoodsBindingImpl extends ItemScoreGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemScoreGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map, so mapBindings locates all four views, including the root item
        // layout in slot 0, without id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScoreGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the name, 1 the image, 0 the root
        // layout and 3 the score.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SquareImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.nameText.setTag(null);
        this.goodsImage.setTag(null);
        this.itemLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and replaces any pending bit 0. executeBindings still rebinds
                // because it tests both bits with the mask 0x3.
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
        // Any id other than 1 is rejected with false and leaves the item unchanged.
        if (1 == variableId) {
            setScoreGoods((ScoreGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreGoods(@Nullable ScoreGoods ScoreGoods) {
        this.scoreGoods = ScoreGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1, the same id setVariable accepts, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A set that arrives while the views are
            // being written then marks a fresh rebind instead of being lost. For example, after
            // setScoreGoods the copy is 0x1, and 0x1 & 0x3 is non-zero, so the views are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreGoodsNamesText = null;
        ScoreGoods scoreGoods = this.scoreGoods;
        java.lang.String scoreGoodsImgImage = null;
        java.lang.String scoreGoodsScoreText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so both text views get null text and
                // loadImage is called with null.
                if (scoreGoods != null) {
                    // read scoreGoods.name
                    scoreGoodsNamesText = scoreGoods.getName();
                    // read scoreGoods.score
                    scoreGoodsScoreText = scoreGoods.getScore();
                    // read scoreGoods.img
                    scoreGoodsImgImage = scoreGoods.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, scoreGoodsNamesText);
            com.ks.freecoupon.utils.ViewUtils.loadImage(this.goodsImage, scoreGoodsImgImage);
            TextViewBindingAdapter.setText(this.scoreText, scoreGoodsScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
