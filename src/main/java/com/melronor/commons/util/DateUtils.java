/*
 * Converts between Date values, epoch-second longs and strings in several fixed patterns, and
 * derives calendar facts such as year, month, weekday and month boundaries. Each formatting or
 * parsing method builds its own SimpleDateFormat, which uses the default time zone and locale, so
 * no formatter is shared between calls. Most converters return null for null or empty input. On a
 * parse failure, some methods return null, some also print the stack trace, and others throw
 * ParseException to the caller. pubTime combines dateToString with the private random helper to
 * pick a random moment of the current day.
 */
package com.melronor.commons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Time To String
 */
public class DateUtils {
    /**
     * Patterns selected by the methods below; MM/dd/yyyy backs stringToDate2, stringToSqlDate,
     * formatDate and DateToString.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String SMPDATE_FORMAT = "yyyyMMdd";
    private static final String FULLDATE_FORMAT = "MM/dd/yyyy";
    private static final String YEAR_MONTH_FORMAT = "yyyy-MM";
    private static final String MONTH_YEAR_FORMAT = "MM/yyyy";
    private static final String COMPACT_YEAR_MONTH_FORMAT = "yyyyMM";


    /**
     * Takes epoch milliseconds, not seconds, unlike the epoch values the parsers below return.
     */
    public static String timeParseString(long date) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        return format.format(new Date(date));
    }

    /**
     * Returns epoch seconds at local midnight: "2014-09-01" parses to that day's 00:00 in the
     * default zone, and the division by 1000 drops the milliseconds; null comes back for empty or
     * unparseable input.
     */
    public static Long stringDateToLong(String s){
        Date date = stringToDate(s);
        if(date == null){
            return null;
        }
        return date.getTime()/1000;
    }

    /**
     * Same as stringDateToLong but keeps the time of day, and returns null silently on a parse
     * failure.
     */
    public static Long stringTimeToLong(String s){
        SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT);
        if(StringUtils.isEmpty(s)){
            return null;
        }
        try {
            Date date = df.parse(s);
            return date.getTime()/1000;

        } catch (ParseException e) {
            return null;
        }

    }

    public static String timeToString(Date d){
        SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT);
        if(d == null){
            return null;
        }
        return df.format(d);
    }

    public static String dateToString(Date d){
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
        if(d == null){
            return null;
        }
        return df.format(d);
    }

    /**
     * Prints the stack trace and returns null on bad input, unlike stringTimeToLong, which stays
     * silent.
     */
    public static Date stringToTime(String s){
        SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT);
        if(StringUtils.isEmpty(s)){
            return null;
        }
        try {
            return df.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date stringToDate(String s){
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
        if(StringUtils.isEmpty(s)){
            return null;
        }
        try {
            return df.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike stringToDate, a parse failure here propagates as ParseException; only empty input
     * yields null.
     */
    public static Date smpStringToDate(String s) throws ParseException{

            SimpleDateFormat df = new SimpleDateFormat(SMPDATE_FORMAT);
            if(StringUtils.isEmpty(s)){
                return null;
            }

            return df.parse(s);

    }

    public static Date stringToDate2(String s)throws ParseException{

        SimpleDateFormat df = new SimpleDateFormat(FULLDATE_FORMAT);
        if(StringUtils.isEmpty(s)){
            return null;
        }

            return df.parse(s);

    }

    /**
     * 将 String 2014-09类型日期，转换为 Date类型日期
     * @throws ParseException
     */
    public static Date strToYearMonthDate(String s)throws ParseException{

        SimpleDateFormat df = new SimpleDateFormat(YEAR_MONTH_FORMAT);
        if(StringUtils.isEmpty(s)){
            return null;
        }

        return df.parse(s);

    }
    /**
     * 将 Date 类型日期转换为02/2014类型字符串
     */
    public static String dateToStrYearMonth(Date d){
        SimpleDateFormat df = new SimpleDateFormat(MONTH_YEAR_FORMAT);
        if(d == null){
            return null;
        }
        return df.format(d);
    }

    /**
     * Parses MM/dd/yyyy and wraps the resulting milliseconds in a java.sql.Date.
     */
    public static java.sql.Date stringToSqlDate(String s) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(FULLDATE_FORMAT);
        if(StringUtils.isEmpty(s)){
            return null;
        }else{
            return new java.sql.Date(df.parse(s).getTime());
        }


    }


    public static String formatDate(Date date){
        SimpleDateFormat df = new SimpleDateFormat(FULLDATE_FORMAT);
        if(date == null){
            return null;
        }
        return df.format(date);
    }

    public static String formatDateToString(Date date){
        SimpleDateFormat df = new SimpleDateFormat(SMPDATE_FORMAT);
        if(date == null){
            return null;
        }
        return df.format(date);
    }

    public static String DateToString(Date d){
        SimpleDateFormat df = new SimpleDateFormat(FULLDATE_FORMAT);
        if(d == null){
            return null;
        }
        return df.format(d);
    }

    /**
     * Calendar.setTime dereferences the date, so null is not accepted here or in getMonth and
     * dayForWeek.
     */
    public static int getYear(Date d){
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return cal.get(Calendar.YEAR);
    }

    public static int getMonth(Date d){
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // Calendar.MONTH is zero-based, so September gives 8 and this returns 9.
        return cal.get(Calendar.MONTH)+1;
    }

    /**
     * Returns the last day of the current month, keeping the current time of day.
     */
    public static Date getDefaultDay(){

        Calendar lastDate = Calendar.getInstance();
        // Moving to day 1 before adding a month matters: starting from the 31st of a month, adding
        // one month would clamp to the next month's last day, and subtracting a day would then
        // miss the true month end.
        lastDate.set(Calendar.DATE,1);//设为当前月的1号
        lastDate.add(Calendar.MONTH,1);//加一个月，变为下月的1号
        lastDate.add(Calendar.DATE,-1);//减去一天，变为当月最后一天

        return lastDate.getTime();
    }

    /**
     * Keeps the current time of day rather than midnight.
     */
    public static Date getFirstDayOfMonth(){

        Calendar firstDate = Calendar.getInstance();
        firstDate.set(Calendar.DATE,1);//设为当前月的1号

        return firstDate.getTime();
    }

    public static String getYearMonth(Date date){
        SimpleDateFormat df = new SimpleDateFormat(COMPACT_YEAR_MONTH_FORMAT);
        if(date == null){
            return null;
        }
        return df.format(date);
    }

    /**
     * 根据日期取得星期几
     */
    public static int dayForWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayForWeek = 0;
        // Calendar numbers Sunday as 1 through Saturday as 7; this remaps to Monday 1 through
        // Sunday 7, e.g. Monday's 2 becomes 1.
        if(c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            dayForWeek = 7;
        }else{
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    /**
     * Builds today's date with a random hour from beginHour up to but excluding endHour, and
     * minute and second from 0 to 59. It returns epoch seconds, or 0 if parsing fails.
     */
    public static long pubTime(int beginHour,int endHour){
        long pubTime = 0;
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        String dateStr = dateToString(new Date());
        String time = dateStr + " "+random(beginHour,endHour)+":"+random(0,60)+":"+random(0,60);
        System.out.println(time);
        try {
            pubTime = format.parse(time).getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return pubTime;
    }

    //产生随机数
    private static String random(int begin,int end){
        // Picks from begin to end - 1 when end exceeds begin; the single-digit branch pads, so 6
        // becomes "06" to fit the HH:mm:ss pattern.
        int rtn = begin + (int)(Math.random() * (end - begin));
        String time="";
        if(rtn>=10)
            time =String.valueOf(rtn);
        else time= "0"+rtn;
        return time;
    }

}
