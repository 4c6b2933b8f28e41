/*
 * Holds the root LinearLayout, a PageRefreshLayout and a RecyclerView from the fragment_msg_list
 * layout, and has no bindable variables. Every bind and inflate path goes through ViewDataBinding
 * with that layout id and casts the result to this type. When no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class AbstractMessageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the three views that the subclass located in the inflated tree.
   */
  protected AbstractMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public static AbstractMessageListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractMessageListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_msg_list. The cast throws ClassCastException
    // if the binding for that layout is not this type.
    return ((AbstractMessageListBinding) (ViewDataBinding.bind(component, view, R.layout.fragment_msg_list)));
  }

  @NonNull
  public static AbstractMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateAttached with the default component; passing attachToParent as true adds the
    // root to parent.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractMessageListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ((AbstractMessageListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_list, parent, attachToParent, component)));
  }

  @Deprecated
  @NonNull
  public static AbstractMessageListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached.
    return ((AbstractMessageListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_list, null, false, component)));
  }
}
