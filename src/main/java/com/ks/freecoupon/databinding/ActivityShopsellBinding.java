/*
 * Gives typed access to a screen layout built from a TabLayout and a ViewPager2, and creates or
 * attaches that binding from a LayoutInflater or an existing View. Each inflate or bind variant
 * without a component argument passes DataBindingUtil's default component to the matching variant
 * that takes one. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_shopsell and cast the result. The concrete subclass supplies both views
 * through the protected constructor.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ks.freecoupon.R;

public abstract class ActivityShopsellBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes straight to ViewDataBinding; the two views arrive already located in
     * the layout, and being final they cannot be replaced after construction.
     */
    protected ActivityShopsellBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabLayout;
        this.viewPager = pager;
    }

    @NonNull
    public static ActivityShopsellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopsellBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithGroupAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopsellBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The root is added to parent only when attachToParent is true; passing parent also lets
        // its layout parameters apply to the root when it is not attached.
        return (ActivityShopsellBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shopsell, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityShopsellBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityShopsellBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shopsell, null, false, bindingComponent);
    }

    public static ActivityShopsellBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopsellBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_shopsell layout, since the cast assumes
        // ViewDataBinding.bind returns a binding for that layout.
        return (ActivityShopsellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_shopsell);
    }
}
