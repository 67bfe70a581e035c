/*
 * Converts between epoch milliseconds, Date objects and date strings in many fixed patterns. It
 * also classifies a moment against the device clock (today, yesterday, this week, month or year)
 * to build display text. Every method is static and builds a fresh Calendar or SimpleDateFormat on
 * each call, so calls share no formatter state. The exceptions are the formatters a caller passes
 * into the formatDate overloads and the new formatter it gets from getDateFormat. The parsing
 * helpers catch their exceptions, print the stack trace and return an empty string, zero or null
 * instead of throwing. Unless a method sets a locale or zone, results follow the device default
 * locale and time zone.
 */
package com.belnolin.base.utils;

import android.text.TextUtils;

import com.belnolin.base.entity.TimestampTurnDHMS;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @file: DateUtils
 * @description: 时间管理工具类
 */
public class DateUtils {
    //一天的毫秒数
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    //一小时的毫秒数
    public static final long ONE_HOUR = 60 * 60 * 1000;
    //一分钟的毫秒数
    public static final long ONE_MIN = 60 * 1000;

    /**
     * Day names indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (value 1) is at index 0;
     * getTimeString reads the array that way.
     */
    public final static String[] weekNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Single M and d print no leading zero, so this pattern gives 3月5日 where FORMAT_YYYYCMMCDD
     * gives 03月05日.
     */
    public final static String yearTimeFormat = "yyyy年M月d日 HH:mm";
    public final static String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";
    public final static String FORMAT_MMCDD = "MM月dd日";
    public final static String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    public final static String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";

    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    public static final String FORMAT_MM_SS = "mm:ss";
    public static final String FORMAT_HH_MM = "HH:mm";

    public static final String FORMAT_YYYY = "yyyy";
    public static final String FORMAT_YYYY_MM = "yyyy-MM";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String FORMAT_MM_DD = "MM-dd";
    public static final String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";
    public static final String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    //是否是本周
    public static boolean isThisWeek(Date time) {
        // With Monday as the first day, a Sunday belongs to the week that began the previous
        // Monday. currentWeek must be read before setTime replaces the current moment in this same
        // calendar.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(time);
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek) {
            return true;
        }
        return false;
    }

    /**
     * 是否是今天
     *
     * @param date
     * @return
     */
    public static boolean isToday(Date date) {
        return isThisTime(date, DATE_FORMAT);
    }

    public static boolean isThisMonth(Date date) {
        return isThisTime(date, "yyyy-MM");
    }

    public static boolean isThisYear(Date date) {
        return isThisTime(date, "yyyy");
    }

    /**
     * 判断是否是昨天
     *
     * @param date
     * @return
     */
    public static boolean isYesterDay(Date date) {
        Calendar c = Calendar.getInstance();
        // Both instants become whole-day counts from the epoch in UTC, not in the device zone. The
        // result is true only when the UTC day number of date is exactly one less than today's.
        long a = date.getTime() / ONE_DAY;
        long b = c.getTimeInMillis() / ONE_DAY;
        return b - a == 1;
    }

    /**
     * 判断是否是当前时间
     *
     * @param date    源时间
     * @param pattern 匹配类型
     * @return
     */
    private static boolean isThisTime(Date date, String pattern) {
        // Equality of the two formatted strings decides the match, so the pattern sets the
        // granularity. yyyy-MM-dd means the same calendar day, yyyy-MM the same month of the same
        // year and yyyy the same year, all in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String now = sdf.format(new Date());
        String param = sdf.format(date);
        if (param.equals(now)) {
            return true;
        }
        return false;

    }

    /**
     * 根据年 月 获取对应的月份 天数
     */
    public static int getDayOfMonth(int year, int month) {
        Calendar time = Calendar.getInstance();
        // month is taken as 1-based. Calendar reads it as the 0-based index of the following
        // month, and the lenient day 0 steps back to the last day of the wanted month. For
        // example, (2024, 2) sets March day 0, which resolves to February 29, so 29 is returned.
        time.set(year, month, 0);//日设为0即为上个月的最后一天
        return time.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日期变化,当前时间前一天或者后一天
     */
    public static int getDayOffset(long currentTime, long oldTime) {
        // Only the earlier instant is moved back to its midnight, so the result counts the day
        // boundaries crossed. Current at 10:00 on the 2nd and old at 23:00 on the 1st give 34
        // hours, so 1. When currentTime is not later, currentTime is truncated instead and the
        // result is zero or negative. The same times swapped give -34 hours, which is -1 after
        // integer division toward zero.
        if (currentTime > oldTime) {
            oldTime = getDayStartTime(getCalendar(oldTime)).getTimeInMillis();
        } else {
            currentTime = getDayStartTime(getCalendar(currentTime)).getTimeInMillis();
        }
        int days = (int) ((currentTime - oldTime) / DateUtils.ONE_DAY);
        return days;
    }

    /**
     * 当天或者非当天
     *
     * @param times            时间
     * @param bool             是否哪一天为开头,如2018/09/06
     * @param dateFormatString 时间格式
     * @return
     */
    public static String getToDayOrNotToDayDateStr(String times, String dateFormatString, Boolean bool) {
        //当天只显示时分,非当天显示日期
        Date date = converToDate(times, dateFormatString);
        // Stays empty when times does not parse against dateFormatString, because converToDate
        // then returns null.
        String str = "";
        if (null != date) {
            String currentTime;
            String showToDay;
            Boolean isToDay = DateUtils.isToday(date);
            showToDay = dateFormat(date, "HH") + ":" + dateFormat(date, "mm");
            // bool is unboxed here, so it must be non-null. true shows only the date as
            // yyyy/MM/dd; false shows MM/dd followed by the HH:mm time.
            if (bool) {
                currentTime = dateFormat(date, "yyyy") + "/" + dateFormat(date, "MM") + "/" + dateFormat(date, "dd");
            } else {
                currentTime = dateFormat(date, "MM") + "/" + dateFormat(date, "dd") + " " + showToDay;

            }
            // A date on today's calendar day gets just HH:mm whatever bool says.
            str = isToDay ? showToDay : currentTime;
        }
        return str;
    }

    /**
     * Returns a new Calendar in the default zone set to the given instant; callers such as
     * getDayOffset then mutate it.
     */
    public static Calendar getCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /**
     * 返回当前天的最早时间
     *
     * @param nowDay
     * @return
     */
    public static Calendar getDayStartTime(Calendar nowDay) {
        // Mutates the passed calendar in place and returns the same instance, so the caller's
        // calendar is changed rather than copied.
        nowDay.set(Calendar.HOUR_OF_DAY, 0);
        nowDay.set(Calendar.MINUTE, 0);
        nowDay.set(Calendar.SECOND, 0);
        nowDay.set(Calendar.MILLISECOND, 0);
        return nowDay;
    }

    public static String getDurationInString(long duration) {
        if (duration == 0) {
            return "0秒";
        }
        // duration is in milliseconds and is truncated to whole seconds before splitting. For
        // example, 3,725,000 becomes 3725 s, shown as 1时2分5秒. Leading zero units are left out, and
        // any value under 1000 also yields 0秒.
        duration /= 1000;
        long remain = duration;
        long hour = duration / 3600;
        remain -= 3600 * hour;
        long minute = remain / 60;
        remain -= 60 * minute;
        long second = remain;
        String string;
        if (hour != 0) {
            string = hour + "时" + minute + "分" + second + "秒";
        } else if (minute != 0) {
            string = minute + "分" + second + "秒";
        } else {
            string = second + "秒";
        }
        return string;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives an index 0 to 6 into the
        // local array; the clamp keeps the index non-negative.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * @description 将字符串时间转换成 long类型的时间戳
     */
    public static long convertToLong(String strTime, String formatType) {
        // Returns 0 when ObjectHelper reports strTime as empty or when parsing fails. A null or
        // empty formatType falls back to TIME_FORMAT.
        long timeStamp = 0;
        try {
            if (!ObjectHelper.isEmpty(strTime)) {
                if (TextUtils.isEmpty(formatType)) {
                    formatType = TIME_FORMAT;
                }
                SimpleDateFormat formatter = new SimpleDateFormat(formatType, Locale.getDefault());
                Date date = formatter.parse(strTime);
                timeStamp = date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 将长时间格式字符串转换为时间
     *
     * @param timeMillis
     * @return
     */
    public static String convertToString(long timeMillis) {
        String strTime = "";
        // Zero and negative inputs give an empty string rather than a formatted epoch time.
        if (timeMillis > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            strTime = formatter.format(new Date(timeMillis));
        }
        return strTime;
    }

    /**
     * @param dataStr
     * @param sdfStr  例如：: "yyyy-MM-dd HH:mm:ss"
     * @return date
     */
    public static Date converToDate(String dataStr, String sdfStr) {
        // Returns null when dataStr does not match sdfStr, so callers must check the result.
        SimpleDateFormat sdf = new SimpleDateFormat(sdfStr);
        Date date = null;
        try {
            date = sdf.parse(dataStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将长时间格式字符串转换为时间
     *
     * @param timeMillis
     * @param format
     * @return
     */
    public static String convertToString(long timeMillis, String format) {
        String strTime = "";
        if (timeMillis > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            strTime = formatter.format(new Date(timeMillis));
        }
        return strTime;
    }

    /**
     * {@code <b>Description：</b>} 传入一个时间戳得到一个时间格式字符串
     *
     * @param time
     * @return
     * @example 12:33    //同一天
     * 12月12日 12:33（月日+分钟   //同年
     * 2017年12月10日 15:11（年月日+分钟）
     */
    public static String getTimeString(Long time) {
        try {
            String pattern = "";
            Calendar calendar = Calendar.getInstance();
            Calendar timeCalendar = Calendar.getInstance();
            // A null time fails when it is unboxed here; the exception is caught and an empty
            // string is returned.
            timeCalendar.setTimeInMillis(time);
            // The current moment is compared with time field by field. A different year uses
            // yearTimeFormat, a different month of the same year uses MM月dd日 HH:mm, and within the
            // same month the difference in day-of-month picks the case.
            if (calendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)) {//同年
                if (calendar.get(Calendar.MONTH) == timeCalendar.get(Calendar.MONTH)) {//同月
                    // The days are compared by subtracting day-of-month numbers. Now on the 10th
                    // and time on the 7th gives 3, which shows the weekday name plus HH:mm. A
                    // later day in the same month gives a negative difference and falls to
                    // default.
                    switch (calendar.get(Calendar.DAY_OF_MONTH) - timeCalendar.get(Calendar.DAY_OF_MONTH)) {
                        case 0://当天
                            return getTime(time, "HH:mm");
                        case 1://昨天
                            return "昨天 " + getTime(time, "HH:mm");
                        case 2://昨天之前的一周内
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            int dayOfWeek = timeCalendar.get(Calendar.DAY_OF_WEEK);
                            return weekNames[dayOfWeek - 1] + " " + getTime(time, "HH:mm");
                        default://7天前，同年同月
                            return getTime(time, "MM月dd日 HH:mm");

                    }
                } else {//同年不同月
                    return getTime(time, "MM月dd日 HH:mm");
                }
            } else {
                return getTime(time, yearTimeFormat);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    public static String getTime(long time, String format) {
        Date date = new Date(time);
        return dateFormat(date, format);
    }

    public static String dateFormat(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 时间按照“00:00:00”的格式输出
     *
     * @param time
     */
    public static String getHMSTime(int time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // The int reaches format as a Number, which DateFormat treats as milliseconds since the
        // epoch. Forcing GMT makes it print as a duration: 3,725,000 gives 01:02:05, and values of
        // 24 hours or more wrap back to 00.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(time);
    }

    /**
     * 获取日期格式化对象
     *
     * @param dateFormat 日期格式化类型 0: yyyy-MM-dd HH:mm:ss 1:yyyy-MM-dd 2:HHmm 3:yyyyMMddHHmmss 4:HH:mm:ss 5:HH:mm:ss:SSS 6:ddHHmmss 7:HH:mm 8:yyyyMMdd 9:MM月dd日  HH:mm 10:HH 11:MM月dd日 12:MM-dd HH:mm 13:yyyy年MM月 14:dd 15:yyyy.MM.dd 16:MM.dd
     * @return 日期格式化对象
     */
    public static SimpleDateFormat getDateFormat(int dateFormat) {
        // Each call returns a new formatter for the numbered pattern. Any code outside 0 to 16
        // leaves df null, and case 9 has two spaces between date and time.
        SimpleDateFormat df = null;
        switch (dateFormat) {
            case 0:
                df = new SimpleDateFormat(TIME_FORMAT);// 日期格式化对象
                break;

            case 1:
                df = new SimpleDateFormat(DATE_FORMAT);// 日期格式化对象
                break;

            case 2:
                df = new SimpleDateFormat("HHmm");// 日期格式化对象
                break;

            case 3:
                df = new SimpleDateFormat("yyyyMMddHHmmss");// 日期格式化对象
                break;

            case 4:
                df = new SimpleDateFormat(FORMAT_HH_MM_SS);// 日期格式化对象
                break;

            case 5:
                df = new SimpleDateFormat("HH:mm:ss:SSS");// 日期格式化对象
                break;

            case 6:
                df = new SimpleDateFormat("ddHHmmss");// 日期格式化对象
                break;

            case 7:
                df = new SimpleDateFormat("HH:mm");// 日期格式化对象
                break;

            case 8:
                df = new SimpleDateFormat("yyyyMMdd");// 日期格式化对象
                break;

            case 9:
                df = new SimpleDateFormat("MM月dd日  HH:mm");// 日期格式化对象
                break;

            case 10:
                df = new SimpleDateFormat("HH");// 日期格式化对象
                break;

            case 11:
                df = new SimpleDateFormat("MM月dd日");// 日期格式化对象
                break;

            case 12:
                df = new SimpleDateFormat(FORMAT_MM_DD_HH_MM);// 日期格式化对象
                break;

            case 13:
                df = new SimpleDateFormat("yyyy年MM月");// 日期格式化对象
                break;

            case 14:
                df = new SimpleDateFormat("dd");// 日期格式化对象
                break;

            case 15:
                df = new SimpleDateFormat(FORMAT_YYYY2MM2DD);// 日期格式化对象
                break;

            case 16:
                df = new SimpleDateFormat("MM.dd");// 日期格式化对象
                break;

            default:
                break;
        }
        return df;
    }

    /**
     * 获取对应年月有多少天
     *
     * @param year  年
     * @param month 月
     * @return 当月的天数
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);//从0开始计算
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes DATE without carrying into MONTH, so stepping back from day 1 wraps to the
        // last day of the same month. Year 2023, month 2 gives February 1 rolled to the 28th.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    /**
     * 将date格式的字符串转换成时间戳
     *
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param min
     * @return
     */
    public static long dateConvertTime(String year, String month, String day, String hour, String min) {
        // Single-digit month, day, hour and minute get a leading zero, and seconds are fixed at
        // 00. For example, (2024, 3, 5, 9, 7) builds 2024-03-05 09:07:00. year is used as given,
        // every argument must be non-null, and a string that fails to parse yields 0.
        String M = month.length() == 1 ? ("0" + month) : month;
        String D = day.length() == 1 ? ("0" + day) : day;
        String h = hour.length() == 1 ? ("0" + hour) : hour;
        String m = min.length() == 1 ? ("0" + min) : min;
        String str = year + "-" + M + "-" + D + " " + h + ":" + m + ":00";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT);
        long date = 0;
        try {
            date = simpleDateFormat.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * 获取当月的 第一天
     *
     * @param date
     * @return
     */
    public static Date dategetFirstDayDateOfMonth(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Only the day field changes, so the hour, minute, second and millisecond of the input are
        // kept.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));

        return c.getTime();
    }

    /**
     * 获取当月的 最后一天
     *
     * @param date
     * @return
     */
    public static Date dategetLastDayOfMonth(final Date date) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // getActualMaximum looks at the month of date and gives 28, 29, 30 or 31; the time of day
        // is kept as in the first-day method.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));

        return c.getTime();
    }

    /**
     * 获得指定日期的星期
     */
    public static int getWeek(Date date) {
        // Returns 1 for Sunday through 7 for Saturday, the same numbering as Calendar.DAY_OF_WEEK.
        final int[] WEEK_OF_DAY = new int[]{1, 2, 3, 4, 5, 6, 7};// 用于存放星期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;// 指示一个星期中的某天。
        if (w < 0) {
            w = 0;
        }
        return WEEK_OF_DAY[w];
    }


    // 格式化为多少多少天前，文本格式
    public static String formatActivityTime(int minutes, String beforeCreateDate) {
        if (minutes < 0) {
            return "-";
        }
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        // minutesPerDay holds the current hour of day (0 to 23), so only spans that began today
        // show as N小时前. At 14:00, 600 minutes is 10 hours, under 14, so it gives 10小时前.
        int minutesPerDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int hours = minutes / 60;
        if (hours < minutesPerDay) {
            return hours + "小时前";
        }
        // Adding 24 pushes the bound back to the start of yesterday. At 14:00, 1200 minutes is 20
        // hours, which is past 14 but under 38, so 昨天 is shown.
        minutesPerDay = minutesPerDay + 24;
        if (hours < minutesPerDay) {
            return "昨天";
        }
        // Past yesterday, whole 24-hour days are counted: 50 hours gives 2天前, up to 30天前. Beyond
        // 30 days, beforeCreateDate is shown, cut to its first 10 characters when longer than 11.
        // For example, 2019-05-18 10:03:10 becomes 2019-05-18; a shorter value is returned
        // unchanged, even null.
        int days = hours / 24;
        if (days > 30) {
            if (beforeCreateDate != null && beforeCreateDate.length() > 11) {
                return beforeCreateDate.substring(0, 10);
            }
            return beforeCreateDate;
        } else {
            return days + "天前";
        }
    }

    // 时间戳转换返回
    public static TimestampTurnDHMS timestampTurnDHMS(long ms) {
        // day is the total count of whole days and is not reduced by month, which is a separate
        // count of 30-day blocks. The rest is split into hours, minutes and seconds of what
        // remains. For example, 90,061,000 ms gives day 1, hour 1, minute 1, second 1 and month 0.
        long day = ms / (1000 * 60 * 60 * 24);
        long month = day / 30;

        ms = ms - (1000 * 60 * 60 * 24 * day);
        long hours = ms / (1000 * 60 * 60);

        ms = ms - (1000 * 60 * 60 * hours);
        long minutes = ms / (1000 * 60);

        ms = ms - (1000 * 60 * minutes);
        long second = ms / 1000;

        TimestampTurnDHMS timestampTurnDHMS = new TimestampTurnDHMS();
        timestampTurnDHMS.setMonth(month);
        timestampTurnDHMS.setDay(day);
        timestampTurnDHMS.setHour(hours);
        timestampTurnDHMS.setMinute(minutes);
        timestampTurnDHMS.setSecond(second);
        return timestampTurnDHMS;
    }

    //2019-05-18T10:03:10.582+08:00 2019年05月18日
    public static String formatYearMonthDay(String oldTime) {
        String time = "";
        try {
            // Everything from the first T onward, such as a time and offset, is dropped before
            // parsing. Null input or a non-matching prefix is caught and gives an empty string.
            if (oldTime.contains("T")) {
                int num = oldTime.indexOf("T");
                oldTime = oldTime.substring(0, num);
            }
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(oldTime);
            time = new SimpleDateFormat(FORMAT_YYYYCMMCDD).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    //给一个Date类型的时间，在给定一个数字，返回一个日期后或前 oldDate:当前时间 Number:加或减去的天数
    public static Date addDate(Date oldDate, int number) {
        Date date = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(oldDate);
        // Field 5 is Calendar.DATE, so number days are added, or subtracted when negative, with
        // month and year carried as needed. The time of day of oldDate is kept.
        gc.add(5, number);
        return gc.getTime();
    }

    // 2019-05-18 10:03:10 转换为  5月18日
    public static String formatDateByMD(String oldTime) {
        String str = "";
        if (TextUtils.isEmpty(oldTime)) {
            return str;
        }
        try {
            // Takes the text between the first hyphen and the first space, so 2019-05-18 10:03:10
            // yields 05-18, which is parsed again to drop leading zeros. With no space, substring
            // throws and an empty string is returned. If the cut succeeds but parsing fails, the
            // cut text itself is returned.
            str = oldTime.substring(oldTime.indexOf("-") + 1, oldTime.indexOf(" "));
            Date date = new SimpleDateFormat("MM-dd").parse(str);
            str = new SimpleDateFormat("M月d日").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    // 2019-05-18 10:03:10 转换为 5月18日 10:03
    public static String formatDateByMDHM(String oldTime) {
        String str = "";
        if (TextUtils.isEmpty(oldTime)) {
            return str;
        }
        try {
            // The end index adds 6 to the first space so that a space plus HH:mm is kept, and
            // 2019-05-18 10:03:10 yields 05-18 10:03. As in formatDateByMD, a failed cut gives an
            // empty string and a failed parse returns the cut text.
            str = oldTime.substring(oldTime.indexOf("-") + 1, oldTime.indexOf(" ") + 6);
            Date date = new SimpleDateFormat(FORMAT_MM_DD_HH_MM).parse(str);
            str = new SimpleDateFormat("M月d日 HH:mm").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    // 2019-05-18 10:03:10 转换为 2019-5-18
    public static String formatDateByYYYYMD(String oldTime) {
        String str = "";
        if (TextUtils.isEmpty(oldTime)) {
            return str;
        }
        try {
            // Keeps the text before the first space. Single-letter fields still parse two-digit
            // numbers, so formatting with the same pattern drops leading zeros. Failures are
            // handled as in formatDateByMD.
            str = oldTime.substring(0, oldTime.indexOf(" "));
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-M-d");
            str = sim.format(sim.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    //yyyy-MM-dd HH:mm:ss
    public static String formatDate(String oldTime, SimpleDateFormat sdfNew) {
        String time = "";
        if (TextUtils.isEmpty(oldTime)) {
            return time;
        }
        try {
            // oldTime must begin with text in yyyy-MM-dd HH:mm:ss form; empty input or a parse
            // failure gives an empty string. The caller's sdfNew is used directly.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(oldTime);
            time = sdfNew.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    //按sdfOld格式解析，再按sdfNew格式输出
    public static String formatDate(String oldTime, String sdfOld, SimpleDateFormat sdfNew) {
        String time = "";
        if (TextUtils.isEmpty(oldTime)) {
            return time;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(sdfOld);
            Date date = sdf.parse(oldTime);
            time = sdfNew.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String formatDate(String oldTime, SimpleDateFormat sdfOld, SimpleDateFormat sdfNew) {
        String time = "";
        if (TextUtils.isEmpty(oldTime)) {
            return time;
        }
        try {
            // Both formatters come from the caller and are used as given, so their own pattern,
            // zone and leniency decide the result.
            Date date = sdfOld.parse(oldTime);
            time = sdfNew.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
