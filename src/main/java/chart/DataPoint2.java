package chart;

import java.util.Date;

/**
 * One measurement on a chart: when it was taken and its value.
 */
public class DataPoint2 {
    public final Date date;
    public final double value;

    public DataPoint2(Date date, double value) {
        this.date = date;
        this.value = value;
    }
}
