package com.ks.freecoupon.common.util

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks coming less than [interval] ms after the last one it passed on.
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block(it)
        }
    }
}

/** The same throttled click for callers that don't need the View. */
fun View.clickDelayed(interval: Long = 500, block: () -> Unit) = throttleClick(interval) { block() }
