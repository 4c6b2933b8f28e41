/*
 * Declares the view handles and the bindable JDData variable for one product row in the JD list
 * layout. The concrete subclass maps the variable to an image, a name and three price texts. The
 * static factories reach inflateInternal or ViewDataBinding.bind with this layout's id, and any
 * overload without a component argument supplies DataBindingUtil's default component.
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

import com.ks.freecoupon.R;
import com.ks.freecoupon.coupon.data.JDData;

public abstract class JdItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quotaText;

  /**
   * The row's data object. It is set through setData, whose implementation marks the binding dirty
   * so that the next rebind redraws the row.
   */
  @Bindable
  protected JDData mData;

  /**
   * The container view is also the layout's root, and the subclass passes it in as the view in
   * slot 0.
   */
  protected JdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView discountText, TextView nameText,
      TextView priceText, TextView quotaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.discountText = discountText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quotaText = quotaText;
  }

  /**
   * Implementations store the value and schedule a rebind. Passing null clears the row to its
   * default texts on the next bind.
   */
  public abstract void setData(@Nullable JDData data);

  @Nullable
  public JDData getData() {
    return mData;
  }

  @NonNull
  public static JdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a RecyclerView parent, pass attachToRoot false, because the adapter attaches row views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JdItemBinding>inflateInternal(inflater, R.layout.jd_item, root, attachToRoot, component);
  }

  @NonNull
  public static JdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JdItemBinding>inflateInternal(inflater, R.layout.jd_item, null, false, component);
  }

  public static JdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result is cast to this binding type.
    return (JdItemBinding)bind(component, view, R.layout.jd_item);
  }
}
