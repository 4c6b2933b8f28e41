/*
 * Object wrapper whose dp2px forwards to the Context extension dpToPx.
 */
package com.ks.freecoupon.common.util

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dp: Float): Float = context.dpToPx(dp)
}
