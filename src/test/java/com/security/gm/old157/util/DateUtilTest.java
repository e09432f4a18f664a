/*
 * Checks DateUtil's arithmetic on yyyyMMdd and yyyyMMddHHmmss text. It covers day, hour, minute
 * and second shifts across a leap day and a year end, month shifts that stay within the target
 * month, differences, and week numbering. Tests that depend on the default time zone or locale set
 * it first and restore it in finally, because those defaults are JVM-wide.
 */
package com.security.gm.old157.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void currentTimeInPattern() throws Exception {
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), DateUtil.getSystemDateTime("yyyy"));
    }

    @Test
    public void dayShiftsCarryAcrossLeapDayAndYearEnd() throws Exception {
        assertEquals("20240229", DateUtil.getLastdayOfTheDay("20240301"));
        assertEquals("20240229", DateUtil.getNextdayOfTheDay("20240228"));
        assertEquals("20250104", DateUtil.getSomeDayOfTheDay("20241230", 5));
        assertEquals("20231231", DateUtil.getSomeDayOfTheDay("20240101", -1));
        assertEquals("20250101", DateUtil.getSomeHourOfTheDay("20241231", 24));
        assertEquals("20240228", DateUtil.getSomeMinuteOfTheDay("20240229", -1));
        assertEquals("20240229", DateUtil.getSomeSecondOfTheDay("20240228", 86400));
    }

    @Test
    public void monthsStayInsideTheTargetMonth() throws Exception {
        assertEquals("202402", DateUtil.getNextMonthOfTheDay("20240131"));
        assertEquals("202402", DateUtil.getLastMonthOfTheDay("20240331"));
        // Adding one month to 20240131 must stop at 20240229 in the leap year, not spill into
        // March.
        assertEquals("20240229", DateUtil.getSomeMonthAfterTheDay("20240131", 1));
        assertEquals("20240229", DateUtil.getFinalDayOfTheMoth("20240215"));
    }

    @Test
    public void differences() throws Exception {
        // The expected value is 2 even though the dates are only 15 days apart, so the count is
        // not elapsed time.
        assertEquals(2, DateUtil.calcTwoMonthsDiff("20240115", "20231231"));
        assertEquals(2, DateUtil.calcTwoDaysDiff("20240301", "20240228"));
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // In New York the second date is the day clocks move forward, so the span is 23 hours,
            // yet it must count as one day.
            assertEquals(1, DateUtil.calcTwoDaysDiff("20240311", "20240310"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // Inputs one minute and one second apart give 61000, so the result is in milliseconds.
        assertEquals(61000, DateUtil.calcTwoTimesDiff("20240101000101", "20240101000000"));
    }

    @Test
    public void yearWeeksAndTheirFirstAndLastDay() throws Exception {
        Locale locale = Locale.getDefault();
        // Under the US locale, weeks start on Sunday and week 1 is the week holding the first of
        // the year, so Sunday 20241229 already belongs to 202501.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("202501", DateUtil.getTheYearWeekOfTheDayStandard("20241229"));
            // The result is the year-week followed by the week's first and last day: 202401, then
            // 20231231 (Sunday), then 20240106 (Saturday).
            assertEquals("2024012023123120240106", DateUtil.getTheYearWeekAndStartEndOfDayStandard("20240103"));
            assertEquals("202501", DateUtil.getTheYearWeekOfTheDayChina("20241230"));
            // China weeks run Monday to Sunday, so Sunday 20241229 closes week 202452 (20241223 to
            // 20241229), while Monday 20241230 above starts 202501.
            assertEquals("2024522024122320241229", DateUtil.getTheYearWeekAndStartEndOfDayChina("20241229"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
