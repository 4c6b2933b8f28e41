/*
 * Binding type for the item_score_goods layout, with four view fields plus one bindable ScoreGoods
 * variable. Callers hand over an item through setScoreGoods. A subclass implements it to store the
 * value and schedule a rebind that copies the item's name, score and image into the views.
 * getScoreGoods returns whatever was last set, or null before any set. Inflate and bind overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.common.ui.SquareImageView;
import com.ks.freecoupon.module.bean.ScoreGoods;

public abstract class ItemScoreGoodsBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SquareImageView goodsImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView scoreText;

  @Bindable
  protected ScoreGoods scoreGoods;

  /**
   * The views arrive in the order name, image, item layout, score, and the subclass supplies them
   * from binding slots in a different order.
   */
  protected ItemScoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, SquareImageView goodsImage, RelativeLayout itemLayout,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.goodsImage = goodsImage;
    this.itemLayout = itemLayout;
    this.scoreText = scoreText;
  }

  @NonNull
  public static ItemScoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemScoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_goods, null, false, component);
  }

  public static ItemScoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_score_goods);
  }

  @Nullable
  public ScoreGoods getScoreGoods() {
    return scoreGoods;
  }

  /**
   * The subclass also marks the item dirty and requests a rebind, so new values reach the views on
   * the next pending-binding pass.
   */
  public abstract void setScoreGoods(@Nullable ScoreGoods scoreGoods);
}
