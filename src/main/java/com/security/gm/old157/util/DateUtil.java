/*
 * Provides static helpers that turn date strings into Calendar arithmetic and back. Most methods
 * append "000000" to a yyyyMMdd input and parse it with a lenient yyyyMMddHHmmss SimpleDateFormat
 * in the default time zone. They then shift or reset one Calendar field, reformat, and cut the
 * result to 8 (date) or 6 (year-month) characters. The week methods return a yyyyww year-week,
 * optionally followed by the week's first and last dates. Each call creates its own Calendar and
 * SimpleDateFormat, so calls share no state.
 */
package com.security.gm.old157.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtil {


    /**
     * 获得当前系统日期和时间
     * @return
     * @throws Exception
     */
    public static String getSystemDateTime(String datepattern) throws Exception
    {


		/*返回格式化日期和时间*/
        SimpleDateFormat df = new SimpleDateFormat(datepattern);
        // Uses the current instant in the default time zone; an invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        return df.format(Calendar.getInstance().getTime());
    }

    /**
     * 获得输入日期的前一日
     * @param settDate
     * @return
     * @throws Exception
     */

    public static String getLastdayOfTheDay(String settDate) throws Exception
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        // settDate must begin with an 8-digit yyyyMMdd date; the appended zeros fix the time at
        // midnight. Lenient parsing accepts out-of-range parts, so 20240230 is read as 20240301.
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // Subtracting one from DATE relies on lenient normalization to cross month and year ends:
        // 20240301 becomes 20240229 and 20240101 becomes 20231231.
        c.set(Calendar.DATE, c.get(Calendar.DATE) - 1);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 获得输入日期的后一日
     * @param settDate
     * @return
     * @throws Exception
     */

    public static String getNextdayOfTheDay(String settDate) throws Exception
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        c.set(Calendar.DATE, c.get(Calendar.DATE) + 1);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 获得输入日期的后NDay日
     * @param settDate
     * @param somedays  可取负值
     * @return
     * @throws Exception
     */

    public static String getSomeDayOfTheDay(String settDate, int somedays) throws Exception
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // somedays may be negative or zero; zero returns the input reformatted, so 20240230 with 0
        // gives 20240301.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + somedays);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 获得输入时间的后NHour时
     * @param settDate
     * @param somehours
     * @return
     * @throws Exception
     */

    public static String getSomeHourOfTheDay(String settDate, int somehours) throws Exception
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // HOUR is the 12-hour field and is 0 at midnight, so the count runs from 00:00 and lenient
        // overflow carries into the date. For example, 20240101 with 25 gives 20240102, and with
        // -1 gives 20231231. Only the date part is returned.
        c.set(Calendar.HOUR, c.get(Calendar.HOUR) + somehours);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 获得输入时间的后NMinute分
     * @param settDate
     * @param someminutes
     * @return
     * @throws Exception
     */

    public static String getSomeMinuteOfTheDay(String settDate, int someminutes) throws Exception
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // Minutes carry into the date in the same way: 20240101 with 1439 still returns 20240101,
        // and with 1440 it returns 20240102.
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + someminutes);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 获得输入时间的后NSecond秒
     * @param settDate
     * @param someseconds
     * @return
     * @throws Exception
     */

    public static String getSomeSecondOfTheDay(String settDate, int someseconds) throws Exception
    {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // Seconds change the date only at 86400 or more forward, or any negative amount: 20240101
        // with 86400 gives 20240102.
        c.set(Calendar.SECOND, c.get(Calendar.SECOND) + someseconds);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 获得输入月份月末日
     * @param day
     * @return
     * @throws Exception
     */
    public static String getFinalDayOfTheMoth(String day) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(day + "000000");
        c.setTime(d);

        // Moving to day 1 and then rolling back one day wraps to the month's last day, because
        // roll does not carry into the month or year: 20240215 gives 20240229, and 20231105 gives
        // 20231130.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.roll(Calendar.DAY_OF_MONTH, -1);
        d = c.getTime();
		 /*返回格式化日期和时间*/
        return df.format(d).substring(0, 8);
    }

    /**
     * 计算两月期的时间差，精确到月后为了计算所跨的月数
     *
     * @param largeDate 较晚的日期，大于smallDate
     * @param smallDate 较早的日期，小于largeDate
     * @return
     */
    public static int calcTwoMonthsDiff(String largeDate, String smallDate) throws Exception
    {

        int largeYear = Integer.parseInt(largeDate.substring(0, 4));
        int smallYear = Integer.parseInt(smallDate.substring(0, 4));
        int largeMonth = Integer.parseInt(largeDate.substring(4, 6));
        int smallMonth = Integer.parseInt(smallDate.substring(4, 6));
        // Counts months inclusively from the first six characters only. 202403xx against 202401xx
        // gives 0*12 + 3 = 3. 202401xx against 202312xx gives 12 + (1 - 12 + 1) = 2. Equal months
        // give 1.
        return (largeYear - smallYear) * 12 + (largeMonth - smallMonth + 1);
    }

    /**
     * 计算两个日期之间的时间差，精确到天后
     *
     * @param largeTime 较晚的日期，大于smallTime
     * @param smallTime 较早的日期，小于largeTime
     * @return
     */
    public static long calcTwoDaysDiff(String largeTime, String smallTime) throws Exception
    {

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        // UTC has no daylight saving, so every day is exactly 24 hours long.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date largeTimeD = df.parse(largeTime);
        Date smallTimeD = df.parse(smallTime);
        long twoTimesDiff = largeTimeD.getTime() - smallTimeD.getTime();
        // Divides by 86400000 ms per day, truncating toward zero. 20240301 minus 20240228 gives 2
        // in a leap year; swapping the arguments gives a negative count.
        return twoTimesDiff / (24 * 60 * 60 * 1000);
    }

    /**
     * Returns the difference in milliseconds between two yyyyMMddHHmmss times parsed in the
     * default time zone. A daylight-saving change between them shifts the result by that offset,
     * and the result is negative if largeTime is earlier.
     */
    public static long calcTwoTimesDiff(String largeTime, String smallTime) throws Exception
    {

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date largeTimeD = df.parse(largeTime);
        Date smallTimeD = df.parse(smallTime);
        return largeTimeD.getTime() - smallTimeD.getTime();
    }

    /**
     * 取给定日期的下一月
     *
     * @return 下一月年月
     */
    public static String getNextMonthOfTheDay(String settDate) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        c.add(Calendar.MONTH, 1);
        d = c.getTime();
        // Keeps only yyyyMM: 20241215 gives 202501.
        return df.format(d).substring(0, 6);
    }

    /**
     * 取给定日期的上一月
     *
     * @return 上一月年月
     */
    public static String getLastMonthOfTheDay(String settDate) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // add clamps the day into the shorter month, so 20240331 minus one month is 20240229
        // before being cut to 202402.
        c.add(Calendar.MONTH, -1);
        d = c.getTime();
        return df.format(d).substring(0, 6);
    }

    /**
     * 取给定日期的后N个月
     *
     * @return 后N个月的日期（yyyyMMdd）
     */
    public static String getSomeMonthAfterTheDay(String settDate, int nMonths) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // A day past the end of the target month is kept inside it, e.g. 20240131 plus 1 month
        // gives 20240229.
        c.add(Calendar.MONTH, nMonths);
        d = c.getTime();
        return df.format(d).substring(0, 8);
    }

    /**
     * 判断当前需要传入的日期所属的国际标准年周
     *
     * @return yyyyww格式字符串
     * @throws Exception
     */
    public static String getTheYearWeekOfTheDayStandard(String settDate) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        // WEEK_OF_YEAR follows the default locale's first day of week and its minimal days in the
        // first week, so the number can differ between environments.
        int week = c.get(Calendar.WEEK_OF_YEAR);
        String yearWeek = "";
        // A December date counted as week 1 is given the next year. With a Sunday-start week,
        // 20241231 falls in week 1 and gives 202501.
        if (settDate.substring(4, 6).equals("12") && week == 1) {
            yearWeek = (Integer.parseInt(settDate.substring(0, 4)) + 1) + StringUtil.addLeftZero(week + "", 2);
        } else {
            yearWeek = settDate.substring(0, 4) + StringUtil.addLeftZero(week + "", 2);
        }
        return yearWeek;
    }

    /**
     * 判断当前需要传入的日期所属的国际标准的年周及该周的首尾日期
     *
     * @return yyyyww + 周首日yyyyMMdd + 周末日yyyyMMdd 格式字符串
     * @throws Exception
     */
    public static String getTheYearWeekAndStartEndOfDayStandard(String settDate) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setTime(d);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int week = c.get(Calendar.WEEK_OF_YEAR);
        String yearWeek = "";
        if (settDate.substring(4, 6).equals("12") && week == 1) {
            yearWeek = (Integer.parseInt(settDate.substring(0, 4)) + 1) + StringUtil.addLeftZero(week + "", 2);
        } else {
            yearWeek = settDate.substring(0, 4) + StringUtil.addLeftZero(week + "", 2);
        }
        Calendar calFirstDayInThisWeek = (Calendar)c.clone();
        // The actual minimum and maximum of DAY_OF_WEEK are 1 (Sunday) and 7 (Saturday), so this
        // week always runs Sunday to Saturday. For Wednesday 20240103, dayOfWeek is 4: the start
        // is 3 days back, 20231231, and the end below is 3 days ahead, 20240106.
        calFirstDayInThisWeek.add(Calendar.DATE, c.getActualMinimum(Calendar.DAY_OF_WEEK) - dayOfWeek);
        String startDay = df.format(calFirstDayInThisWeek.getTime()).substring(0, 8);

        Calendar calLastDayInThisWeek = (Calendar)c.clone();
        calLastDayInThisWeek.add(Calendar.DATE, c.getActualMaximum(Calendar.DAY_OF_WEEK) - dayOfWeek);
        String endDay = df.format(calLastDayInThisWeek.getTime()).substring(0, 8);

        // The result is 22 characters: six for yyyyww, then two 8-digit dates, such as the
        // year-week followed by 2023123120240106.
        return yearWeek + startDay + endDay;
    }

    /**
     * 判断当前需要传入的日期所属的中国标准年周
     *
     * @return yyyyww格式字符串
     * @throws Exception
     */
    public static String getTheYearWeekOfTheDayChina(String settDate) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        // A Monday start changes WEEK_OF_YEAR but not the DAY_OF_WEEK numbers, which stay Sunday=1
        // to Saturday=7; the minimal days in the first week still come from the default locale.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(d);
        int week = c.get(Calendar.WEEK_OF_YEAR);
        String yearWeek = "";
        if (settDate.substring(4, 6).equals("12") && week == 1) {
            yearWeek = (Integer.parseInt(settDate.substring(0, 4)) + 1) + StringUtil.addLeftZero(week + "", 2);
        } else {
            yearWeek = settDate.substring(0, 4) + StringUtil.addLeftZero(week + "", 2);
        }
        return yearWeek;
    }

    /**
     * 判断当前需要传入的日期所属的中国标准的年周及该周的首尾日期（周一至周日）
     *
     * @return yyyyww + 周首日yyyyMMdd + 周末日yyyyMMdd 格式字符串
     * @throws Exception
     */
    public static String getTheYearWeekAndStartEndOfDayChina(String settDate) throws Exception
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d = df.parse(settDate + "000000");
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(d);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Renumbering Sunday as 8 places it after Saturday, at the end of a Monday-to-Sunday week.
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = 8;
        }
        int week = c.get(Calendar.WEEK_OF_YEAR);
        String yearWeek = "";
        if (settDate.substring(4, 6).equals("12") && week == 1) {
            yearWeek = (Integer.parseInt(settDate.substring(0, 4)) + 1) + StringUtil.addLeftZero(week + "", 2);
        } else {
            yearWeek = settDate.substring(0, 4) + StringUtil.addLeftZero(week + "", 2);
        }
        Calendar calFirstDayInThisWeek = (Calendar)c.clone();
        calFirstDayInThisWeek.setFirstDayOfWeek(Calendar.MONDAY);
        // With a minimum of 1, the start offset is 2 - dayOfWeek, which lands on Monday; the end
        // offset below is 8 - dayOfWeek, which lands on Sunday. For Sunday 20240107, dayOfWeek is
        // 8, so the start is 6 days back, 20240101, and the end is the date itself.
        calFirstDayInThisWeek.add(Calendar.DATE, c.getActualMinimum(Calendar.DAY_OF_WEEK) - dayOfWeek + 1);
        String startDay = df.format(calFirstDayInThisWeek.getTime()).substring(0, 8);

        Calendar calLastDayInThisWeek = (Calendar)c.clone();
        calLastDayInThisWeek.setFirstDayOfWeek(Calendar.MONDAY);
        calLastDayInThisWeek.add(Calendar.DATE, c.getActualMaximum(Calendar.DAY_OF_WEEK) - dayOfWeek + 1);
        String endDay = df.format(calLastDayInThisWeek.getTime()).substring(0, 8);

        return yearWeek + startDay + endDay;
    }
}
