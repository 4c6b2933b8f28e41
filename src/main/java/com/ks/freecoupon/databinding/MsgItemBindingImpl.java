/*
 * Renders a MsgItem into a message row. Title and content go through ViewUtils.setText, the
 * creation time goes to the TextView in slot 3, and the action button is hidden for type 1.
 * setItem, or setVariable with id 1, stores the item and sets bit 0x1; invalidateAll sets 0x2;
 * both request a rebind. executeBindings takes and clears the flags under the lock, reads the
 * item's getters once, then writes all four views when either bit was set.
 */
package com.ks.freecoupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ks.freecoupon.R;
import com.ks.freecoupon.main.ui.msg.MsgItem;
import com.ks.freecoupon.view.BadgeView;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;

public class MsgItemBindingImpl extends MsgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 5 to 9. Slots 0 to 4 are the root and the four views carrying
        // expressions, which are located by tag.
        sViewsWithIds.put(R.id.fl_layout, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.badge_view, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.btRead, 9);
    }
    /**
     * The root and the time view are held here because the abstract parent declares no fields for
     * them.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeView;

    private long mDirtyFlags = -1L;
    public MsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 4 are the expression views and 5 to 9 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is badge 7, read button 9, action button 4, frame 5, image 6, content
        // 2, date 8, title 1.
        super(bindingComponent, root, 0
            , (BadgeView) bindings[7]
            , (Button) bindings[9]
            , (Button) bindings[4]
            , (FrameLayout) bindings[5]
            , (RoundAngleImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        // Only the tag-located views in slots 0 to 4 have their tags cleared; the views found by
        // id keep theirs.
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, kept apart from the 0x1 bit that setItem ORs in.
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
        // Ids other than 1 return false and leave the item untouched.
        if (1 == variableId) {
            setItem((MsgItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MsgItem Item) {
        mItem = Item;
        // Setting the bit under the lock keeps a concurrent executeBindings from losing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the flags together means an item set during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter sees the same item even if setItem runs meanwhile.
        MsgItem item = mItem;
        String itemContent = null;
        String itemCreate_at = null;
        String itemTitle = null;
        // The default is View.VISIBLE, so any type other than 1, including a null item whose type
        // stays 0, shows the button.
        int actionButtonVisibility = View.VISIBLE;

        // 0x1: item changed, 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            int itemType = 0;
            if (item != null) {
                itemContent = item.getContent();
                itemType = item.getType();
                itemTitle = item.getTitle();
                itemCreate_at = item.getCreate_at();
            }

            boolean itemTypeInt1 = itemType == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTypeInt1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // messages of type 1 hide the action button
            if (itemTypeInt1) {
                actionButtonVisibility = View.GONE;
            }
        }
        // Every value is recomputed from its default on each pass. For example, a type 1 item
        // titled "A" hides the button and sets the title; a later setItem(null) passes null to the
        // three text setters and makes the button VISIBLE again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.timeView, itemCreate_at);
            com.ks.freecoupon.utils.ViewUtils.setText(this.contentView, itemContent);
            com.ks.freecoupon.utils.ViewUtils.setText(this.titleView, itemTitle);
        }
    }
}
