package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a length of time with a date pattern, such as 75000 ms with "mm:ss" as "01:15".
 */
public class TimeFormatUtil {

    public static String format(long ms, String pattern) {
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // UTC keeps the device's time zone from shifting the length. Under "HH", a day or more
        // wraps to 00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(ms));
    }
}
