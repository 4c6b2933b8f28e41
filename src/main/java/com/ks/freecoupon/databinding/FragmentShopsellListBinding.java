/*
 * Binding type for the fragment_shopsell_list layout, exposing its PageRefreshLayout and
 * RecyclerView as final fields set once in the constructor. The root view has no field here and is
 * reached through getRoot() of ViewDataBinding. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id. bind does the same through ViewDataBinding.bind and casts the result to this type.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.ks.freecoupon.R;

public abstract class FragmentShopsellListBinding extends ViewDataBinding {

  /**
   * Paging refresh container from the com.drake.brv library.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  protected FragmentShopsellListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentShopsellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopsellListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: default component, no parent, and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopsell_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopsellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopsell_list, null, false, component);
  }

  public static FragmentShopsellListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopsellListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the returned binding to fragment_shopsell_list.
    return (FragmentShopsellListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shopsell_list);
  }
}
