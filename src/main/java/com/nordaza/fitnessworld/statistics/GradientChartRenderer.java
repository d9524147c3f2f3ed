package com.nordaza.fitnessworld.statistics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Data set 0 is drawn with primaryGradient, and every other index with secondaryGradient. Both
 * must be set before the first draw, because they are only ever replaced here.
 */
public class GradientChartRenderer extends s3.b_2 {
    public Gradient primaryGradient;
    public Gradient secondaryGradient;

    public GradientChartRenderer(n3.a_2 chart, g3.a_2 animator,
                                 t3.h_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void q(Canvas c, o3.a_2 dataSet, int index) {
        Gradient currentGradient;
        // Gradients are rebuilt whenever the chart height changes
        if (index == 0) {
            if (primaryGradient.height != h.getHeight()) {
                primaryGradient = Gradient.create(primaryGradient.colors, h.getHeight());
            }
            currentGradient = primaryGradient;
        }
        else {
            if (secondaryGradient.height != h.getHeight()) {
                secondaryGradient = Gradient.create(secondaryGradient.colors, h.getHeight());
            }
            currentGradient = secondaryGradient;
        }
        d.setShader(currentGradient.shader);
        super.q(c, dataSet, index);
    }

    public static class Gradient {
        public GradientColors colors;
        public LinearGradient shader;
        public int height;
        /**
         * The gradient covers only the band from y = height up to y = 0.75 × height. endColor sits
         * at the bottom edge. CLAMP fills everything above the band with startColor. Example: at
         * height 400, the blend runs from y 400 up to y 300.
         */
        public static Gradient create(GradientColors colors, int height) {
            Gradient gradient = new Gradient();
            gradient.colors = colors;
            gradient.height = height;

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
         * Same color at both ends gives a solid fill.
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
