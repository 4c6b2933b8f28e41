/*
 * Declares the view fields and the bindable exchange-record item for the item_exchange_record1
 * layout, and leaves setItem to a subclass that also writes the item field. Every static bind and
 * inflate method passes a data binding component and that layout id to ViewDataBinding, then casts
 * the result to this type. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.exchange_record.ExchangeRecordItem;

public abstract class AbstractExchangeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView markText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView formatTimeText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView tipText;

  /**
   * Written by the subclass's setItem and returned by getItem; it holds null until an item is set.
   */
  @Bindable
  protected ExchangeRecordItem item;

  /**
   * Receives views that the subclass has already found in the inflated tree, and stores each one
   * in its public final field.
   */
  protected AbstractExchangeRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout detailsLayout, TextView markText,
      TextView goodsNameText, TextView orderIdText, TextView formatTimeText, TextView pointText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailsLayout = detailsLayout;
    this.markText = markText;
    this.goodsNameText = goodsNameText;
    this.orderIdText = orderIdText;
    this.formatTimeText = formatTimeText;
    this.pointText = pointText;
    this.tipText = tipText;
  }

  public abstract void setItem(@Nullable ExchangeRecordItem item);

  @Nullable
  public ExchangeRecordItem getItem() {
    return this.item;
  }

  public static AbstractExchangeRecordItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractExchangeRecordItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_exchange_record1 tree. The cast throws
    // ClassCastException if the binding made for that layout does not extend this type.
    return ((AbstractExchangeRecordItemBinding) (ViewDataBinding.bind(component, view, R.layout.item_exchange_record1)));
  }

  @NonNull
  public static AbstractExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractExchangeRecordItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is not null it supplies the root's layout params, and attachToParent decides
    // whether the root is also added to it.
    return ((AbstractExchangeRecordItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_record1, parent, attachToParent, component)));
  }

  @Deprecated
  @NonNull
  public static AbstractExchangeRecordItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and has no parent layout params.
    return ((AbstractExchangeRecordItemBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_record1, null, false, component)));
  }
}
