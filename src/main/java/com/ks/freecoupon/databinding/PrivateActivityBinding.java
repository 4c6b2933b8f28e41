/*
 * Gives typed access to the private_activity layout, which exposes only the FrameLayout container
 * and has no data variable. Each overload without a binding component calls its partner with
 * DataBindingUtil's default component. The partner either inflates private_activity, detached or
 * under the given parent, or wraps an already inflated view through bind.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public abstract class PrivateActivityBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the same container stays valid for the life of
     * this binding.
     */
    @NonNull
    public final FrameLayout container;

    protected PrivateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.container = container;
    }

    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns an unattached root, and the caller must add it
        // to a window or parent.
        return (PrivateActivityBinding)inflateInternal(inflater, R.layout.private_activity, null, false, bindingComponent);
    }

    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated root is added to root straight away.
        return (PrivateActivityBinding)inflateInternal(inflater, R.layout.private_activity, root, attachToRoot, bindingComponent);
    }

    public static PrivateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivateActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from private_activity for this cast to succeed.
        return (PrivateActivityBinding)bind(bindingComponent, view, R.layout.private_activity);
    }

}
