/*
 * Checks DateUtils' text formats, parsers, epoch-second conversions and calendar-field readers
 * against one reference instant, 2014-02-01 13:05:09 in the default time zone. It also checks the
 * month-boundary and publish-time helpers against the current clock.
 */
package com.melronor.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    /**
     * clear() zeroes every field, milliseconds included, before set, so no part of the current
     * time leaks in and the result can equal a parsed date; month takes the zero-based Calendar
     * constant.
     */
    private static Date at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c.getTime();
    }

    private final Date time = at(2014, Calendar.FEBRUARY, 1, 13, 5, 9);
    /**
     * Same date as time but at midnight, which is what the date-only parsers are expected to
     * return.
     */
    private final Date day = at(2014, Calendar.FEBRUARY, 1, 0, 0, 0);

    @Test
    void formatsEachFormat() {
        // Each formatter renders the same instant in its own pattern: full date-time, ISO date,
        // month/day/year from two methods, compact digits, month/year and year-month digits.
        assertEquals("2014-02-01 13:05:09", DateUtils.timeToString(time));
        assertEquals("2014-02-01", DateUtils.dateToString(time));
        assertEquals("02/01/2014", DateUtils.formatDate(time));
        assertEquals("02/01/2014", DateUtils.DateToString(time));
        assertEquals("20140201", DateUtils.formatDateToString(time));
        assertEquals("02/2014", DateUtils.dateToStrYearMonth(time));
        assertEquals("201402", DateUtils.getYearMonth(time));
        assertEquals("2014-02-01 13:05:09", DateUtils.timeParseString(time.getTime()));
        // Formatters return null for a null Date instead of throwing.
        assertNull(DateUtils.timeToString(null));
        assertNull(DateUtils.formatDate(null));
    }

    @Test
    void parsesEachFormat() throws ParseException {
        assertEquals(time, DateUtils.stringToTime("2014-02-01 13:05:09"));
        assertEquals(day, DateUtils.stringToDate("2014-02-01"));
        assertEquals(day, DateUtils.smpStringToDate("20140201"));
        assertEquals(day, DateUtils.stringToDate2("02/01/2014"));
        // Given only a year and month, this parser is expected to fill in the 1st at midnight.
        assertEquals(day, DateUtils.strToYearMonthDate("2014-02"));
        assertEquals(day.getTime(), DateUtils.stringToSqlDate("02/01/2014").getTime());
        assertNull(DateUtils.stringToTime(""));
        assertNull(DateUtils.smpStringToDate(null));
        assertNull(DateUtils.stringToSqlDate(""));
    }

    @Test
    void malformedTextGivesNullOrParseException() {
        // stringToTime and stringToDate return null on a bad parse, while the other four parsers
        // let ParseException escape.
        assertNull(DateUtils.stringToTime("x"));
        assertNull(DateUtils.stringToDate("x"));
        assertThrows(ParseException.class, () -> DateUtils.smpStringToDate("x"));
        assertThrows(ParseException.class, () -> DateUtils.stringToDate2("x"));
        assertThrows(ParseException.class, () -> DateUtils.strToYearMonthDate("x"));
        assertThrows(ParseException.class, () -> DateUtils.stringToSqlDate("x"));
    }

    @Test
    void givesEpochSeconds() {
        // Results are whole seconds since the epoch, the Date's milliseconds divided by 1000;
        // empty or unparsable text gives null.
        assertEquals(day.getTime() / 1000, DateUtils.stringDateToLong("2014-02-01"));
        assertEquals(time.getTime() / 1000, DateUtils.stringTimeToLong("2014-02-01 13:05:09"));
        assertNull(DateUtils.stringDateToLong(""));
        assertNull(DateUtils.stringDateToLong("x"));
        assertNull(DateUtils.stringTimeToLong(""));
        assertNull(DateUtils.stringTimeToLong("x"));
    }

    @Test
    void readsCalendarFields() {
        assertEquals(2014, DateUtils.getYear(time));
        // getMonth is one-based: the zero-based JANUARY constant gives 1 and DECEMBER gives 12.
        assertEquals(1, DateUtils.getMonth(at(2014, Calendar.JANUARY, 31, 12, 0, 0)));
        assertEquals(12, DateUtils.getMonth(at(2014, Calendar.DECEMBER, 1, 12, 0, 0)));
        // dayForWeek counts Monday as 1 through Sunday as 7: Monday 2014-02-03 gives 1, the
        // reference Saturday gives 6, and Sunday 2014-02-02 gives 7.
        assertEquals(1, DateUtils.dayForWeek(at(2014, Calendar.FEBRUARY, 3, 12, 0, 0)));
        assertEquals(6, DateUtils.dayForWeek(time));
        assertEquals(7, DateUtils.dayForWeek(at(2014, Calendar.FEBRUARY, 2, 12, 0, 0)));
    }

    @Test
    void firstAndLastDayOfThisMonth() {
        Calendar now = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        first.setTime(DateUtils.getFirstDayOfMonth());
        Calendar last = Calendar.getInstance();
        last.setTime(DateUtils.getDefaultDay());
        for (Calendar c : new Calendar[] {first, last}) {
            assertEquals(now.get(Calendar.YEAR), c.get(Calendar.YEAR));
            assertEquals(now.get(Calendar.MONTH), c.get(Calendar.MONTH));
        }
        assertEquals(1, first.get(Calendar.DATE));
        // getActualMaximum gives this month's length, so getDefaultDay must land on the month's
        // last day, e.g. the 28th in February 2014.
        assertEquals(now.getActualMaximum(Calendar.DATE), last.get(Calendar.DATE));
    }

    @Test
    void pubTimeIsTodayWithinTheHours() {
        Calendar c = Calendar.getInstance();
        // pubTime returns epoch seconds, scaled back to milliseconds here; the result must fall
        // today, with an hour from 9 up to but not including 11.
        c.setTimeInMillis(DateUtils.pubTime(9, 11) * 1000);
        assertEquals(DateUtils.dateToString(new Date()), DateUtils.dateToString(c.getTime()));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        assertTrue(hour >= 9 && hour < 11, "hour " + hour);
    }
}
