/*
 * Gives typed access to the base_binding_fragment layout, whose only exposed view is the
 * FrameLayout container. Each inflate or bind overload without a binding component calls its
 * partner with DataBindingUtil's default component. The partner either inflates the layout,
 * detached or under a given parent, or wraps a view that was already inflated from it.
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

public abstract class BaseBindingFragmentBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so a caller can keep this reference for as long
     * as the binding lives.
     */
    @NonNull
    public final FrameLayout container;

    protected BaseBindingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.container = container;
    }

    @NonNull
    public static BaseBindingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBindingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns the root view unattached, and the caller must
        // add it to a hierarchy.
        return (BaseBindingFragmentBinding)inflateInternal(inflater, R.layout.base_binding_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static BaseBindingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBindingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BaseBindingFragmentBinding)inflateInternal(inflater, R.layout.base_binding_fragment, root, attachToRoot, bindingComponent);
    }

    public static BaseBindingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBindingFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from base_binding_fragment.
        return (BaseBindingFragmentBinding)bind(bindingComponent, view, R.layout.base_binding_fragment);
    }

}
