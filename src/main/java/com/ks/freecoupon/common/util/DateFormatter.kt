/*
 * Extensions convert between Date and text in fixed day, minute and second patterns, shift dates
 * with Calendar, and build relative labels for message timestamps. String parsers feed the Date
 * formatters, and each call creates a new SimpleDateFormat in the device's default zone and
 * locale.
 */
package com.ks.freecoupon.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date 取得時分
 */
fun Date.toHHmm(): String = SimpleDateFormat("HH:mm").format(this)

/**
 * Date add
 */
fun Date.add(field: Int, amount: Int): Date = Calendar.getInstance().run {
    // Loads the receiver into a new Calendar, so the receiver itself stays unchanged, and logs the
    // shifted result before returning it.
    time = this@add
    add(field, amount)
    time.log()
    time
}

/**
 * 增加天數
 */
fun Date.addDays(days :Int):Date{
    val calendar: Calendar = Calendar.getInstance()
    // Formatting to a day-only string and parsing it back drops the time of day, so the result is
    // midnight plus the given days.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val strDate = sdf.format(this)
    calendar.time =sdf.parse(strDate)
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return calendar.time
}

fun String.getDateHHMM() = this.parseYyyyMMddHHmmss().toHHmm()

/**
 * 取得 String 日期，如果是1天內的消息，只用 HH:mm ，
 * 1天前的消息用 昨天 HH:mm ，更早的消息用 MM/dd
 */

fun String.getDateMMdd(): String {
    val sDate = this.parseYyyyMMddHHmmss()
    val currentDate = Date()
    // Counts whole elapsed days, rounded down. A time 30 hours ago gives 1 and the yesterday
    // label, and 50 hours ago gives 2 and MM/dd. A future time gives a negative count and takes
    // the HH:mm branch.
    val day = (currentDate.time - sDate.time) / (24 * 60 * 60 * 1000)

    return when {
        // 一天内
        day < 1 -> "${SimpleDateFormat("HH:mm").format(sDate)}"
        // 昨天
        day == 1L -> "昨天 ${SimpleDateFormat("HH:mm").format(sDate)}"
        else -> "${SimpleDateFormat("MM/dd").format(sDate)}"
    }
}

/**
 * 取得下週一資訊
 */
fun Date.getNextMonday(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this  // 设置时间
    var resultday=0
    val day = calendar.get(Calendar.DAY_OF_WEEK)  // 获取星期几  星期一为2，星期二为3，。。。。。
    // Monday is 2, so Wednesday (4) adds 5 days. Monday adds 7 and never stays on the same day,
    // and Sunday (1) adds 8.
    if (day > 2) {
        resultday=-(day-2)+7
    } else {
        resultday=2-day+7
    }
    calendar.add(Calendar.DATE, resultday) //得到下周一日期
    // 时分秒设为0
    calendar.set(Calendar.HOUR_OF_DAY,0)
    calendar.set(Calendar.MINUTE,0)
    calendar.set(Calendar.SECOND,0)
    calendar.set(Calendar.MILLISECOND,0)
    return calendar.time
}

/**
 * 取得 xxxx-MM-DD 日期字串
 */
fun Date.toYyyyMMdd(): String = SimpleDateFormat("yyyy-MM-dd").format(this)

/**
 * 取得 xxxx-MM-DD 日期
 */
fun String.parseYyyyMMdd(): Date = SimpleDateFormat("yyyy-MM-dd").parse(this)

/**
 * 取得 xxxx-MM-DD HH:mm 日期
 */
fun Date.toYyyyMMddHHmm(): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(this)

/**
 * 取得 xxxx-MM-DD HH:mm:ss 日期
 */
fun Date.toYyyyMMddHHmmss(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this)

/**
 * String to 取得 xxxx-MM-DD HH:mm:ss 日期
 */
fun String.parseYyyyMMddHHmmss(): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)

/**
 * xxxx-M-D 字串 改成 xxxx-MM-DD
 */
fun String.normalizeDate(): String {
    // Parsing and then formatting again pads single-digit months and days to two digits.
    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    return date.toYyyyMMdd()
}
