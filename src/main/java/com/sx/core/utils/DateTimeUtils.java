/*
 * Converts between millisecond or second timestamps, Date and Calendar values and display strings,
 * and does the date arithmetic behind them. Most formatting helpers choose a pattern, sometimes
 * read from the app's string resources through GlobalApp, and pass it to the four-argument
 * dateToString, which turns any formatting error into an empty string. The relative labels (the
 * friendlyTime methods, messageTimeFormat, recentlyDate, formatChatTime) combine minuteDiff,
 * daysDiff and yearDiff with the midnight-based isToday and isYesterday checks, measured against
 * the device clock in the default time zone. Static state shared across calls includes the
 * formatters sdf and sdfYear, and the seq counter with its two formatters, which
 * generateSequenceNo updates under a class-wide lock. Other groups compute day, week, month and
 * year boundaries, count working days against caller-supplied holiday and make-up-day lists, and
 * test HH:mm ranges in the Asia/Shanghai zone.
 */
package com.sx.core.utils;

import android.text.TextUtils;

import com.sx.core.R;
import com.sx.core.app.GlobalApp;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
    /**
     * Resolved once, when the class is first loaded, so GlobalApp resources must already be
     * available at that point; the captured strings do not follow later locale changes.
     */
    private static final String[] WEEKS = { GlobalApp.getResources().getString(R.string.core_sunday),
            GlobalApp.getResources().getString(R.string.core_monday),
            GlobalApp.getResources().getString(R.string.core_tuesday),
            GlobalApp.getResources().getString(R.string.core_wednesday),
            GlobalApp.getResources().getString(R.string.core_thursday),
            GlobalApp.getResources().getString(R.string.core_friday),
            GlobalApp.getResources().getString(R.string.core_saturday) };

    /**
     * Resource ids rather than strings, looked up on each call, so the weekday names follow the
     * current locale; index 0 is Sunday, to match Calendar.DAY_OF_WEEK minus 1.
     */
    private static final int[] WEEKSID = { R.string.core_sunday, R.string.core_monday, R.string.core_tuesday,
            R.string.core_wednesday, R.string.core_thursday, R.string.core_friday, R.string.core_saturday };

    /**
     * Literal Chinese short weekday names, Sunday first, used whatever the device locale.
     */
    private static final String[] WEEKS2 = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

    /**
     * Ordered January first, so Calendar.MONTH (0 for January) can index it directly.
     */
    public static final String[] EN_MONTH = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

    /**
     * Only needed because Format.format with a StringBuffer requires a FieldPosition argument; the
     * field it tracks is never read.
     */
    private static final FieldPosition HELPER_POSITION = new FieldPosition(0);

    /**
     * Used only inside generateSequenceNo; the single S prints milliseconds without padding, so 5
     * ms appears as "5" and the timestamp part varies in length.
     */
    private static final Format dateFormat = new SimpleDateFormat("MMddHHmmssS", Locale.US);

    /**
     * Pads the sequence counter to four digits, so 7 is written as 0007.
     */
    private static final NumberFormat numberFormat = new DecimalFormat("0000");

    /**
     * Advanced only by generateSequenceNo while it holds the class lock.
     */
    private static int seq = 0;

    /**
     * Largest value the four-digit counter reaches before it wraps back to 0.
     */
    private static final int MAX = 9999;

    /**
     * Shared formatter in the default locale and zone, used by getTimeString for anything a day or
     * more old.
     */
    static SimpleDateFormat sdf=new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Shared formatter used both to format and to parse in getScheduleActiveDate and isWeekend, so
     * the two must agree on this pattern.
     */
    static SimpleDateFormat sdfYear=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static String yMdHms = "yyyy-MM-dd HH:mm:ss";

    public static String[] weekName = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };


    /**
     * i is a millisecond timestamp; the result is relative to the device clock at the moment of
     * the call.
     */
    public static String getTimeString(long i) {
        long now = new Date().getTime();
        //现在与i之间的时间差（毫秒）
        long ms=now-i;
        String showstr=null;
        // Under an hour shows whole minutes, and under one minute shows 刚刚. An hour or more and
        // under a day shows whole hours, so 119 minutes gives 1小时前. A day or more uses sdf, MM-dd
        // HH:mm.
        if(ms<60*60*1000){//不足60分钟
            // Integer division floors, so 59999 ms gives 0 minutes and shows 刚刚, while 60000 ms
            // gives 1分钟前.
            ms=ms/1000/60;
            if(ms==0)
                showstr="刚刚";
            else
                showstr=ms+"分钟前";
        }else if(ms>=60*60*1000){//超过60分钟
            if(ms<(24*60*60*1000)){//不足24小时
                ms=ms/1000/60/60;
                showstr=ms+"小时前";
            }else{
                showstr=sdf.format(i);
            }
        }
        return showstr;
    }

    /**
     * 根据指定的格式将日期字符串转化为Date对象
     *
     * @param str
     *            String
     * @param parPatter
     *            String
     * @return Date
     */
    public static Date stringToDate(String str, String parPatter) {
        // Built per call, so concurrent calls do not share parser state; an invalid pattern throws
        // here, before the try block.
        SimpleDateFormat dateFormat = new SimpleDateFormat(parPatter, Locale.getDefault());
        Date returnDate = null;
        try {
            // Strict mode rejects out-of-range fields, so "2016-02-30" with yyyy-MM-dd fails and
            // yields null instead of rolling over to March 1.
            dateFormat.setLenient(false);
            returnDate = dateFormat.parse(str);
        } catch (Exception ex) {
            // Any exception raised while parsing ends in null, so every caller has to check for
            // null.
            returnDate = null;
        }
        return returnDate;
    }

    /**
     * 根据指定的格式和语言环境转成字符串
     *
     * @param currentTime   Date
     * @param formatType    String
     * @return String
     */
    public static String dateToString(Date currentTime, String formatType, Locale mLocale) {
        // Passes a null zone, which the four-argument overload treats as the formatter's default
        // zone.
        return dateToString(currentTime, formatType, mLocale, null);
    }

    /**
     * Every other dateToString overload and most formatting helpers end here; a null timezone
     * leaves the default zone in place. Any exception while building the formatter or formatting
     * is caught, its stack trace printed, and an empty string returned, so callers get "" rather
     * than an exception.
     */
    public static String dateToString(Date currentTime, String formatType, Locale mLocale, TimeZone timezone) {
        String strTime = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatType, mLocale);
            if (timezone != null) {
                dateFormat.setTimeZone(timezone);
            }
            strTime = dateFormat.format(currentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strTime;
    }

    /**
     * 根据指定的格式转成字符串
     *
     * @param currentTime
     * @param formatType
     * @return
     */
    public static String dateToString(Date currentTime, String formatType) {
        return dateToString(currentTime, formatType, Locale.getDefault());
    }

    public static  String dateToString(Date currentTime, String formatType, TimeZone timeZone) {
        return dateToString(currentTime, formatType, Locale.getDefault(), timeZone);
    }

    /**
     * 根据指定的格式转成英文格式
     *
     * @param currentTime
     * @param formatType
     * @return
     */
    public static String dateToEnString(Date currentTime, String formatType) {
        // Locale.US makes month and weekday names such as MMM or EEE come out in English whatever
        // the device language.
        return dateToString(currentTime, formatType, Locale.US);
    }

    /**
     * 毫秒时间戳转年月日
     *
     * @param time
     * @return xxxx年xx月xx日
     */
    public static String chineseYearMonthDay(long time) {
        return dateToString(new Date(time), "yyyy年MM月dd日");
    }

    public static String chineseYearMonthDay2(long time) {
        return dateToString(new Date(time), "yyyy/MM/dd");
    }

    public static String toBirthDay(long time) {
        return dateToString(new Date(time), "yyyy-MM-dd");
    }

    /**
     * 毫秒时间戳转年月日时分
     *
     * @param time
     * @return xxxx年xx月xx日xx时xx分
     */
    public static String chineseYearMonthDayTime(long time) {
        return dateToString(new Date(time), "yyyy年MM月dd日HH时mm分");
    }

    public static String chineseYearMonthDayTime1(long secondTime) {
        return dateToString(new Date(secondTime), "yyyy/MM/ddHH:mm");
    }

    /**
     * 将毫秒时间戳转化为时分秒
     * @param times
     * @return
     */
    public static String toHourMinsTime(long times){
        return dateToString(new Date(times), "HH:mm:ss");
    }

    /**
     * 秒或毫秒时间戳转年月日时分
     *
     * @param times
     * @return yyyy.MM.dd HH:mm
     */
    public static String YearMonthDayTime1(long times) {
        // Values below 10^11 are taken as seconds (see isInSecondTime) and scaled to milliseconds,
        // so 1500000000 becomes 1500000000000 before formatting.
        if (isInSecondTime(times)) {
            times *= 1000;
        }

        return dateToString(new Date(times), "yyyy.MM.dd HH:mm");
    }

    /**
     * 得到年月日时分
     *
     * @param times
     * @return yy-MM-dd HH:mm
     */
    public static String YearMonthDayTime2(long times) {
        return dateToString(new Date(times), "yy-MM-dd HH:mm");
    }

    /**
     * 得到完整的年月日时分秒
     *
     * @param times
     * @return yyyy.MM.dd HH:mm:ss
     */
    public static String YearMonthDayTime3(long times) {
        return dateToString(new Date(times), "yyyy.MM.dd HH:mm:ss");
    }

    /**
     * 秒或毫秒时间戳转年月日时分
     *
     * @param times
     * @return yyyy-MM-dd HH:mm
     */
    public static String YearMonthDayTime4(long times) {
        // Same seconds-to-milliseconds promotion as YearMonthDayTime1, then a dash-separated
        // pattern.
        if (isInSecondTime(times)) {
            times *= 1000;
        }
        return dateToString(new Date(times), "yyyy-MM-dd HH:mm");
    }

    public static String YearMonthDayTime5(long times) {
        return dateToString(new Date(times), "yyyy/MM/dd HH:mm:ss");
    }

    public static String YearMonthDay2(long times) {
        return dateToString(new Date(times), "yyyy-MM-dd");
    }

    public static String YearMonthDayTime6(long times) {
        return dateToString(new Date(times), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒或毫秒时间戳转年月日时分
     *
     * @param times
     * @return yyyy.MM.dd HH:mm
     */
    public static String YearMonthDayTime7(long times) {
        // Same promotion and same pattern as YearMonthDayTime1, so the two return identical
        // strings for any input.
        if (isInSecondTime(times)) {
            times *= 1000;
        }
        return dateToString(new Date(times), "yyyy.MM.dd HH:mm");
    }

    /**
     * 得到月日时分，无秒
     *
     * @param times
     * @return MM.dd HH:mm
     */
    public static String YearMonthDayTime8(long times) {
        return dateToString(new Date(times), "MM.dd HH:mm");
    }

    /**
     * 秒或毫秒时间戳转年月日
     *
     * @param times
     * @return yyyy.MM.dd
     */
    public static String YearMonthDay(long times) {
        // Accepts seconds or milliseconds; the Date overload below uses the same pattern on an
        // existing Date.
        if (isInSecondTime(times)) {
            times *= 1000;
        }
        return dateToString(new Date(times), "yyyy.MM.dd");
    }


    /**
     * 格式化时间
     * @param date
     * @return yyyy.MM.dd
     */
    public static String YearMonthDay(Date date) {
        return dateToString(date, "yyyy.MM.dd");
    }

    /**
     * 毫秒时间戳转年份
     *
     * @param times
     * @return yyyy
     */
    public static String Year(long times) {
        return dateToString(new Date(times), "yyyy");
    }

    /**
     * @param times
     * @return yyyy.MM
     */
    public static String YearMonth(long times) {
        return dateToString(new Date(times), "yyyy.MM");
    }

    public static String MonthDay(long times) {
        return dateToString(new Date(times), "MM.dd");
    }

    public static String MonthDayTime(long times) {
        return dateToString(new Date(times), "MM-dd HH:mm");
    }

    public static String MonthDayTime2(long times) {
        Locale mLocale = Locale.getDefault();
        // The pattern comes from the core_time_style3 string resource, so its layout is set per
        // locale through resources rather than here.
        return dateToString(new Date(times),
                GlobalApp.getResources().getString(R.string.core_time_style3), mLocale);
    }

    public static String MonthDayTime4(long times) {
        Locale mLocale = Locale.getDefault();
        // Uses core_time_style1, the same resource pattern that formatDateWithWeek and
        // recentlyDate use for the date part.
        return dateToString(new Date(times),
                GlobalApp.getResources().getString(R.string.core_time_style1), mLocale);
    }

    public static String MonthDayTime3(long times) {
        return dateToString(new Date(times), "MM-dd HH:mm:ss");
    }

    public static String MonthDayTime5(long times) {
        // Promotes second timestamps like YearMonthDayTime1, unlike MonthDayTime and
        // MonthDayTime3, which expect milliseconds only.
        if (isInSecondTime(times)) {
            times *= 1000;
        }
        return dateToString(new Date(times), "MM.dd HH:mm");
    }
    /**
     * 天 时间
     *
     * @param times
     * @return
     */
    public static String DayTime(long times) {
        Locale mLocale = Locale.getDefault();
        // Pattern read from core_time_style4 on each call, so it follows the current resources.
        return dateToString(new Date(times), GlobalApp
                .getResources().getString(R.string.core_time_style4), mLocale);
    }
    public static String Day(long times) {
        Locale mLocale = Locale.getDefault();
        // Pattern read from core_time_style5 on each call.
        return dateToString(new Date(times), GlobalApp
                .getResources().getString(R.string.core_time_style5), mLocale);
    }

    /**
     * 天和时间，带分隔符
     * @param times
     * @return
     */
    public static String DayTimeWithDivider(long times) {
        Locale mLocale = Locale.getDefault();
        // Pattern read from core_time_style8 on each call.
        return dateToString(new Date(times), GlobalApp
                .getResources().getString(R.string.core_time_style8), mLocale);
    }

    /**
     * 天/月/年/时间
     * @param times
     * @return
     */
    public static String DayTimeWithWiderDivider(long times) {
        Locale mLocale = Locale.getDefault();
        // Pattern read from core_time_style9 on each call.
        return dateToString(new Date(times), GlobalApp
                .getResources().getString(R.string.core_time_style9), mLocale);
    }

    public static String HourMinute(long times) {
        return dateToString(new Date(times), "HH:mm");
    }

    public static String HourMinute(Date date) {
        return dateToString(date, "HH:mm");
    }

    public static String HourMinuteSecond(long times) {
        return dateToString(new Date(times), "HH:mm:ss");
    }

    /**
     * 格式化时间
     * @param date
     * @return
     */
    public static String HourMinuteSecond(Date date) {
        return dateToString(date, "HH:mm:ss");
    }

    public static String EDTTime(long times) {
        return dateToString(new Date(times), "MM.dd HH:mm:ss");
    }

    public static long dateStrToLong(String pstrDate, String pstrSimpleDateFormat) {
        // Parses strictly through stringToDate, so an out-of-range field counts as a failure.
        Date lobjDate = stringToDate(pstrDate, pstrSimpleDateFormat);

        if(null==lobjDate){
            // Failure returns 0, which callers cannot tell apart from the epoch instant itself.
            return 0;
        }

        return lobjDate.getTime();
    }

    public static String longToDateStr(long pLong, String pstrSimpleDateFormat) {

        // Formats in the default locale and zone; a bad pattern yields "" through dateToString.
        return dateToString(new Date(pLong), pstrSimpleDateFormat);
    }

    public static String longToDateStr(String pLong, String pstrSimpleDateFormat) {

        long mStr = ConvertUtils.toLong(pLong);
        return dateToString(new Date(mStr), pstrSimpleDateFormat);
    }

    //将日期格式化为 年-月-日 · 周 时:分  style:2014年5月30日 · 周五 08:00
    public static String formatDateWithWeekAndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String style = GlobalApp.getResources().getString(R.string.core_time_style1);
        // Local formatter that shadows the static sdf field, so the shared instance is not touched
        // here.
        SimpleDateFormat sdf = new SimpleDateFormat(style, Locale.getDefault());

        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEKSID from
        // Sunday; a Friday (6) picks core_friday.
        return String.format("%s · %s %s",
                sdf.format(date),
                GlobalApp.getResources().getString(WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1]),
                sdf2.format(date));
    }

    //将日期格式化为 年-月-日 · 周  style:2014年5月30日 · 周五
    public static String formatDateWithWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String style = GlobalApp.getResources().getString(R.string.core_time_style1);
        SimpleDateFormat sdf = new SimpleDateFormat(style, Locale.getDefault());

        // Same layout as formatDateWithWeekAndTime without the trailing HH:mm.
        return String.format("%s · %s",
                sdf.format(date),
                GlobalApp.getResources().getString(WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    //将日期格式化为 年.月.日 周
    public static String formatYearDateWithWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Date part from core_time_dot_style, then one space and the weekday picked by the same
        // Sunday-first index.
        String style = GlobalApp.getResources().getString(R.string.core_time_dot_style);
        Locale mLocale = Locale.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat(style, mLocale);

        return String.format("%s %s",
                sdf.format(date),
                GlobalApp.getResources().getString(WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    /**
     * 得到 日期 + 周几 的格式
     * @param date
     * @return
     */
    public static String formatYearDateWithWeek(long date) {
        Date date1 = new Date(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        // Unlike the Date overload this reads core_time_style, not core_time_dot_style, so the two
        // overloads can produce different date layouts.
        String style = GlobalApp.getResources().getString(R.string.core_time_style);
        Locale mLocale = Locale.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat(style, mLocale);

        return String.format("%s %s",
                sdf.format(date1),
                GlobalApp.getResources().getString(WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    //将日期格式化为 年.月.日 时:分 周
    public static String formatYearMHDateWithWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Date and time part from core_time_dot_with_h_m_style, weekday appended after a space.
        String style = GlobalApp.getResources().getString(R.string.core_time_dot_with_h_m_style);
        Locale mLocale = Locale.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat(style, mLocale);

        return String.format("%s %s",
                sdf.format(date),
                GlobalApp.getResources().getString(WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so 1 is added to return 1 for January through 12 for
        // December.
        int month = calendar.get(Calendar.MONTH) + 1;
        return month;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Moves by calendar days in the default zone and pins the clock to 23:59:59; milliseconds are
     * carried over from the input, and a negative intervalDays moves backwards.
     */
    public static Date getTimeAfterSomeDay(Date date, int intervalDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, intervalDays);
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.MINUTE,59);
        calendar.set(Calendar.SECOND,59);
        Date d = calendar.getTime();
        return d;
    }

    public static Date getTimeBeforeSomeDay(int count) {
        return getTimeBeforeSomeDay(new Date(), count);
    }

    /**
     * Moves back count calendar days and resets to 00:00:00 with milliseconds carried over, so
     * count 0 gives the start of the given day and a negative count moves forward.
     */
    public static Date getTimeBeforeSomeDay(Date date, int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -count);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        Date d = calendar.getTime();
        return d;
    }


    /**
     * Goes back whole calendar years; Calendar.add clamps the day, so 2020-02-29 minus 1 year
     * lands on 2019-02-28.
     */
    public static Date getBeforeYear(Date date, int yearCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR,-yearCount);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        Date d = calendar.getTime();
        return d;
    }

    /**
     * Years are subtracted before months and Calendar.add clamps the day at each step, so from
     * 2020-03-31 with yearCount 1 and monthCount 1 the result is 2019-02-28 at 00:00:00.
     */
    public static Date getBeforeYearAndMonth(Date date, int yearCount, int monthCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR,-yearCount);
        calendar.add(Calendar.MONTH,-monthCount);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        Date d = calendar.getTime();
        return d;
    }

    public static Date getTimeAfterSomeHours(Date date, int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.HOUR is the 12-hour field, but add still shifts by whole hours, so count 30
        // moves forward 30 hours.
        calendar.add(Calendar.HOUR, count);
        Date d = calendar.getTime();
        return d;
    }

    /**
     * Compares calendar years only: 2016-12-31 and 2017-01-01 are 1 apart, 2016-01-01 and
     * 2016-12-31 are 0; positive when current is in a later year than desDate.
     */
    public static int yearDiff(Date current, Date desDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(desDate);
        int desYear = calendar.get(Calendar.YEAR);
        calendar.setTime(current);
        int currentYear = calendar.get(Calendar.YEAR);
        return currentYear - desYear;
    }

    /**
     * Same year-field comparison as the Date overload, taking millisecond timestamps.
     */
    public static int yearDiff(long current, long desDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(desDate);
        int desYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(current);
        int currentYear = calendar.get(Calendar.YEAR);
        return currentYear - desYear;
    }


    /**
     * 计算两个Date相隔的天数，返回pDate所在日减去pCurrent所在日的天数
     *
     * @param pCurrent Date
     * @param pDate Date
     * @return int
     */
    public static int daysDiff(Date pCurrent, Date pDate) {
        // A null on either side returns 0, the same value as two instants on the same day.
        if (pCurrent == null || pDate == null) {
            return 0;
        }
        return daysDiff(pCurrent.getTime(), pDate.getTime());
    }

    public static int daysDiff(long current, long pDate) {
        // Both instants are reduced to day numbers via getTimeInDay, so the result counts
        // midnights crossed, not 24-hour spans: 23:00 on the 10th to 01:00 on the 11th gives 1,
        // while 00:01 to 23:59 on the same day gives 0.
        return (int) (getTimeInDay(pDate) - getTimeInDay(current));
    }

    public static long getTimeInDay(long time) {
        // Truncates to local midnight in the default zone, then divides by the milliseconds in a
        // day. In a zone ahead of UTC, local midnight falls on the previous UTC day, but with a
        // fixed offset every date shifts alike, so the difference between two results still counts
        // local calendar days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //24 * 3600 * 1000
        return calendar.getTimeInMillis() / 86400000;
    }

    /**
     * 计算两个Date相隔的分钟数，返回pCurrent减去pDate的分钟数
     *
     * @param pDate
     * @param pCurrent
     * @return
     */
    public static int minuteDiff(Date pDate, Date pCurrent) {
        // Each instant is floored to whole minutes before subtracting, so 10:00:59 and 10:01:00
        // differ by 1 although they are one second apart; a later pCurrent gives a positive
        // result. Neither argument may be null.
        return (int) (pCurrent.getTime() / 60000 - pDate.getTime() / 60000);
    }

    /**
     * 计算当前时间到pDate的天数差
     *
     * @param pDate Date
     * @return int
     */
    public static int daysFromToday(Date pDate) {
        // Positive when pDate falls on a later calendar day than today, negative when it falls on
        // an earlier one.
        return daysDiff(new Date(), pDate);
    }

    /**
     * 计算当前时间到pDate的天数差的绝对值
     *
     * @param pDate Date
     * @return int
     */
    public static int daysFromTodayAbs(Date pDate) {
        // Gives the same value for a day before and a day after today, so 1 covers both yesterday
        // and tomorrow.
        return Math.abs(daysDiff(new Date(), pDate));
    }

    public static String sxFriendlyTime(long time) {
        Date d = new Date(time);
        // Called as (now, d), minuteDiff gives d minus now, so a positive value is a future time
        // and gets 后 instead of 前.
        int minsDiff = minuteDiff(new Date(), d);
        String unit = "前";
        if (minsDiff > 0)
            unit = "后";
        minsDiff = Math.abs(minsDiff);

        // Absolute minutes pick the unit by rising thresholds: under 60 whole minutes, under 1440
        // whole hours, under 5760 (four days) whole days, otherwise the date in the
        // core_time_style10 resource pattern. Example: 2 days 5 hours ago is 3180 minutes, and
        // 3180 / 1440 gives 2天前.
        if (minsDiff < 1)
            return "刚刚";
        if (minsDiff < 60) {
            return minsDiff + "分钟" + unit;
        }
        if (minsDiff < 1440) {
            return (minsDiff / 60) + "小时" + unit;
        }
        if (minsDiff < 1440 * 4) {
            return (minsDiff / 1440) + "天" + unit;
        }
        String style = GlobalApp.getResources().getString(R.string.core_time_style10);
        return dateToString(d, style);
    }

    /**
     * Same sign and minute logic as sxFriendlyTime, but it never falls back to a date: days below
     * one week, then 7-day weeks below 30 days, 30-day months below 365 days, then 365-day years.
     * Example: 40 days ago is 57600 minutes, at least 43200 and below 525600, so it prints 57600 /
     * 43200, that is 1个月前.
     */
    public static String friendlyTime1(long time) {
        Date d = new Date(time);
        int minsDiff = minuteDiff(new Date(), d);
        String unit = "前";
        if (minsDiff > 0)
            unit = "后";
        minsDiff = Math.abs(minsDiff);

        if (minsDiff < 1)
            return "刚刚";

        if (minsDiff < 60) {
            return minsDiff + "分钟" + unit;
        }

        if (minsDiff < 1440) {
            return (minsDiff / 60) + "小时" + unit;
        }

        if (minsDiff < 1440 * 7) {
            return (minsDiff / 1440) + "天" + unit;
        }
        if (minsDiff < 1440 * 30) {
            // Integer division by 10080 minutes, so 20 days ago (28800 minutes) gives 2周前.
            return (minsDiff / (1440 * 7)) + "周" + unit;
        }
        if (minsDiff < 1440 * 365) {
            return (minsDiff / (1440 * 30)) + "个月" + unit;
        }
        return (minsDiff / (1440 * 365)) + "年" + unit;
    }

    /**
     * 返回格式如下<br>
     * <li>前天 HH:mm
     * <li>昨天 HH:mm
     * <li>今天 HH:mm
     * <li>明天 HH:mm
     * <li>后天 HH:mm
     * <li>往年的日期 yyyy-MM-dd
     * <li>其余 MM-dd HH:mm
     *
     * @param timestamp
     * @return
     */
    public static String friendlyTime2(String timestamp) {
        // An empty or null string returns "" before any conversion takes place.
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        long time = ConvertUtils.toLong(timestamp);
        return DateTimeUtils.friendlyTime2(new Date(time));
    }

    public static String friendlyTime2(long timestamp) {
        return DateTimeUtils.friendlyTime2(new Date(timestamp));
    }

    /**
     * daysDiff(now, date) is the calendar-day offset of date from today, so -2 is the day before
     * yesterday and 2 the day after tomorrow. The Chinese words sit inside the patterns as literal
     * text, which SimpleDateFormat copies through because only ASCII letters are pattern letters.
     */
    public static String friendlyTime2(Date date) {
        String styleString;
        Date now = new Date();
        int diffDays = daysDiff(now, date);
        switch (diffDays) {
            case -2:
                styleString = "前天 HH:mm";
                break;
            case -1:
                styleString = "昨天 HH:mm";
                break;
            case 0:
                styleString = "今天 HH:mm";
                break;
            case 1:
                styleString = "明天 HH:mm";
                break;
            case 2:
                styleString = "后天 HH:mm";
                break;
            default:
                // 往年的日期显示 yyyy-MM-dd，其余显示 MM-dd HH:mm
                styleString = yearDiff(now, date) > 0 ? "yyyy-MM-dd" : "MM-dd HH:mm";
                break;
        }

        return dateToString(date, styleString);
    }

    /**
     * Only today (0) and yesterday (-1) get words; every other offset, tomorrow included, is
     * formatted with core_time_style1 inside the current calendar year and core_time_style2
     * otherwise.
     */
    public static String recentlyDate(long time) {
        long now = new Date().getTime();
        int diffDays = daysDiff(now, time);
        String style;
        switch (diffDays) {
            case 0:
                return GlobalApp.getResources().getString(R.string.core_today);
            case -1:
                // Looks the string up through the GlobalApp.get() context instead of
                // getResources(), resolving the same resource id.
                return GlobalApp.get().getString(R.string.core_yesterday);
            default:
                int yearDiff = yearDiff(now, time);
                if (yearDiff == 0) {
                    style = GlobalApp.getResources().getString(R.string.core_time_style1);
                } else {
                    style = GlobalApp.getResources().getString(R.string.core_time_style2);
                }
                break;
        }

        return dateToString(new Date(time), style);
    }

    /**
     * 返回日期距离今天相距个天数
     *
     * @param timestamp
     * @return
     */
    public static int isToday(String timestamp) {
        // Returns the calendar-day offset of a yyyy-MM-dd string from today: 0 for today, -1 for
        // yesterday, 1 for tomorrow. An unparsable string becomes 0 (the epoch) through
        // dateStrToLong and so yields a large negative count.
        long time = new Date().getTime();
        long value = dateStrToLong(timestamp, "yyyy-MM-dd");
        return daysDiff(time, value);
    }

    /**
     * 消息时间显示
     *
     * @param timestamp
     * @return
     */
    public static String messageTimeFormat(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        // Empty input already returned "" above; this converts the digits to a millisecond
        // timestamp for the long overload.
        long time = ConvertUtils.toLong(timestamp);
        return DateTimeUtils.messageTimeFormat(time);
    }

    public static String messageTimeFormat(long timestamp) {
        return DateTimeUtils.messageTimeFormat(new Date(timestamp));
    }

    public static String friendlyDate2(long timestamp) {
        Date now = new Date();
        Date desDate = new Date(timestamp);
        String style;
        // Any year other than the current one, past or future, shows the year.
        int year = yearDiff(now, desDate);
        if (year != 0) {
            // M and d without padding give 8月5日 rather than 08月05日.
            style = "yyyy年M月d日";
        } else {
            style = "M月d日";
        }
        return dateToString(desDate, style);
    }

    /**
     * 格式是 MM月dd日  周几
     * @param time
     * @return
     */
    public static String friendlyDate3(long time){
        Calendar calendar = Calendar.getInstance();
        Date d=new Date(time);
        calendar.setTime(d);

        // Zero-padded month and day, then two spaces and the Sunday-first weekday resource.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        return String.format("%s  %s",
                sdf.format(d),
                GlobalApp.getResources().getString(WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
    }

    /**
     * 格式
     * 1分钟内 显示刚刚
     * 今天有效 显示 N分钟以前， N小时以前
     * 昨天 显示 昨天 HH:mm
     * 其余按 MonthDayTime2 显示
     * @param time
     * @return
     */
    public static String friendlyTime4(long time){
        Date d=new Date(time);
        // Only the absolute minute gap is used, so a time in the future is labelled as if it were
        // in the past.
        int minsDiff = minuteDiff(new Date(), d);
        minsDiff = Math.abs(minsDiff);

        // Under one minute either way gives the core_just resource.
        if (minsDiff < 1) {
            return GlobalApp.getResources().getString(R.string.core_just);
        }
        // isToday(long) is true for anything from today's midnight on, future days included; such
        // times 24 hours or more away skip both inner checks and fall through to MonthDayTime2.
        // isYesterday is consulted only when isToday is false.
        if (isToday(time)) {
            if (minsDiff < 60) {
                return minsDiff + GlobalApp.getResources().getString(R.string.core_minus_ago);
            }
            if (minsDiff < 1440) {
                return (minsDiff / 60) + GlobalApp.getResources().getString(R.string.core_hours_ago);
            }
        }else if(isYesterday(time)){
            // The yesterday label is followed by a space and a 24-hour HH:mm time.
            return GlobalApp.getResources().getString(R.string.core_yesterday)+" "+HourMinute(time);
        }


        return MonthDayTime2(time);
    }

    /**
     * Same branches as friendlyTime4; only the fallback differs, using MonthDayTime4 and so the
     * core_time_style1 resource pattern.
     */
    public static String friendlyTime5(long time){
        Date d=new Date(time);
        int minsDiff = minuteDiff(new Date(), d);
        minsDiff = Math.abs(minsDiff);

        if (minsDiff < 1) {
            return GlobalApp.getResources().getString(R.string.core_just);
        }
        if (isToday(time)) {
            if (minsDiff < 60) {
                return minsDiff + GlobalApp.getResources().getString(R.string.core_minus_ago);
            }
            if (minsDiff < 1440) {
                return (minsDiff / 60) + GlobalApp.getResources().getString(R.string.core_hours_ago);
            }
        }else if(isYesterday(time)){
            return GlobalApp.getResources().getString(R.string.core_yesterday)+" "+HourMinute(time);
        }

        return MonthDayTime4(time);
    }

    public static String getSubDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Takes the last two characters as the day; the string must end in two digits or parseInt
        // throws.
        String day = time.substring(time.length() - 2);
        if (Integer.parseInt(day) < 10) {
            // Removes the padding zero for days below 10, so "2016-08-05" gives "5" while
            // "2016-08-15" stays "15".
            day = day.replace("0", "");
            return day;
        } else {
            return day;
        }
    }

    /**
     * 友好显示时间
     * @param time  时间戳，秒或者毫秒
     */
    public static String friendlyTime6(long time){
        // Second timestamps are promoted to milliseconds first, so both units give the same label.
        if(isInSecondTime(time)){
            time=time*1000;
        }
        Date d=new Date(time);
        Date now = new Date();
        int minsDiff = Math.abs(minuteDiff(now,d));
        Locale mLocale = Locale.getDefault();
        if (minsDiff < 1) {
            return GlobalApp.getResources().getString(R.string.core_just);
        }
        // isIn24Hour measures a rolling 24 hours, not the calendar day. At 10:00, yesterday 20:00
        // is 14 hours back and prints as hours ago, while yesterday 08:00 is 26 hours back and
        // reaches the isYesterday branch. For past times inside the window minsDiff is below 1440,
        // so one of the inner returns applies.
        if (isIn24Hour(time,now.getTime())) {
            if (minsDiff < 60) {
                // A space separates the number from the resource text, unlike friendlyTime4 and
                // friendlyTime5.
                return minsDiff + " " + GlobalApp.getResources().getString(R.string.core_minus_ago);
            }
            if (minsDiff < 1440) {
                return (minsDiff / 60) + " " + GlobalApp.getResources().getString(R.string.core_hours_ago);
            }
        }else if(isYesterday(time)){
            return GlobalApp.getResources().getString(R.string.core_yesterday)+" "+HourMinute(time);
        } else if(yearDiff(now,d)==0){
            return dateToString(d, GlobalApp.getResources().getString(R.string.core_time_style3), mLocale);
        }
        return dateToString(d, GlobalApp.getResources().getString(R.string.core_time_style2), mLocale);
    }

    /**
     * 今天以内的显示时分秒，今年以内的按 core_time_style3 显示，非今年按 core_time_style2 显示
     *
     * @param time
     * @return
     */
    public static String friendlyTime7(long time){
        Date d = new Date(time);
        Date now = new Date();
        // Today, including later today, shows HH:mm:ss with no date.
        if (isToday(time)) {
            return toHourMinsTime(time);
        } else if(yearDiff(now, d)==0){
            // Uses the two-argument dateToString, so the pattern is applied in the default locale.
            return DateTimeUtils.dateToString(d, GlobalApp.getResources().getString(R.string.core_time_style3));
        }
        return DateTimeUtils.dateToString(d, GlobalApp.getResources().getString(R.string.core_time_style2));
    }

    public static String friendlyTimeOnlyDate(long time) {
        Date d = new Date(time);
        Date now = new Date();
        if (isToday(time)) {
            // Same order of checks as friendlyTime7, but with day words instead of a time.
            return GlobalApp.getResources().getString(R.string.core_today);
        } else if (isYesterday(time)) {
            // Uses core_yesterday_1, a different resource from the core_yesterday used by the
            // friendlyTime methods.
            return GlobalApp.getResources().getString(R.string.core_yesterday_1);
        } else if (yearDiff(now, d) == 0) {
            return DateTimeUtils.dateToString(d, GlobalApp.getResources()
                    .getString(R.string.core_time_style1));
        }
        return DateTimeUtils.dateToString(d, GlobalApp.getResources().getString(
                R.string.core_time_style2));
    }

    public static String friendlyTimeOnlyDate1(long time) {
        Date d = new Date(time);
        Date now = new Date();
        if (isToday(time)) {
            return GlobalApp.getResources().getString(R.string.core_today);
        } else if (isYesterday(time)) {
            return GlobalApp.getResources().getString(R.string.core_yesterday_1);
        }
        // Anything older than yesterday is formatted as yyyy.MM.dd whatever its year.
        return DateTimeUtils.YearMonthDay(d);
    }
    public static String getDiffDays(long time) {
        Date d = new Date(time);
        Date now = new Date();
        if (isToday(time)) {
            return GlobalApp.getResources().getString(R.string.core_today);
        } else if (isYesterday(time)) {
            return GlobalApp.getResources().getString(R.string.core_yesterday_1);
        }
        // Any day other than today or yesterday gives an empty string, so callers can hide the
        // label.
        return "";
    }


    public static String messageTimeFormat(Date desDate) {
        Date now = new Date();
        String styleString;

        // Only a 0 offset is special; yesterday gets no label, so any other day in this year shows
        // month, day and time, for example 5月19日 12:30.
        int diffDays = daysDiff(now, desDate);
        if (diffDays == 0) {
            //若消息发送时间是今天则显示：今天 18:22
            styleString = "今天 HH:mm";
        } else {
            int year = yearDiff(now, desDate);
            if (year != 0) {
                // Other years, past or future, drop the time and show only the unpadded date.
                styleString = "yyyy年M月d日";
            } else {
                //若消息发送时间是今年，除了当天：5月19日 12:30
                styleString = "M月d日 HH:mm";
            }
        }

        return dateToString(desDate, styleString);
    }

    /**
     * 将毫秒格式化为时钟格式，超过一小时显示 HH:mm:ss，否则显示 mm:ss
     *
     * @param millis
     * @return
     */
    public static String smartFormatMillionForClock(int millis) {
        // Integer division drops the sub-second remainder, so 1999 ms is shown as one second.
        return smartFormatSecondsForClock(millis / 1000);
    }

    /**
     * 将秒格式化为时钟格式，超过一小时显示 HH:mm:ss，否则显示 mm:ss
     *
     * @param seconds
     * @return
     */
    public static String smartFormatSecondsForClock(int seconds) {
        // The test is strictly greater, so exactly 3600 seconds prints 60:00 and 3601 prints
        // 01:00:01.
        if (seconds > 3600) {
            // 有小时的
            int hour = seconds / 3600;
            seconds = seconds % 3600;
            int minute = seconds / 60;
            int second = seconds % 60;
            return String
                    .format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }

        // 没小时的
        int minute = seconds / 60;
        int second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 将 HH:mm:ss 或 mm:ss 格式的时间转换为秒数，其他格式返回0
     *
     * @param clock
     * @return
     */
    public static int smartFormatClockForSeconds(String clock) {
        // Splitting on ":" decides the format: three parts read as hours, minutes and seconds, so
        // "1:02:03" gives 3723; two parts read as minutes and seconds, so "02:03" gives 123; any
        // other count of parts returns 0.
        String[] args = clock.split(":");

        if (args.length == 3) {
            int hours = ConvertUtils.toInt(args[0]);
            int minutes = 60 * ConvertUtils.toInt(args[1]);
            int seconds = ConvertUtils.toInt(args[2]);

            return (hours * 60 * 60) + minutes + seconds;
        } else if (args.length == 2) {
            int minutes = ConvertUtils.toInt(args[0]);
            int seconds = ConvertUtils.toInt(args[1]);
            return minutes * 60 + seconds;
        }

        return 0;
    }

    /**
     * 仅格式化时间到 00:00:00
     *
     * @return
     */
    public static String formatMillionForClock(int millions) {
        // Milliseconds are truncated to whole seconds and hours are not wrapped at 24: 90000000 ms
        // is 90000 s and prints 25:00:00.
        int value = (millions / 1000);
        int hours = value / 3600;
        value %= 3600;
        int minutes = value / 60;
        int seconds = value % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                hours, minutes, seconds);
    }

    // 将秒数格式化为 天小时分钟 / 小时分钟 / 分钟秒 / 秒
    public static String formatSecondForClockFriendly(int second) {
        // Thresholds are strict, so exactly 86400 seconds prints 24小时0分钟 and exactly 3600 prints
        // 60分钟0秒; the day form drops seconds. Example: 90061 s is 1 day plus 3661 s, so 1天1小时1分钟.
        if (second > 86400) {  //一天的秒数
            int day = second / 86400;    //60*60*24
            int hour = (second % 86400) / 3600;
            int minute = ((second % 86400) % 3600) / 60;
            return String.format(Locale.getDefault(), "%d天%d小时%d分钟", day, hour, minute);
        } else if (second > 3600) {  //一小时
            int hour = second / 3600;
            int minute = (second % 3600) / 60;
            return String.format(Locale.getDefault(), "%d小时%d分钟", hour, minute);
        } else if (second >= 60) {
            int minute = second / 60;
            int sec = second % 60;
            return String.format(Locale.getDefault(), "%d分钟%d秒", minute, sec);
        }
        return String.format(Locale.getDefault(), "%d秒", second);
    }

    /**
     * 返回当前时间加序列号, 格式:MMddHHmmssSNNNN
     */
    public synchronized static String generateSequenceNo() {
        // The synchronized modifier serialises access to seq and to the static dateFormat and
        // numberFormat, which are used only here. A call's output is the time stamp then the
        // four-digit counter.
        Calendar rightNow = Calendar.getInstance();
        StringBuffer sb = new StringBuffer();
        // Both formats append to the same StringBuffer in order, so the timestamp comes first and
        // the padded counter is appended directly after it.
        dateFormat.format(rightNow.getTime(), sb, HELPER_POSITION);
        numberFormat.format(seq, sb, HELPER_POSITION);
        // The counter is read before it advances: the call that prints 9999 resets it, so the next
        // call prints 0000.
        if (seq == MAX) {
            seq = 0;
        } else {
            seq++;
        }
        return sb.toString();
    }

    public static int getMonthDays(int selectedyear, int selectedmonth) {
        // Any month above 12 becomes January of the next year and any month below 1 becomes
        // December of the previous year, so 13 gives January and 0 gives December.
        if (selectedmonth > 12) {
            selectedyear = selectedyear + 1;
            selectedmonth = 1;
        } else if (selectedmonth < 1) {
            selectedyear = selectedyear - 1;
            selectedmonth = 12;
        }
        int[] days = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
        // 判断是不是闰年
        if ((selectedyear % 4 == 0 && selectedyear % 100 != 0) || selectedyear % 400 == 0) {
            days[1] = 29;
        }

        int monthdays = 0;
        try {
            // After the normalisation above, selectedmonth is between 1 and 12, which keeps the
            // index within the twelve-entry table.
            monthdays = days[selectedmonth - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }
        return monthdays;
    }

    /**
     * 得到指定月份的天数
     * @param time 2016年08月
     * @return
     */
    public static int getCurrentMonthLastDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Both markers are removed, then the first four characters are the year and the rest the
        // month: "2016年08月" becomes "201608", giving 2016 and 08.
        String year =(time.replace("年","").replace("月","")).substring(0,4);
        String month = (time.replace("年","").replace("月","")).substring(4);

        Calendar cd = Calendar.getInstance();
        // Day 1 keeps the resolved date inside the target month; left at, say, today's 31st,
        // asking for a 30-day month would roll into the next month and return that month's length.
        cd.set(Calendar.DAY_OF_MONTH, 1);
        cd.set(Calendar.YEAR, Integer.parseInt(year));
        cd.set(Calendar.MONTH, Integer.parseInt(month) - 1);

        // For "2016年02月" this returns 29, since 2016 is a leap year.
        return cd.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * @param years 2016年08月
     * @return
     */
    public static int getYear(String years) {
        if (TextUtils.isEmpty(years)) {
            return 0;
        }
        // Same parsing as getCurrentMonthLastDay: the first four characters after the markers are
        // removed; a shorter string throws.
        int year = Integer.parseInt((years.replace("年", "").replace("月", "")).substring(0, 4));
        return year;
    }

    /**
     * @param months 2016年08月
     * @return
     */
    public static int getMonth(String months) {
        if (TextUtils.isEmpty(months)) {
            return 0;
        }
        // Everything after the first four characters is the month, so "2016年08月" gives 8 and
        // "2016年8月" gives 8 as well.
        int month = Integer.parseInt((months.replace("年", "").replace("月", "")).substring(4));
        return month;
    }

    /**
     * 得到星期几,1，2,3，4，5,6,7
     * @param year  2016
     * @param month 8
     * @return
     */
    public static int getDayOfMonth(int year, int month) {
        // Returns the day of week of the first day of the given month, 1 for Sunday through 7 for
        // Saturday; for 2016 and 8 the first falls on a Monday, giving 2.
        Calendar cd = Calendar.getInstance();
        cd.set(Calendar.YEAR, year);
        cd.set(Calendar.MONTH, month - 1);
        cd.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek;
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Zero-based Calendar.MONTH plus 1, so the result runs 1 to 12.
        int month = calendar.get(Calendar.MONTH)+1;
        return month;
    }

    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        return day;
    }

    public static int getCurrentMonthDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static int getWeekDayFromDate(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Looks at the first day of the given month, built as a yyyy-MM-01 string by
        // getDateFromString.
        cal.setTime(getDateFromString(year ,month));
        // Shifts DAY_OF_WEEK to 0 for Sunday through 6 for Saturday; since DAY_OF_WEEK starts at 1
        // the result is never below 0.
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index <0){
            week_index = 0;
        }
        return week_index;
    }

    public static Date getDateFromString(int year,int month){
        // Months below 10 get a leading zero, so 2016 and 8 give "2016-08-01".
        String dateString = year + "-" + (month > 9 ? month : ("0" + month)) + "-01";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Parsed in the default locale and zone; on failure the message is logged and null is
            // returned.
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
        return date;
    }

    /**
     * 获取周几
     * @param millis  时间 毫秒
     * @return
     */
    public static String getWeekByMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        // Sunday-first index into the literal Chinese names, so the result ignores the device
        // locale.
        return WEEKS2[cal.get(Calendar.DAY_OF_WEEK)-1];
    }
    /**
     * 获取当前第几周
     */
    public static int getWeekOfYear(long millis) {

        int week = 0;
        Calendar calendar1 = Calendar.getInstance();
        //以周一为首日，默认是以周日
        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // With Monday first and a seven-day minimum, week 1 is the first full Monday-to-Sunday
        // week of the year; earlier days count in the previous year's last week, so 2016-01-01 (a
        // Friday) gives 52.
        calendar1.setMinimalDaysInFirstWeek(7);
        calendar1.setTimeInMillis(millis);
        week = calendar1.get(Calendar.WEEK_OF_YEAR);
        return week;
    }

    /**
     * 获取周几
     * @param date
     * @return
     */
    public static String getWeekByMillis(Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Same lookup as the millisecond overload, starting from a Date.
        return WEEKS2[calendar.get(Calendar.DAY_OF_WEEK) - 1];

    }

    public static int getWeekResIdByMillis(Date date, TimeZone timeZone) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Changing the zone after setTime keeps the instant and recomputes the fields, so the
        // weekday is the one in timeZone, not the device's.
        calendar.setTimeZone(timeZone);
        return WEEKSID[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
    /**
     * 获取几号
     * @param millis  时间 毫秒
     * @return
     */
    public static String getDayByMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * 通过时间戳获取日历对象
     */
    public static Calendar parseFrom(String ts) {
        try {
            // A parsing exception is printed and null returned, so callers must check the result.
            long l = ConvertUtils.toLong(ts);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(l);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回 HH:mm 格式的时间字符串
     */
    public static String getTimeDisPlay(Calendar c) {
        String showTime = null;
        // A null calendar returns null instead of a string.
        if (c != null) {
            SimpleDateFormat tf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return tf.format(c.getTime());
        }
        return showTime;
    }

    /**
     * 返回未来或历史x月的年月
     * @param MonthNumber int (0即当月，1：即是未来1个月，-1过去一个月)
     * @return String:yyyy年MM月
     */
    public static String getAfterMonth(int MonthNumber,Calendar c){
        SimpleDateFormat tf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        // Moves the caller's calendar in place, so repeated calls on the same instance accumulate;
        // add clamps the day, so January 31 plus 1 becomes the last day of February.
        c.add(Calendar.MONTH, MonthNumber);
        String monthTime = tf.format(c.getTime());
        return monthTime;
    }

    public static String stampToDate(long time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return format.format(new Date(time));
    }

    public static String stampToDate1(long time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(new Date(time));
    }

    public static String getMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Evaluated left to right, so the +1 is numeric addition before concatenation and August
        // yields 8 followed by the core_month text, not 71.
        return c.get(Calendar.MONTH) + 1 + GlobalApp.getResources().getString(R.string.core_month);
    }

    public static String getDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The day number is passed as a format argument to the core_day resource string.
        return GlobalApp.getResources().getString(R.string.core_day, day);
    }

    public static String getAmOrPmTime(long time) {
        // KK counts hours 0 to 11, so 12:30 prints 00:30 PM; Locale.ENGLISH fixes the AM and PM
        // markers.
        SimpleDateFormat sdf = new SimpleDateFormat("KK:mm aa", Locale.ENGLISH);
        return sdf.format(new Date(time));
    }

    public static long getLastDayOfMonth(int year, int month){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month-1);
        // Day 1 is set first so that getActualMaximum measures the target month rather than one
        // reached by rolling over from today's day.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Only the date changes; the time of day is the current time at the moment of the call.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        return cal.getTimeInMillis();
    }

    public static long getFirstDayOfMonth(int year, int month){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month-1);
        // The day becomes 1 while the time of day stays the current time.
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE)); // 1
        return cal.getTimeInMillis();
    }

    /**
     * 判断是否是前天
     * @param date
     * @return
     */
    public static boolean isBeforeYesterday(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Today's midnight comes from formatting and re-parsing the date in the default zone;
            // subtracting one fixed day gives yesterday's midnight.
            long yesterday = format.parse(format.format(new Date())).getTime() - 86400000L;
            // The window is from two midnights ago up to, but not including, yesterday's midnight.
            if (date < yesterday && date >= yesterday - 86400000L) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是不是昨天
     * @param date
     * @return
     */
    public static boolean isYesterday(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date today = format.parse(format.format(new Date()));
            long t = today.getTime();
            // True for times in the one-day window before today's midnight, end excluded.
            if (date < t && date >= t - 86400000L) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是不是今天（今天0点及以后）
     * @param date
     * @return
     */
    public static boolean isToday(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date today = format.parse(format.format(new Date()));
            long t = today.getTime();
            // No upper bound, so any future instant also counts as today.
            if (date >= t) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否同一天
     * @param date 日期
     * @param date2 与之比较的另一同天日期
     * @return
     */
    public static boolean isSameDay(Date date, Date date2) {
        if(date==null||date2==null){
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return isSameDay(calendar1, calendar2);
    }

    /**
     * 是否同一天
     * @param calendar1 日期
     * @param calendar2 与之比较的另一同天日期
     * @return
     */
    public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        // Each calendar's fields are read in its own zone, so two calendars in different zones
        // compare their local dates.
        return calendar1 != null && calendar2 != null && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }



    /**
     * 获取工作日后多少个日期对应的日期
     * @param holidayList 节假日列表
     * @param workList 补班日列表
     * @param date  指定日期
     * @param days  第几个工作日
     * @return
     * @throws ParseException
     */
    public static Date getScheduleActiveDate(List<String> holidayList, List<String> workList, Date date, int days) throws ParseException {
        // Counts working days by stepping one calendar day at a time from the day after date; the
        // returned Date keeps date's time of day.
        int worktimes = 0;//工作日
        String datestr = parseDateToString(date, "yyyy-MM-dd");
        // A days value of 0 or less skips the loop and returns the input date unchanged.
        while (worktimes < days) {
            Date tomorrow = getTomorrow(date);//从第二天开始算
            // List entries are compared as whole strings against the plain date, yyyy-MM-dd.
            String day = parseDateToString(tomorrow, "yyyy-MM-dd");
            // The date is formatted to yyyy-MM-dd HH:mm and parsed back by isWeekend, so seconds
            // are dropped from the value it inspects.
            boolean isWeekend = isWeekend(sdfYear.format(tomorrow));//是否周末
            boolean isHoliday = isHoliday(day, holidayList);//是否节假日
            boolean isWorkWeekDay = isWorkWeekDay(day, workList);//是否补班,补班日一定是工作日
            // A make-up day counts even on a weekend or a listed holiday; otherwise a day counts
            // only if it is neither. Example: starting on a Friday with days 1 and empty lists,
            // Saturday and Sunday are skipped and Monday is returned.
            if ((!isWeekend && !isHoliday) || isWorkWeekDay) {//是工作日
                if (isWorkWeekDay) {
                    System.out.println(sdfYear.format(tomorrow) + "::是节假日调休补班");
                } else {
                    System.out.println(sdfYear.format(tomorrow) + "::是正常工作日");
                }
                worktimes++;
            } else if (isHoliday) {//是节假日
                System.out.println(sdfYear.format(tomorrow) + "::是节假日");
            } else if (isWeekend) {//是周末
                System.out.println(sdfYear.format(tomorrow) + "::是休息日");
            }

            // Advancing in every case means skipped days are passed over too, and the last day
            // examined is the one returned.
            date = tomorrow;
        }

        System.out.println(datestr + "后" + days + "个工作日后,日期为::" + sdfYear.format(date));
        return date;
    }

    /**
     * 获取指定日期的第二天
     * */
    public static Date getTomorrow(Date date){
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.add(Calendar.DATE, 1);
        date = ca.getTime();
        return date;
    }

    /**
     * 是否周末
     * @param today
     * @return
     * @throws ParseException
     */
    public static boolean isWeekend(String today) throws ParseException {
        // The string must match sdfYear's yyyy-MM-dd HH:mm pattern, or a ParseException propagates
        // to the caller.
        Date date = sdfYear.parse(today);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 7 is Saturday and 1 is Sunday in Calendar.DAY_OF_WEEK.
        if (cal.get(Calendar.DAY_OF_WEEK) == 7 || cal.get(Calendar.DAY_OF_WEEK) == 1) {
            return true;
        }
        return false;
    }
    /**
     * 是否假日
     * @param holiday
     * @param todaysDate
     * @return
     * @throws ParseException
     */
    public static boolean isHoliday(String holiday, List<String> todaysDate) throws ParseException {
        // A null or empty list gives false.
        if (todaysDate != null && todaysDate.size() > 0) {
            for (int i = 0; i < todaysDate.size(); i++) {
                // Exact string equality, so "2016-8-5" does not match "2016-08-05".
                if (holiday.equals(todaysDate.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 是否补班日
     * @param workday
     * @param workWeekDay
     * @return
     * @throws ParseException
     */
    public static boolean isWorkWeekDay(String workday, List<String> workWeekDay) throws ParseException {
        // A null or empty list gives false; matching is exact string equality as in isHoliday.
        if (workWeekDay != null && workWeekDay.size() > 0) {
            for (int i = 0; i < workWeekDay.size(); i++) {
                if (workday.equals(workWeekDay.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将直接的Date 转成String
     * @param date
     * @param datePattern  日期格式  例如："yyyy-MM-dd"
     * @return
     */
    public static String parseDateToString(Date date, String datePattern) {
        // No locale is passed, so the default locale applies to names such as MMM or EEE.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 将String 转成 Date
     * @param dateStr
     * @param datePattern  日期格式  例如："yyyy-MM-dd"
     * @return
     */
    public static Date parseStringToDate(String dateStr, String datePattern) {
        // Lenient by default, so "2016-02-30" rolls over to March 1; a parse failure is printed
        // and null returned.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 两个日期时间段之间相隔的月数
     * @param startDate ： Calender
     * @param endDate :   Calender
     * @return
     */
    public static int betweenMonthByTwoCalendar(Calendar startDate, Calendar endDate){
        // The two are swapped so that argument order does not change the result.
        if(startDate.after(endDate)){
            Calendar tempDate =endDate;
            endDate = startDate;
            startDate = tempDate;
        }
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        int startMonth = startDate.get(Calendar.MONTH);
        int endMonth = endDate.get(Calendar.MONTH);
        // Days are ignored: January 31 to February 1 counts 1, January 1 to January 31 counts 0.
        return (endYear - startYear) * 12  + (endMonth - startMonth);
    }

    /**
     * 判断时间是否在时间段内
     * @param timerange 例如 08:00-21:58
     */
    public static boolean isInTimeRange(long time, String timerange){
        SimpleDateFormat d = new SimpleDateFormat("HH:mm");
        // Always formats in the Asia/Shanghai zone, whatever the device zone.
        d.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // 时间必须是24小时制  24：00    00：00
        String s = d.format(new Date(time));
        return isInTimeRange(s,timerange);
    }


    public static boolean isInTimeRange(String nowTime, String timerange) {
        boolean flag = false;
        // Anything missing a dash or a colon, or a null on either side, returns false without
        // parsing.
        if(timerange != null && timerange.contains("-") && timerange.contains(":") && nowTime != null && nowTime.contains(":")){
            //分割开始时间和结束时间
            String[] split = timerange.split("-");
            SimpleDateFormat d = new SimpleDateFormat("HH:mm");
            d.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            // 时间必须是24小时制  24：00    00：00
            long now1 = 0;
            long beginTime1 = 0;
            long endTime1 = 0;
            try {
                // All three values parse into times on the same day in the same zone, so their
                // millisecond values order like minutes of the day.
                now1 = d.parse(nowTime).getTime();
                beginTime1 =  d.parse(split[0]).getTime();
                endTime1 = d.parse(split[1]).getTime();

                if(split[1].equals("00:00")){
                    split[1] = "24:00";
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
            // Both endpoints are inclusive, so for "08:00-21:58" the time 21:58 is in range.
            if(now1 == beginTime1 ||now1 == endTime1 )
                return true;
            else  if(endTime1 < beginTime1){
                if(now1 < endTime1 || now1>=beginTime1)
                    return true;
            }else if(now1 >= beginTime1  &&  now1 < endTime1){
                return true;
            }

        }

        return flag;
    }

    public static long getMonthBefore(int month) {

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Months below 12 count as 30 days each, 12 or more as a flat 365 days: 3 goes back 90
        // days and 18 goes back 365.
        c.add(Calendar.DAY_OF_MONTH, -(month < 12 ? (month * 30) : 365));
        return c.getTime().getTime();
    }

    public static long getMonthBefore(int month, long date) {

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(date));
        // Same 30-day or 365-day rule as getMonthBefore, starting from date instead of now.
        c.add(Calendar.DAY_OF_MONTH, -(month < 12 ? (month * 30) : 365));
        return c.getTime().getTime();
    }

    public static long getMonthAfter(int month, long date) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(date));
        // The forward counterpart, with the same rule: 2 moves ahead 60 days.
        c.add(Calendar.DAY_OF_MONTH, (month < 12 ? (month * 30) : 365));
        return c.getTime().getTime();
    }

    /**
     * Returns local midnight at the start of the given day in the default zone.
     */
    public static long getEveningTimeLong(long time) {
        Date date = new Date(time);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime().getTime();
    }

    /**
     * Returns the last millisecond of the given day, 23:59:59.999 local time.
     */
    public static long getEveningTimeLong2(long time) {
        Date date = new Date(time);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime().getTime();
    }


    /**
     * 格式化日期
     *
     * @param input
     * @param inputPattern
     * @param outputPattern
     * @return
     */
    public static String formatTimeToAssign(String input, String inputPattern, String outputPattern) {
        try {
            // Parses strictly through stringToDate, so an out-of-range field also counts as a
            // failure.
            Date date = stringToDate(input, inputPattern);
            if (date == null) {
                // Unparsable input comes back unchanged instead of empty, so the caller always has
                // something to display.
                return input;
            }
            String result = dateToString(date, outputPattern);
            return result;
        } catch (Exception e) {
            return input;
        }
    }

    /**
     *
     * @param timeZone first,at here convert local time to utc time
     * @param timeInMillis
     * @return
     */
    public static Long convertToUTC(TimeZone timeZone, Long timeInMillis){
        // Adds the zone's offset at that instant to the millisecond value; for a zone eight hours
        // ahead of UTC that is 28800000 ms added. Adding to MILLISECOND is a plain shift, so the
        // calendar's zone does not change the sum.
        Calendar calendar = Calendar.getInstance(timeZone);
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        calendar.setTimeInMillis(timeInMillis);
        int offset = timeZone.getOffset(calendar.getTimeInMillis());
        calendar.add(Calendar.MILLISECOND, offset);//convert to utc timeInMillis
        return calendar.getTimeInMillis();
    }

    public static Long addOneDay(TimeZone timeZone,Long timeInMillis){
        return addDay(timeZone,timeInMillis,1);
    }

    /**
     * Adds calendar days in the given zone, so across a daylight-saving change the wall-clock time
     * is kept rather than exactly 24 hours per day being added.
     */
    public static Long addDay(TimeZone timeZone,Long timeInMillis,int day){
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, day);//days=1,means add one day
        return calendar.getTimeInMillis();
    }

    public static Long getDailyStartTime(Long timeInMillis){
        // Uses the device's default zone.
        return getDailyStartTime(TimeZone.getDefault(),timeInMillis);
    }

    /**
     * 将时间设置为当天的第一毫秒
     * @param timeInMillis
     * @return
     */
    public static Long getDailyStartTime(TimeZone timeZone,Long timeInMillis){
        // Midnight is taken in the given zone, so the same instant can start a different day in
        // another zone.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timeInMillis);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 将时间设置为当天的最后一毫秒
     * @param timeInMillis
     * @return
     */
    public static Long getDailyEndTime(Long timeInMillis){
        // Uses the default zone, unlike getDailyStartTime, which has an overload taking one.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取本周开始时间
     * @param timeInMillis
     * @return
     */
    public static Long getWeekStartTime(Long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        calendar.set(Calendar.DAY_OF_WEEK, 0);//0即本周周日的前一天
        // The day chosen by the DAY_OF_WEEK step is then truncated to midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取本周的结束时间
     * @param timeInMillis
     * @return 本周最后一天的下一天 23:59:59.999
     */
    public static Long getWeekEndTime(Long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        // With Monday as first day, Saturday (the maximum DAY_OF_WEEK value, 7) lies inside the
        // current Monday-to-Sunday week, and adding one day moves to that week's Sunday; a
        // Wednesday input therefore ends on the following Sunday at 23:59:59.999.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(7);
        calendar.setTimeInMillis(timeInMillis);//当前时间
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getActualMaximum(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 毫秒转时分秒
     * @param intervalTime
     * @return
     */
    public static String millisToHourMinSecond(Long intervalTime){
        // Zero or negative gives ""; a null argument throws when unboxed for this comparison.
        if(intervalTime <= 0){
            return "";
        }
        // Hours are not wrapped at 24; each field is zero-padded to at least two digits, so
        // 3723000 ms gives 01:02:03.
        int hour = (int) (intervalTime / 1000 / 60 / 60);
        String hourStr = "";
        if(hour >= 10){
            hourStr = String.valueOf(hour);
        }else{
            hourStr = "0" + hour;
        }
        int minute = (int)((intervalTime - (hour * 60 * 60 * 1000)) / 1000 / 60);
        String minuteStr = "";
        if(minute >= 10){
            minuteStr = String.valueOf(minute);
        }else{
            minuteStr = "0" + minute;
        }
        int second = (int) ((intervalTime - (hour * 60 * 60 * 1000) - (minute * 60 * 1000)) / 1000);
        String secondStr = "";
        if(second >= 10){
            secondStr = String.valueOf(second);
        }else{
            secondStr = "0" + second;
        }
        return  hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * 获取本月第一天开始时间
     * @param timeInMillis
     * @return
     */
    public static Long getMonthStartTime(Long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // Only the day is set to 1; the time is then cleared to midnight in the default zone.
        calendar.set(Calendar.DATE, 1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取本月最后一天结束时间
     * @param timeInMillis
     * @return 本月最后一天 23:59:59.999
     */
    public static Long getMonthEndTime(Long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // getActualMaximum gives the real length of the month, so February 2016 ends on the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取本年开始时间
     * @param timeInMillis
     * @return
     */
    public static Long getYearStartTime(Long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.DATE, 0);
        calendar.add(Calendar.MONTH, 0);
        // Day of year 1 is January 1; the time is then cleared to midnight.
        calendar.set(Calendar.DAY_OF_YEAR, 1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取本年结束时间
     * @param timeInMillis
     * @return
     */
    public static Long getYearEndTime(Long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        int currentYear = calendar.get(Calendar.YEAR);
        // clear() resets all fields, so setting YEAR alone resolves to January 1 of that year.
        calendar.clear();
        calendar.set(Calendar.YEAR, currentYear);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        // roll changes the day of year without touching the year, so going back one day from
        // January 1 wraps to December 31, day 366 in 2016.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取时间戳所在年份1月1日0点的毫秒时间
     * @param timeStamp
     * @return
     */
    public static long getThisYear(long timeStamp) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // A local formatter that shadows the static sdfYear field, so the shared instance is
        // untouched.
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        String f = sdfYear.format(new Date(timeStamp));

        try {
            // The year is formatted and re-parsed with "-01-01", so the result is January 1 at
            // midnight in the default zone.
            date = sdf.parse(f + "-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    public static String getSecondTimeStamp(String time){
        // Integer division truncates: 1999 ms gives "1".
        return String.valueOf(ConvertUtils.toLong(time) / 1000);
    }

    public static String getSecondTimeStamp(long time){
        // Zero or a negative value gives null, not "0".
        if(time > 0)
            return String.valueOf(time/1000);
        else
            return null;
    }

    /**
     * 判断同一年
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameYear(Date date1, Date date2) {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        // Years are read in the default zone for both dates.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * 判断是否是本年
     * @param timeInMillis
     * @return
     */
    public static boolean isCurrentYear(long timeInMillis){
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeInMillis);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(System.currentTimeMillis());

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    public static int getWeek(Date date){
        //一周第一天是否为星期天
        int[] weekDays = {0, 1, 2, 3, 4, 5, 6};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        //这里cal.get(Calendar.DAY_OF_WEEK);返回的是周日1,周一2 .... 周六7
        int w = cal.get(Calendar.DAY_OF_WEEK)-1;
        if (w < 0){
            w = 0;
        }
        return weekDays[w];
    }

    public static String getDayBefore(int day){
        Date nowTime = new Date();
        if (day > 0) {
            // Steps back in fixed 24-hour blocks from now; day 0 or below keeps today.
            nowTime = new Date(System.currentTimeMillis() - day * 24 * 60 * 60 * 1000L);
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String time =  df.format(nowTime);
        return time;
    }

    public static long getDayBefore(int day, long timeInMillis){
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(timeInMillis));
        // Unlike the single-argument overload this moves by calendar days and returns a timestamp
        // instead of a string.
        calendar1.add(Calendar.DAY_OF_MONTH, -day);

        return  calendar1.getTime().getTime();
    }

    /**
     * 将 yyyyMMdd 格式的日期转化为 yyyy.MM.dd
     * @param time
     */
    public static String formatTime(String time) {
        try {
            // "20170718" becomes "2017.07.18"; any parse failure returns "".
            SimpleDateFormat spdf = new SimpleDateFormat("yyyyMMdd");
            Date date = spdf.parse(time);
            return DateTimeUtils.YearMonthDay(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化交易时间
     * @param time
     * @return
     */
    public static String formatTimeToStandard(String time) {
        try {
            String DateFormate = "HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(DateFormate);
            // The string is a millisecond timestamp shown as HH:mm:ss; a non-numeric or null value
            // returns "".
            return sdf.format(new Date(Long.parseLong(time.trim())));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 毫秒数value转 yyyyMMdd 格式,范例："20170718"
     */
    public static String formaLongTimeToDateString(long value) {
        try {
            String DateFormate = "yyyyMMdd";
            SimpleDateFormat sdf = new SimpleDateFormat(DateFormate);
            // Default locale and zone; for example a July 18 2017 timestamp gives "20170718".
            return sdf.format(new Date(value));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 毫秒数value转规定的格式："yyyy-MM-dd HH:mm:ss"
     */
    public static String formaLongTimeToyyyyMMdd(long value) {
        try {
            String DateFormate = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(DateFormate);
            return sdf.format(new Date(value));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 格式化交易时间 EX:14:44:36 >> 14:44
     * @param time
     * @return
     */
    public static String formatTradingTime(String time) {
        try {
            // Keeps the first five characters, so "14:44:36" becomes "14:44"; a shorter or null
            // input is returned unchanged.
            return time.substring(0, 5);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * 上一个月
     * @param time 2016年8月
     * @return 2016年7月
     */
    public static String lastMonth(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Splits on 年 and drops 月: "2016年8月" gives 2016 and "8", and "2016年1月" wraps to
        // "2015年12月".
        String[] split = time.split("年");
        String year = split[0];
        String month = split[1].replace("月", "");
        if (month.equals("1")) {
            return Integer.parseInt(year) - 1 + "年12月";
        }
        return year + "年" + (Integer.parseInt(month) - 1) + "月";
    }

    /**
     * 下一个月
     * @param time 2016年8月
     * @return 2016年9月
     */
    public static String nextMonth(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] split = time.split("年");
        String year = split[0];
        String month = split[1].replace("月", "");
        // December wraps to January of the next year, so "2016年12月" gives "2017年1月".
        if (month.equals("12")) {
            return Integer.parseInt(year) + 1 + "年1月";
        }
        return year + "年" + (Integer.parseInt(month) + 1) + "月";
    }

    /**
     * 将 yyyy年M月 转成 yyyy-MM
     */
    public static String replaceStringFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // "2016年8月" becomes "2016-8" after the replacements, then the month is padded to give
        // "2016-08".
        String[] split = time.replace("年", "-").replace("月", "").split("-");
        String month = split[1];
        String monthStr = month.length() == 1 ? "0" + month : month;
        return split[0] + "-" + monthStr;
    }

    /**
     * 与当前月相差的月数，不在同一年时返回 -13 或 13
     * @param time yyyy-MM
     */
    public static String beforeOrAfterMonth(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        int year = getYear();
        int month = getMonth();
        String[] split = time.split("-");
        String yearStr = split[0];
        String monthStr = split[1];
        // Within the same year the result is current month minus the given month, so in August
        // "2016-05" gives "3" and "2016-10" gives "-2".
        if (year == Integer.parseInt(yearStr)) {
            return String.valueOf(month - Integer.parseInt(monthStr));
        }
        // Other years return fixed sentinels outside the -11 to 11 same-year range: "-13" for an
        // earlier year, "13" for a later one.
        if (year > Integer.parseInt(yearStr)) {
            return "-13";
        }
        return "13";
    }

    /**
     * @param time 2016年8月
     * @return 8
     */
    public static int getSubMonth(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // "2016年8月" gives 8; a string without 年 throws.
        return Integer.parseInt(time.split("年")[1].replace("月", ""));
    }


    public static String getAmOrPmCn(Calendar calendar){
        // Calendar.AM_PM is 0 before noon, so 00:00 to 11:59 gives 上午.
        return calendar.get(Calendar.AM_PM) == 0 ? "上午" : "下午";
    }

    public static String formatChatTime(long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeInMillis);

        // HourMinute is 24-hour, so an afternoon message shows as 下午 14:30.
        if (isSameDay(calendar, calendar1)) {//显示 上午 0:0  下午 0:0
            return String.format("%s %s", getAmOrPmCn(calendar1),HourMinute(timeInMillis));
        }else if (daysDiff(calendar1.getTime(), calendar.getTime()) < 7) {//显示 星期 上下午 时间
            return String.format("%s %s %s",getWeekByMillis(timeInMillis), getAmOrPmCn(calendar1),HourMinute(timeInMillis));
        }else {//显示 日期 上下午 时间
            return String.format("%s %s %s",MonthDayTime4(timeInMillis), getAmOrPmCn(calendar1),HourMinute(timeInMillis));
        }

    }

    public static boolean isIn24Hour(long timeInMillis, long currentTime){
        // Measures elapsed time, not calendar days; any time after currentTime gives a negative
        // difference and also counts as within 24 hours.
        return currentTime - timeInMillis < 1000*60*60*24;
    }

    //判断是不是秒时间戳
    public static boolean isInSecondTime(long timeStr){
        // Values below 10^11 are treated as seconds: a millisecond timestamp passes 10^11 in early
        // 1973, while a seconds timestamp stays below it for over three thousand years.
        return timeStr < 100000000000l;

    }

}
