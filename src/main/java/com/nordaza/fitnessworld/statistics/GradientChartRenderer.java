/*
 * Bar chart renderer that fills bars with a vertical gradient: data set 0 uses primaryGradient and
 * every other data set uses secondaryGradient. Each Gradient caches a LinearGradient built for one
 * chart height. drawDataSet rebuilds it from the same colours whenever the chart's current height
 * differs, then sets it as the render paint's shader before the base class draws. Both gradient
 * fields must be assigned before the first draw, because their height and colours are read
 * directly.
 */
package com.nordaza.fitnessworld.statistics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class GradientChartRenderer extends BarChartRenderer {
    public Gradient primaryGradient;
    public Gradient secondaryGradient;

    public GradientChartRenderer(BarDataProvider chart, ChartAnimator animator,
                                 ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Gradient currentGradient;
        // Gradients are rebuilt whenever the chart height changes
        if (index == 0) {
            if (primaryGradient.height != mChart.getHeight()) {
                primaryGradient = Gradient.create(primaryGradient.colors, mChart.getHeight());
            }
            currentGradient = primaryGradient;
        }
        else {
            if (secondaryGradient.height != mChart.getHeight()) {
                secondaryGradient = Gradient.create(secondaryGradient.colors, mChart.getHeight());
            }
            currentGradient = secondaryGradient;
        }
        // The render paint is shared by all data sets, so the shader is set again on every call to
        // give each set its own gradient.
        mRenderPaint.setShader(currentGradient.shader);
        super.drawDataSet(c, dataSet, index);
    }

    public static class Gradient {
        public GradientColors colors;
        public LinearGradient shader;
        public int height;
        public static Gradient create(GradientColors colors, int height) {
            Gradient gradient = new Gradient();
            gradient.colors = colors;
            gradient.height = height;

            // The gradient runs from the chart bottom (y = height) up to three quarters of the
            // height, going from endColor to startColor, and CLAMP keeps startColor everywhere
            // above that point. For a 400 px chart, endColor sits at y = 400, and startColor is
            // reached at y = 300 and fills all smaller y values.
            gradient.shader = new LinearGradient(
                    0f,
                    (float) height,
                    0f,
                    (float) height * 0.75f,
                    colors.endColor,
                    colors.startColor,
                    Shader.TileMode.CLAMP
            );

            return gradient;
        }
    }

    public static class GradientColors {
        public int startColor = Color.BLACK;
        public int endColor = Color.BLACK;

        /**
         * With a single colour, start and end are the same, so bars come out flat.
         */
        public GradientColors(int startAndEndColor) {
            this.startColor = startAndEndColor;
            this.endColor = startAndEndColor;
        }

        public GradientColors(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }
}
