/*
 * Paints each visible day cell of a CalendarGridView: a filled disc when selected, a ring when it
 * is today, the centred day number, and a row of dots with one per workout on that day of month.
 * Colours and sizes are resolved once in the constructor. The Paint handed in is shared, so each
 * step sets the colour and style it needs.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

import java.util.List;

import org.joda.time.DateTime;
import app.util.DisplayUtilsKt;
import androidx.core.content.ContextCompat;

public class WorkoutDayDrawer implements CalendarGridView.ItemDrawDelegate {
    public final List<Workout> workouts;
    /**
     * Used only as a base for withMillis, which returns a new DateTime and leaves this one
     * unchanged.
     */
    public DateTime dateHelper = new DateTime();

    public final float textSize;
    public final float dotRadius;
    public final float dotSpacing;
    public final float strokeWidth;

    public final int whiteColor;
    public final int selectedTextColor;
    public final int todayColor;
    public final int dotColor;
    public final float selectedRadius;

    public float dotCenterY;
    public final Rect textBounds;

    public WorkoutDayDrawer(List<Workout> workouts, Context context) {
        this.workouts = workouts;
        textBounds = new Rect();

        DisplayUtilsKt.dpToPx(2);
        selectedRadius = DisplayUtilsKt.dpToPx(14);
        dotRadius = DisplayUtilsKt.dpToPx(3);
        strokeWidth = DisplayUtilsKt.dpToPx(1);
        textSize = DisplayUtilsKt.dpToSp(12);
        dotSpacing = DisplayUtilsKt.dpToPx(3);

        whiteColor = ContextCompat.getColor(context, R.color.white_pure_white);
        selectedTextColor = ContextCompat.getColor(context, R.color.deep_charade);
        todayColor = ContextCompat.getColor(context, R.color.primary_color);
        dotColor = ContextCompat.getColor(context, R.color.secondary_color);
    }

    @Override
    public void drawItem(Canvas canvas, Paint paint, Rect paddedRect, CalendarGridView.ItemDrawDelegateData data) {
        // Unfocused cells are left blank.
        if (!data.isFocused()) {
            return;
        }
        String dayOfTheMonthText = "";
        dayOfTheMonthText += data.getDay();

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.getTextBounds(dayOfTheMonthText, 0, dayOfTheMonthText.length(), textBounds);

        if (data.isSelected()) {
            paint.setColor(whiteColor);
            canvas.drawCircle(paddedRect.centerX(), paddedRect.centerY(), selectedRadius, paint);
        }

        if (data.isToday()) {
            paint.setColor(todayColor);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(paddedRect.centerX(), paddedRect.centerY(), selectedRadius, paint);
            // Fill style is restored so the text and dots that follow are drawn filled.
            paint.setStyle(Paint.Style.FILL);
        }

        paint.setColor(data.isSelected() ? selectedTextColor : whiteColor);
        // The baseline is the cell's vertical centre plus half the glyph height, which centres the
        // digits vertically; Align.CENTER centres them horizontally.
        canvas.drawText(dayOfTheMonthText, paddedRect.centerX(), paddedRect.top + paddedRect.height() / 2 + Math.abs(textBounds.top - textBounds.bottom) / 2, paint);

        int occurrenceCount = 0;
        for (Workout workout : workouts) {
            DateTime dateCalendar = dateHelper.withMillis(workout.getDate().getTime());
            // Counted by day of month only, matching CalendarDateListener's rule.
            if (dateCalendar.getDayOfMonth() == data.getDay()) {
                occurrenceCount++;
            }
        }

        paint.setColor(data.isSelected() ? dotColor : whiteColor);
        // Dots sit on the cell's bottom edge, with their lowest point touching it.
        dotCenterY = paddedRect.bottom - dotRadius;
        // Worked example in dp with dotRadius 3 and dotSpacing 3 for three workouts: the width is
        // 2*3 + 3*6 = 24 and startX is centre - 12, so the dot centres fall at centre - 9, centre
        // and centre + 9. With no workouts the loop draws nothing.
        float betweenDotSpacing = (occurrenceCount - 1) * dotSpacing;
        float centerX = paddedRect.centerX();
        float totalOccurrencesWithSpacingWidth = betweenDotSpacing + (occurrenceCount * dotRadius * 2);
        float startX = centerX - totalOccurrencesWithSpacingWidth / 2;

        for (int i = 0; i < occurrenceCount; i++) {
            canvas.drawCircle(startX + dotRadius + i * dotRadius * 2 + (i > 0 ? i * dotSpacing : 0), dotCenterY, dotRadius, paint);
        }
    }
}
