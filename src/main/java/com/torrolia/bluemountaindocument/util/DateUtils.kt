/*
 * Converts between epoch milliseconds and calendar fields with Calendar and SimpleDateFormat in
 * the device's default time zone, with months exposed as 1-12. Each current-time getter reads
 * now() on its own and passes it to the matching Long extension. dateTimeToMillis builds a
 * timestamp from fields, and isToday and isYesterday compare year, month and day. The zone shifts
 * format a timestamp as a digit string in one zone and parse it back in another, so the result is
 * a different instant, not the same instant relabelled.
 */
package com.torrolia.bluemountaindocument.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Calendar.add rolls across month and year ends, e.g. the 31st of January plus 1 day gives the 1st
 * of February; a negative offset goes back.
 */
fun Long.addDays(offset: Int): Long { //将毫秒转换成可设置时间
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    //加上 offset 天
    calendar.add(Calendar.DAY_OF_MONTH, offset)
    //再将日期转换成毫秒！
    return calendar.timeInMillis
}

/**
 * 自定义时区转换
 */
@SuppressLint("SimpleDateFormat")
fun Long.convertTimeZone(timeZoneInt: Int): Long {
    // The local wall-clock digits of this timestamp are read as if they were UTC, re-formatted in
    // GMT+timeZoneInt, then parsed back in the default zone. Example: 12:00 local is read as 12:00
    // UTC, shown in GMT+2 as 14:00 and parsed as 14:00 local, so the value moves forward 2 hours.
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date: Date = dateFormat.parse(formatTimestamp("yyyyMMddHHmmssSSS")) ?: return 0L
    val targetFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    // Builds an ID such as "GMT+8" or "GMT-5"; for negative input the minus sign comes from the
    // number itself.
    val timeZoneString = if (timeZoneInt >= 0) {
        "GMT+$timeZoneInt"
    } else {
        "GMT$timeZoneInt"
    }
    targetFormat.timeZone = TimeZone.getTimeZone(timeZoneString)
    val string = targetFormat.format(date.time)
    return string.parseToMillis("yyyyMMddHHmmssSSS")
}

/**
 * UTC 转 local
 */
@SuppressLint("SimpleDateFormat")
fun Long.utcToLocal(): Long {
    // Same round trip as convertTimeZone but ending in the default zone, so on a UTC+8 device the
    // result is 8 hours later than the input.
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date: Date = dateFormat.parse(formatTimestamp("yyyyMMddHHmmssSSS")) ?: return 0L
    val targetFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    targetFormat.timeZone = TimeZone.getDefault()
    val string = targetFormat.format(date.time)
    return string.parseToMillis("yyyyMMddHHmmssSSS")
}

/**
 * local 转 utc
 */
fun Long.toUtcMillis(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Subtracts the zone and DST offsets in force at this instant, e.g. on a UTC+8 device the
    // value becomes 8 hours earlier.
    calendar.add(Calendar.MILLISECOND, -(calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]))
    return calendar.timeInMillis
}

/**
 * 获取当前日期是多少号
 */
fun getCurrentDay() = now().getDayOfMonth()

/**
 * 获取当前是几时
 */
fun getCurrentHour() = now().getHourOfDay()

/**
 * 获取当前是几分
 */
fun getCurrentMinute() = now().getMinute()

/**
 * 获取当前日期是几月，返回 1 - 12
 */
fun getCurrentMonth() = now().getMonth()

/**
 * 获取当前是几秒
 */
fun getCurrentSecond() = now().getSecond()

/**
 * 获取当前时间的毫秒时间戳
 */
fun now() = System.currentTimeMillis()

/**
 * 获取当前日期是星期几，返回 1 - 7
 */
fun getCurrentWeekday() = now().getDayOfWeek()

/**
 * 获取当前日期对应年份
 */
fun getCurrentYear() = now().getYear()

/**
 * 获取时间毫秒中的几号
 */
fun Long.getDayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * 根据参数生成毫秒时间戳
 */
fun dateToMillis(
    year: Int = getCurrentYear(),
    month: Int = getCurrentMonth(),
    day: Int = getCurrentDay(),
) = dateTimeToMillis(year, month, day, 0, 0, 0)

/**
 * 根据参数生成时间戳，注意 month 的参数值 1~12
 */
fun dateTimeToMillis(
    year: Int = getCurrentYear(),
    month: Int = getCurrentMonth(),
    day: Int = getCurrentDay(),
    hour: Int = getCurrentHour(),
    minute: Int = getCurrentMinute(),
    second: Int = getCurrentSecond(),
): Long {
    val calendar = Calendar.getInstance()
    // Calendar is lenient by default, so out-of-range fields roll over, e.g. month 13 becomes
    // January of the next year.
    calendar.set(year, month - 1, day, hour, minute, second) //注意月份下标从 0 开始，需要转换
    calendar.set(Calendar.MILLISECOND, 0) //忽略毫秒都设置为0
    return calendar.timeInMillis
}

/**
 * 获取时间(几时)毫秒中的几时
 */
fun Long.getHourOfDay(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.HOUR_OF_DAY)
}

/**
 * 获取时间(几分)毫秒中的几分
 */
fun Long.getMinute(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.MINUTE)
}

/**
 * 获取时间(几月)毫秒中的几月，返回 1 - 12
 */
fun Long.getMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    //需要 +1，因为 get(Calendar.MONTH) 返回的是 0-11
    return calendar.get(Calendar.MONTH) + 1
}

/**
 * 获取时间(几秒)毫秒中的几秒
 */
fun Long.getSecond(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.SECOND)
}

/**
 * 获取时间是星期几
 */
fun Long.getDayOfWeek(): Int {
    val c = Calendar.getInstance()
    c.time = Date(this)
    // DAY_OF_WEEK counts Sunday as 1 and Saturday as 7.
    return c.get(Calendar.DAY_OF_WEEK)
}

/**
 * 获取时间(对应年份)毫秒中的年份
 */
fun Long.getYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.YEAR)
}

/**
 * 是否今天
 */
fun Long.isToday() = getYear() == getCurrentYear()
        && getMonth() == getCurrentMonth()
        && getDayOfMonth() == getCurrentDay()

/**
 * 获取是否昨天
 */
fun Long.isYesterday(): Boolean {
    // One calendar day before now, so comparing its year, month and day also works on the first
    // day of a month or year.
    val yesterday = now().addDays(-1)
    return getYear() == yesterday.getYear()
            && getMonth() == yesterday.getMonth()
            && getDayOfMonth() == yesterday.getDayOfMonth()
}

/**
 * 根据给定指定的月份，返回当月全部天数
 */
@SuppressLint("SimpleDateFormat")
fun getDaysInMonth(year: Int, month: Int): Int {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, 1) //避免当前日期超出目标月份天数时跳到下个月
    calendar.set(Calendar.YEAR, year)
    // month is 1-12 here; for February this gives 29 in a leap year and 28 otherwise.
    calendar.set(Calendar.MONTH, month - 1)
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

/**
 * 传入与今天的天数间隔差值，返回对应毫秒时间戳
 * @param offset -1 表示昨天、-2表示前天、+1表示明天，依此类推
 */
fun getDateMillisOffset(offset: Int): Long {
    val calendar = Calendar.getInstance()
    // Starts from today's midnight, so the result is the start of the offset day, e.g. -1 gives
    // yesterday at 00:00:00.000.
    calendar.time = Date(dateToMillis())
    calendar.add(Calendar.DAY_OF_MONTH, offset)
    return calendar.timeInMillis
}

/**
 * 格式化时间戳
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    // Formats in the default time zone and locale, which convertTimeZone and utcToLocal rely on
    // for their local digits.
    val dateFormat = SimpleDateFormat(pattern)
    val date = Date(this)
    return dateFormat.format(date)
}

/**
 * 字符串按照 pattern 解析对应时间戳，解析结果为空时返回 0
 * <p>
 * dateString 样例：2017-01-01 00:00:00,对应 pattern 是 yyyy-MM-dd HH:mm:ss
 */
fun String.parseToMillis(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val dateFormat = SimpleDateFormat(pattern)
    var date: Date? = null
    try {
        // An exception from parse is printed and not rethrown, so the caller only sees the
        // fallback value.
        date = dateFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date?.time ?: 0L
}
