package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.LotteryLogBean;

/**
 * Typed holder for lottery_log_item_box: two text views driven by a LotteryLogBean.
 */
public abstract class LotteryLogItemBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Change this through setLotteryLog; assigning the field directly schedules no rebind.
   */
  @Bindable
  protected LotteryLogBean mLotteryLog;

  protected LotteryLogItemBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setLotteryLog(@Nullable LotteryLogBean lotteryLog);

  @Nullable
  public LotteryLogBean getLotteryLog() {
    return mLotteryLog;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static LotteryLogItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the plain overloads route here with the default one.
   */
  @NonNull
  @Deprecated
  public static LotteryLogItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryLogItemBoxBinding>inflateInternal(inflater, R.layout.lottery_log_item_box, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LotteryLogItemBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryLogItemBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryLogItemBoxBinding>inflateInternal(inflater, R.layout.lottery_log_item_box, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast.
   */
  public static LotteryLogItemBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryLogItemBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryLogItemBoxBinding)bind(component, view, R.layout.lottery_log_item_box);
  }
}
