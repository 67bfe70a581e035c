/*
 * Formats timestamps as display strings in several styles: a plain date, chat-style relative
 * times, feed-style "ago" labels, chart axis labels and a full stamp to the second. Each call
 * builds its own SimpleDateFormat and Calendar in the default time zone, so no formatter is shared
 * between calls or threads.
 */
package com.factory.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	/**
	 * 格式化时间显示：只有日期
	 */
	public static String formatOnlyDay(Date date) {
		// Any exception thrown while formatting returns 未知.
		try {
			return new SimpleDateFormat("yyyy-MM-dd").format(date);
		} catch (Exception e) {
			return "未知";
		}
	}

	/**
	 * 格式化日期显示
	 */
	public static String formatTime(long dateTime) {
		// dateTime is taken as milliseconds. Same day gives HH:mm, and one day earlier in the same
		// month gives 昨天 HH:mm. Other days this year give MM-dd HH:mm, and other years give
		// yyyy-MM-dd HH:mm. The day difference is compared only within one month, so the last day
		// of the previous month shows as MM-dd HH:mm.
		long time =dateTime;
		Calendar ca = Calendar.getInstance();
		Date date = new Date(time);
		ca.setTime(date);
		Calendar now = Calendar.getInstance();
		now.setTime(new Date(System.currentTimeMillis()));

		if (ca.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
			if (ca.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
				if (now.get(Calendar.DATE) - ca.get(Calendar.DATE) == 0) {
					return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
				} else if (now.get(Calendar.DATE) - ca.get(Calendar.DATE) == 1) {
					return new SimpleDateFormat("昨天 HH:mm", Locale.CHINA).format(date);
				} else {
					return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
				}
			} else {
				return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
			}
		} else {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
		}
	}

	/**
	 * 格式化Feed流
	 */
	public static String formatFeedTime(long dateTime) {
		// Values with fewer than 13 digits are taken as seconds and scaled to milliseconds; for
		// example, a 10-digit seconds value becomes a 13-digit one.
		long time =Long.toString(dateTime).length() < 13 ? dateTime * 1000 : dateTime;
		int seconds = (int) ((System.currentTimeMillis() - time) / 1000);
		// A future time gives negative seconds and also ends up here.
		if ((time < 60L) || (seconds <= 60)) {
			return "刚刚";

		} else if (seconds < 3600) {
			int minute = Math.max(seconds / 60, 1);
			return minute + "分钟前";

		} else if (seconds < 24 * 3600) {
			// Integer division: 7300 seconds gives 2小时前.
			int hour =seconds / 3600;
			return hour + "小时前";

		} else {
			Calendar ca = Calendar.getInstance();
			Date date = new Date(time);
			ca.setTime(date);
			Calendar now = Calendar.getInstance();
			now.setTime(new Date(System.currentTimeMillis()));

			if (ca.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
				if (ca.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
					int days = (now.get(Calendar.DATE) - ca.get(Calendar.DATE));
					// Example: a 15-day gap within one month gives 15 / 7 = 2, so "2周前"; a gap of
					// exactly 7 days still gives "7天前".
					if (days > 7) {
						return days / 7 + "周前";
					} else {
						return days + "天前";
					}

				} else {
					return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
				}
			} else {
				return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
			}
		}
	}

	/**
	 * 格式化 K线图 显示时间
	 *
	 * @param isDay true 显示日期 (MM-dd)，false 显示时间 (HH:mm)
	 * @param dateTime 时间戳 (秒或毫秒)
	 */
	public static String formatKLineTime(boolean isDay, long dateTime) {
		// Uses the same seconds-or-milliseconds rule as formatFeedTime.
		long time = Long.toString(dateTime).length() < 13 ? dateTime * 1000 : dateTime;
		Calendar ca = Calendar.getInstance();
		Date date = new Date(time);
		ca.setTime(date);

		if (isDay) {
			return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
		} else {
			return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
		}
	}

	/**
	 * 格式化个人简介 (最长7天)
	 */
	public static String formatMiniProfileTime(long dateTime) {
		// Anything older than seven days becomes 7天前; newer times get the feed label.
		int seconds = (int) ((System.currentTimeMillis() - dateTime) / 1000);
		if (seconds > 7 * 24 * 3600) {
			return "7天前";
		} else {
			return formatFeedTime(dateTime);
		}
	}

	/**
	 * 格式化存储时间显示：yyyy-MM-dd HH:mm:ss
	 */
	public static String formatStoreTime(long dateTime) {
		long time = dateTime;
		Date date = new Date(time);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
	}
}
