package com.ks.freecoupon.common.util

/**
 * The boxed header of callerInfo's log lines, and where the caller's frame is in a stack trace.
 * The borders go through String.format, so none holds a '%'.
 */
object LogFormat {
    private const val LOG_UTIL = "com.ks.freecoupon.common.util.LogUtil"
    private const val LINE = "────────────────────────────────────────────────────────"

    /** Index of the last LogUtil frame (the top-level log functions or the LogUtil object). */
    fun getStackOffset(trace: Array<StackTraceElement>): Int {
        var offset = 0
        for (i in trace.indices) {
            if (trace[i].className.startsWith(LOG_UTIL)) {
                offset = i
            } else if (offset > 0) {
                break
            }
        }
        return offset
    }

    fun lineBreak(): String = "\n"

    fun topBorder(): String = "┌$LINE"

    fun headerLine(): String = "│ AppLog"

    fun divider(): String = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄"

    fun bottomBorder(): String = "└$LINE"
}
