/*
 * Empty marker class annotated with BindingBuildInfo for data binding.
 */
package com.ks.freecoupon;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
