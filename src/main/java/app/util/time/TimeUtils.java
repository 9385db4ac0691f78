package app.util.time;

import java.util.TimeZone;

public abstract class TimeUtils {

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    // Appends the number, left-padded with zeros to at least minDigits characters.
    public static void appendPadded(StringBuilder builder, int number, int minDigits) {
        String value = Integer.toString(number);
        // Pads with minDigits minus length zeros, so 7 with minDigits 3 gives "007"; longer values
        // are appended unchanged.
        for (int i = minDigits - value.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(value);
    }
}
