package com.ks.freecoupon.common

import com.ks.freecoupon.common.util.toYyyyMMdd
import com.ks.freecoupon.common.util.toYyyyMMddHHmm
import java.util.Date

/**
 * The dates AesCipher mixes into its key (the day) and into a signature (the minute).
 */
object DateUtils {
    fun formatKeyDate(date: Date): String = date.toYyyyMMdd()

    fun formatSignDate(date: Date): String = date.toYyyyMMddHHmm()
}
