/*
 * Declares the view handles and the bindable share-details variable for the share coupon QR
 * layout, together with static factories that create the binding. The factories without a
 * component argument use DataBindingUtil's default component and delegate to the overloads that
 * take one. Those overloads call inflateInternal, or ViewDataBinding.bind, with this layout's id,
 * and the framework returns the binding class registered for it.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ks.freecoupon.R;
import com.ks.freecoupon.share.ShareDataDetails;

public abstract class ActivityShareCouponQrBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView codeText;

  /**
   * Holds the details object for this layout. It can change only through the abstract setter,
   * which a subclass implements.
   */
  @Bindable
  protected ShareDataDetails mShareDetails;

  /**
   * The three views are passed in already resolved and stored as they are, so these fields never
   * change after construction.
   */
  protected ActivityShareCouponQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton shareButton, ImageView qrImage, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.qrImage = qrImage;
    this.codeText = codeText;
  }

  public abstract void setShareDetails(@Nullable ShareDataDetails shareDetails);

  @Nullable
  public ShareDataDetails getShareDetails() {
    return mShareDetails;
  }

  @NonNull
  public static ActivityShareCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot false, as the two-argument overload does, inflates
    // without layout parameters from a parent.
    return ViewDataBinding.<ActivityShareCouponQrBinding>inflateInternal(inflater, R.layout.activity_share_coupon_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCouponQrBinding>inflateInternal(inflater, R.layout.activity_share_coupon_qr, null, false, component);
  }

  public static ActivityShareCouponQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCouponQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the QR layout, because the framework
    // chooses the binding type by layout id.
    return (ActivityShareCouponQrBinding)bind(component, view, R.layout.activity_share_coupon_qr);
  }
}
