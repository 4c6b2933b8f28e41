/*
 * Declares the typed view handles and the bindable share-details variable for the share coupon
 * details layout, and provides static factories that inflate that layout or attach to an existing
 * view. The abstract setter is implemented by a concrete subclass, which formats the variable's
 * values into the views. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, so both paths produce the
 * same binding type.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ks.freecoupon.R;
import com.ks.freecoupon.share.ShareDataDetails;

public abstract class ActivityShareCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShowinfo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TextView tvLeftDay;

  @NonNull
  public final TextView tvName;

  /**
   * The current details object. It is written only through setShareDetails in the concrete
   * subclass, and that subclass then schedules a rebind.
   */
  @Bindable
  protected ShareDataDetails mShareDetails;

  /**
   * Receives views the subclass has already resolved from its bindings array. They are stored
   * unchanged, so each public field is exactly the view found in its slot.
   */
  protected ActivityShareCouponDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShare, MaterialButton btnShowinfo, ImageView ivQr,
      LinearLayout topContent, TextView tvLeftDay, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnShowinfo = btnShowinfo;
    this.ivQr = ivQr;
    this.topContent = topContent;
    this.tvLeftDay = tvLeftDay;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value and mark the binding dirty so the next rebind redraws the
   * text and the image.
   */
  public abstract void setShareDetails(@Nullable ShareDataDetails shareDetails);

  @Nullable
  public ShareDataDetails getShareDetails() {
    return mShareDetails;
  }

  /**
   * Inflates the details layout. With attachToRoot false, the root only supplies layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static ActivityShareCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id, so the returned object is
    // the concrete subclass.
    return ViewDataBinding.<ActivityShareCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_share_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCouponDetailsBinding>inflateInternal(inflater, R.layout.activity_share_coupon_details, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout.
   */
  public static ActivityShareCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCouponDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout. The framework chooses the binding class by
    // layout id, so a view from another layout would give an object of another type.
    return (ActivityShareCouponDetailsBinding)bind(component, view, R.layout.activity_share_coupon_details);
  }
}
