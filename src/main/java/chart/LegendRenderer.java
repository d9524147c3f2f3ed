package chart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.ViewExtensionsKt;

import category.CategoryWindow;

import com.nordaza.domain.api.model.Category;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.LineDataSet;

@TargetApi(21)
public class LegendRenderer {

    public Context context;

    /**
     * Container for the legend labels
     */
    public final ViewGroup container;

    public List<Category> categories;
    public List<Category> visibleCategories;

    /**
     * Maximal value of the source data
     */
    public float maxValue;
    public float minValue;

    /**
     * Categories colors
     */
    public int[] gradientColors;
    public float[] gradientPositions;

    /**
     * Categories ratios
     */
    public List<Float> segmentRatios;

    public int pointCount;

    /**
     * Top chart limit Y coordinate
     */
    public float topLimit = 0f;

    /**
     * Bottom chart limit Y coordinate
     */
    public float bottomLimit = 0f;

    public float range;

    /**
     * Defines whether the bottom limit is placed at the start of the lowest category
     * (or at zero) instead of just below the end of the lowest category.
     */
    public boolean anchorToStart = false;

    /**
     * segmentRatios starts empty and is filled by the caller. It must end with one ratio per
     * category, because addCategoryLabels reads segmentRatios.get(i) for every index of
     * categories.
     */
    public LegendRenderer(
            Context context,
            ChartData chartData,
            CategoryWindow window,
            ViewGroup container
    ) {
        this.segmentRatios = new ArrayList<>();

        this.context = context;
        this.container = container;
        this.maxValue = chartData.maxValue;
        this.minValue = chartData.minValue;
        this.pointCount = chartData.entryCount;
        // Raw casts: a wrong element type surfaces only when an element is read as Category.
        this.categories = (List) window.categories;
        this.visibleCategories = (List<Category>) (List) window.visibleCategories;
        this.anchorToStart = window.anchorToStart;
    }

    /**
     * Styles the limit line.
     *
     * @param dataSet    The target line data set
     * @param background The drawable to be used as the background of the limit line
     * @param yValue     The constant value returned by the fill formatter of the line
     */
    public final void styleLimitLine(LineDataSet dataSet, Drawable background, double yValue) {
        dataSet.setFillDrawable(background);

        // Don't display the circles
        dataSet.setDrawCircles(false);
        // Set the line to be thin
        dataSet.setLineWidth(0f);
        // Set the color to the standard color for the label and the limit line
        dataSet.setColor(ContextCompat.getColor(context, R.color.deep_charade));
        // Don't display any values
        dataSet.setDrawValues(false);
        dataSet.setFillAlpha(255);
        dataSet.setDrawFilled(true);

        dataSet.setFillFormatter(new ConstantFormatter(yValue));
    }

    /**
     * Renders category labels into the given view group
     *
     * @param labelContainer Container to display labels
     * @param height         Height of the container
     */
    public final void addCategoryLabels(ViewGroup labelContainer, int height) {
        // Labels are rebuilt on every call, including each shader resize, so old ones are removed
        // first to avoid duplicates.
        if (labelContainer.getChildCount() > 0) {
            labelContainer.removeAllViews();
        }

        // A value sum needed to calculate the square offset
        float ratiosSum = 0;
        // Accumulated vertical offset value
        float verticalOffset = 0f;

        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);

            // The first label gets no margin. Each later margin is the running target position
            // minus the margins already used. With ratios 0.5 and 0.3 and height 200, the margins
            // are 0, 86 and 46.
            float vOffset = (i == 0) ? 0f : ratiosSum * height - verticalOffset;

            TextView label = new TextView(context);

            label.setText(category.getClassification().toLowerCase());

            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // Color.parseColor throws IllegalArgumentException if the label color string cannot be
            // parsed.
            label.setTextColor(Color.parseColor((category.getLabelColor())));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            label.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            ViewExtensionsKt.setFontResource(label, 2131296263);

            params.setMargins(0, (int) vOffset, 0, 0);
            label.setLayoutParams(params);

            verticalOffset += vOffset;
            // A ratio below 0.07 makes the next margin smaller than the previous position, and it
            // can turn negative.
            ratiosSum += segmentRatios.get(i) - 0.07f;

            labelContainer.addView(label);
        }
    }

    /**
     * Generates background for the charts with categories.
     *
     * @param isSingleCategory Defines whether background is a single color rectangle in case
     *                         there is just one category with value.
     * @param labelContainer   Container to display labels
     * @return The background drawable
     */
    public final PaintDrawable createBackground(boolean isSingleCategory, ViewGroup labelContainer) {
        PaintDrawable background = new PaintDrawable();

        background.setShape(new RectShape());
        background.setCornerRadius(20);

        // Height 0 makes every label margin 0. gradientColors must hold at least one color here.
        if (isSingleCategory) {
            // Only one range - draw just a rectangle with solid color

            background.getPaint().setColor(gradientColors[0]);

            // Render category labels
            addCategoryLabels(labelContainer, 0);

        } else {
            // Several ranges - use a vertical gradient to represent all of them
            background.setShaderFactory(new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    // Label margins depend on the drawable height, which is first known here, so
                    // labels are laid out on each resize.
                    addCategoryLabels(labelContainer, height);

                    // LinearGradient requires at least two colors and a positions array of the
                    // same length. Otherwise it throws IllegalArgumentException.
                    return new LinearGradient(
                            0,
                            0,
                            0,
                            height,
                            gradientColors,
                            gradientPositions,
                            Shader.TileMode.CLAMP
                    );
                }
            });
        }

        return background;
    }
}
