/*
 * Starts an Activity of the reified type T from an Activity or a Fragment, letting the caller add
 * extras or flags to the Intent before it is sent.
 */
package com.ks.freecoupon.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * 通用Activity跳转函数
 */
inline fun <reified T : Activity> Activity.openActivity(
    initializer: Intent.() -> Unit
) {
    val intent = Intent(this, T::class.java)
    intent.initializer()
    startActivity(intent)
}

/**
 * 从Fragment跳转Activity的通用函数
 */

inline fun <reified T : Activity> Fragment.openActivity(
    initializer: Intent.() -> Unit
) {
    // requireContext throws if the Fragment is not attached, so call this only while it is added.
    val intent = Intent(requireContext(),T::class.java)
    intent.initializer()
    startActivity(intent)
}
