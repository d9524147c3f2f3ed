/*
 * Formats positive ints compactly: below 10000 as plain digits, and from 10000 up as a value
 * scaled by a power of 1000 with one fraction digit and a metric suffix. Zero and negatives show a
 * dash.
 */
package app.util2;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class CompactNumberFormat {

	public static final String[] suffixes = new String[]{"f", "p", "n", "µ", "m", "", "K", "M", "G", "T"};// index 0 = 1e-15, 5 = 1, 6 = 1e3
	/**
	 * Shared static instance using the default locale, so the decimal separator follows that
	 * locale. format resets its fraction digits and rounding on every call.
	 */
	public static final NumberFormat formatter;

	static {
		NumberFormat numberInstance = NumberFormat.getNumberInstance();
		formatter = NumberFormat.getNumberInstance();
		numberInstance.setRoundingMode(RoundingMode.HALF_UP);
	}

	public static String formatCompact(int number) {
		if (number > 0) {
			return format(number);
		}
		return "-";
	}

    private static String format(int value) {
        value = Math.max(value, 0);
        if (value < 10000) {
           return String.valueOf(value);
        }

        double absNumber = value;
        if (absNumber == 0) {
            return String.valueOf(absNumber);
        }
        if (value < 0) {
            absNumber = -value;
        }
        // Example: 12345 gives log10 of about 4.09, order 1 and index 6, so the unit value 12.345
        // is formatted as 12.3K. The int maximum only reaches order 3, G.
        int order = (int) Math.floor(Math.log10(absNumber) / 3);
        // power of 1000
        int suffixIndex = order + 5; // the empty suffix for order 0 is at index 5

        double unitNumber = value / Math.pow(10, order * 3);
        formatter.setMaximumFractionDigits(1);
        formatter.setRoundingMode(RoundingMode.HALF_UP);

        String formattedValue;
        if (suffixIndex < 0 || suffixIndex >= suffixes.length) {
            formattedValue = formatter.format(unitNumber) + (order * 3);
        } else {
            formattedValue = formatter.format(unitNumber) + suffixes[suffixIndex];
        }

        return formattedValue;
    }

}
