package chart;

public final class ConstantFormatter implements l3.d_2 {
    public final double value;

    public ConstantFormatter(double value) {
        this.value = value;
    }

    @Override
    public final float b(o3.e_2 dataSet, n3.d_2 dataProvider) {
        // Converted through the double's decimal text. A value beyond float range becomes
        // Infinity.
        return Float.valueOf(String.valueOf(value));
    }
}
