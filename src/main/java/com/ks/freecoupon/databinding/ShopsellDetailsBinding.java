/*
 * Gives typed access to the activity_shopsell_details layout, exposing the topContent LinearLayout
 * and the addressText TextView, and holds the ShopsellBean whose fields a subclass writes into the
 * views. setBean is abstract, so the subclass both stores the bean and schedules a rebind, while
 * getBean returns whatever was last stored. Every overload without a component forwards with
 * DataBindingUtil's default component. The others inflate the layout, detached or under a parent,
 * or wrap an existing view.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.shopsell.ShopsellBean;

public abstract class ShopsellDetailsBinding extends ViewDataBinding {

    /**
     * An observable property; it is null until a subclass stores a bean, and null again if null is
     * passed.
     */
    @Bindable
    protected ShopsellBean mBean;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final LinearLayout topContent;

    /**
     * Arguments come as topContent, then addressText, which is the reverse of the field
     * declarations above.
     */
    protected ShopsellDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout topContent
      , TextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
              this.topContent = topContent;
        this.addressText = addressText;
    }

    public abstract void setBean(@Nullable ShopsellBean Bean);
    @Nullable
    public ShopsellBean getBean() {
        // Returns the stored bean at once; the views catch up only after a pending rebind runs.
        return mBean;
    }

    @NonNull
        public static ShopsellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static ShopsellDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Returns the root unattached, and the caller must place it.
            return (ShopsellDetailsBinding)inflateInternal(inflater, com.ks.freecoupon.R.layout.activity_shopsell_details, null, false, bindingComponent);
        }

        public static ShopsellDetailsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static ShopsellDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The view must have been inflated from activity_shopsell_details for the cast to
            // hold.
            return (ShopsellDetailsBinding)bind(bindingComponent, view, com.ks.freecoupon.R.layout.activity_shopsell_details);
        }

    @NonNull
    public static ShopsellDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopsellDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root immediately.
        return (ShopsellDetailsBinding)inflateInternal(inflater, com.ks.freecoupon.R.layout.activity_shopsell_details, root, attachToRoot, bindingComponent);
    }

}
