/*
 * Checks once, in a static initializer, whether java.sql.Date can be loaded. It then publishes the
 * SQL date, time and timestamp adapter factories, plus two converters that rebuild a
 * java.util.Date as a java.sql.Date or a Timestamp. When the class cannot be loaded, all five
 * factory and converter fields are null, so readers must check sqlAvailable or test for null
 * before using them.
 */
package app.datetime;

import json.b0_2;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeSupport {

    // Whether the java.sql types are present at runtime
    public static final boolean sqlAvailable;

    public static b0_2 dateAdapterFactory;
    public static b0_2 timeAdapterFactory;
    public static final b0_2 timestampAdapterFactory;

    public static jb.d_2.b_2<? extends java.util.Date> dateFactory;
    public static jb.d_2.b_2<? extends java.util.Date> timestampFactory;

    static {
        // A local variable is used because sqlAvailable is final and must be assigned exactly
        // once, after the try.
        boolean sqlAvailable_ = false;
        try {
            Class.forName("java.sql.Date");
            sqlAvailable_ = true;
        } catch (ClassNotFoundException ignored) {
        }
        sqlAvailable = sqlAvailable_;
        if (sqlAvailable) {
            // Only the millisecond value is carried over. For example, a Date at 1000 ms becomes a
            // java.sql.Date at 1000 ms.
            dateFactory = new jb.d_2.b_2(Date.class) {
                @Override
                public java.util.Date b(java.util.Date value) {
                    return new Date(value.getTime());
                }
            };
            timestampFactory = new jb.d_2.b_2(Timestamp.class) {
                @Override
                public java.util.Date b(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };
            dateAdapterFactory = SqlDateAdapter.FACTORY;
            timeAdapterFactory = SqlTimeAdapter.FACTORY;
            timestampAdapterFactory = SqlTimestampAdapter.FACTORY;
        } else {
            timestampAdapterFactory = null;
            dateFactory = null;
            timestampFactory = null;
            dateAdapterFactory = null;
            timeAdapterFactory = null;
        }
    }
}
