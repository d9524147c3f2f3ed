/*
 * Holds one default-locale NumberFormat, shared by formatNumber.
 */
package app.util;

import java.text.NumberFormat;

public final class BasicTypes {
    public static final NumberFormat numberFormat = NumberFormat.getInstance();
}
