/*
 * Context extensions copy text to the clipboard, convert between dp, sp and px using the display
 * density, and show short toasts. ToastUtil offers the toast in a plain call form.
 */
package com.ks.freecoupon.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.copyTextIntoClipboard(text: CharSequence?, label: String? = "") {
    // Null or empty text returns early and leaves the clipboard as it was. If the service is not a
    // ClipboardManager, the copy is skipped.
    if (text.isNullOrEmpty()) {
        return
    }

    (applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
        ClipData.newPlainText(label, text)
    )
}

fun Context.dpToPx(dp: Float) = dp * resources.displayMetrics.density

/**
 * 將px單位轉換為dp單位
 *
 * @param px 要轉換的px單位值
 */
fun Context.pxToDp(px: Float): Float {
    val scale = resources.displayMetrics.density
    return px / scale
}

/**
 * 將px單位轉換為dp單位
 *
 * @param px 要轉換的px單位值
 */
fun Context.pxToDp(px: Int): Int {
    val scale = resources.displayMetrics.density
    // Truncates toward zero: 5 px at density 2 gives 2.5, which is returned as 2.
    return (px / scale).toInt()
}

/**
 * 將sp單位轉換為px單位
 *
 * @param spVal 要轉換的sp單位值
 */
fun Context.spToPx(spVal: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    spVal,
    resources.displayMetrics
)

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

object ToastUtil {
    fun showToast(context: Context, message: String) = context.showToast(message)
}
