/*
 * Fill formatter that makes a line data set fill toward one fixed Y value.
 */
package chart;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class ConstantFormatter implements IFillFormatter {
    public final double value;

    public ConstantFormatter(double value) {
        this.value = value;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // The double is converted through its string form to a float, so it is rounded to float
        // precision.
        return Float.valueOf(String.valueOf(value));
    }
}
