/*
 * Binding type for the activity_share_coupon_description layout, which exposes no view fields and
 * no layout variables. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout id, and bind works the same way through
 * ViewDataBinding.bind, casting the result to this type.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;

public abstract class ActivityShareCouponDescriptionBinding extends ViewDataBinding {

  /**
   * Only subclasses construct this type, and _localFieldCount goes straight to ViewDataBinding as
   * the number of observed local fields.
   */
  protected ActivityShareCouponDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShareCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this overload need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_coupon_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareCouponDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_coupon_description, null, false, component);
  }

  public static ActivityShareCouponDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCouponDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShareCouponDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.activity_share_coupon_description);
  }
}
