/*
 * Exposes the views of the wx_share_ac layout: a root, a square goods image, a share image, a
 * title and a constraint container. It also holds a bindable NearGoods item whose setter is left
 * to a subclass. The static bind and inflate methods resolve that layout through ViewDataBinding
 * and cast the result to this type. They fall back to DataBindingUtil's default component when no
 * component is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.common.ui.SquareImageView;
import com.ks.freecoupon.main.ui.home.data.NearGoods;

public abstract class AbstractWxShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SquareImageView goodsImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Only the subclass's setItem assigns this field, and getItem returns it; it is null until the
   * first set.
   */
  @Bindable
  protected NearGoods item;

  /**
   * The subclass passes in views it has already found in the tree, and the constructor only stores
   * them.
   */
  protected AbstractWxShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, SquareImageView goodsImage, ImageView shareImage, TextView titleText,
      ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goodsImage = goodsImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  public abstract void setItem(@Nullable NearGoods item);

  @Nullable
  public NearGoods getItem() {
    return this.item;
  }

  public static AbstractWxShareBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractWxShareBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException unless the binding for wx_share_ac extends this type, so
    // the view should be the root of that layout.
    return ((AbstractWxShareBinding) (ViewDataBinding.bind(component, view, R.layout.wx_share_ac)));
  }

  @NonNull
  public static AbstractWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractWxShareBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given it provides the root's layout params; attachToParent set to true also
    // adds the root to it.
    return ((AbstractWxShareBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.wx_share_ac, parent, attachToParent, component)));
  }

  @Deprecated
  @NonNull
  public static AbstractWxShareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ((AbstractWxShareBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.wx_share_ac, null, false, component)));
  }
}
