/*
 * Binding type for the fragment_share_list layout, giving typed access to its root LinearLayout, a
 * PageRefreshLayout and a RecyclerView. The three fields are final and are set once by the
 * constructor from views a subclass has already located, so they stay valid for the binding's
 * lifetime. Inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding with this layout id.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.ks.freecoupon.R;

public abstract class FragmentShareListBinding extends ViewDataBinding {

  /**
   * Root of the layout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Located through the view id page, so the field name differs from the id in the layout.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Located through the view id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_list, null, false, component);
  }

  public static FragmentShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_share_list);
  }
}
