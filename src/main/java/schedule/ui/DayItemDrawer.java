/*
 * Draws one day cell of a CalendarGridView. A focused cell gets its day number and, for today or
 * the selected day, a filled circle; cells that are not focused draw nothing. All colors are
 * resolved once in the constructor, and a single Calendar and Rect are reused across draws.
 * minDate is read only when choosing the text color of a day that is neither selected nor today.
 */
package schedule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

import java.util.Calendar;
import java.util.Date;

import app.util.DisplayUtilsKt;
import app.util2.DateUtil;

public class DayItemDrawer implements CalendarGridView.ItemDrawDelegate {
    /**
     * Reused on every draw to turn the cell's timestamp into a Date, rather than allocating one
     * per cell.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final Rect textBounds = new Rect();
    public final float circleRadius = DisplayUtilsKt.dpToPx(14);
    public final float strokeWidth = DisplayUtilsKt.dpToPx(1);
    public final float textSize = DisplayUtilsKt.dpToSp(12);
    public final int defaultTextColor;
    public final int selectedTextColor;
    public final int selectedCircleColor;
    public final int todayTextColor;
    public final int todayCircleColor;
    public final int pastTextColor;

    /**
     * Compared with each cell's date to choose the past-day text color.
     */
    public Date minDate;

    public DayItemDrawer(@NonNull Context context) {
        DisplayUtilsKt.dpToPx(2);
        Object lock = androidx.core.content.ContextCompat.class;
        defaultTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.deep_charade);
        selectedTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.white_pure_white);
        selectedCircleColor = androidx.core.content.ContextCompat.getColor(context, R.color.quaternary_color);
        todayTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.white_pure_white);
        todayCircleColor = androidx.core.content.ContextCompat.getColor(context, R.color.medium_grey);
        pastTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.french_grey);

        calendar.setTime(new Date());
    }

    @Override
    public void drawItem(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull Rect cellBounds, @NonNull CalendarGridView.ItemDrawDelegateData data) {

        if (data.isFocused()) {

            // Get day text and calculate text bounds
            String dayString = "" + data.getDay();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
            // Measures the text so the baseline can be placed with the digits vertically centered.
            paint.getTextBounds(dayString, 0, dayString.length(), textBounds);

            // Draw circle
            if (data.isToday()) {
                paint.setColor(todayCircleColor);
                // Today's circle is drawn first; if today is also selected, the selected circle
                // drawn next covers it at the same radius.
                paint.setStyle(data.isSelected()
                        ? Paint.Style.FILL_AND_STROKE
                        : Paint.Style.FILL);

                paint.setStrokeWidth(strokeWidth);

                canvas.drawCircle(cellBounds.centerX(), cellBounds.centerY(), circleRadius, paint);
            }

            if (data.isSelected()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(selectedCircleColor);
                canvas.drawCircle(cellBounds.centerX(), cellBounds.centerY(), circleRadius, paint);
            }

            // Get text color
            calendar.setTimeInMillis(data.getInternalTimestamp());

            // The order is selected, then today, then the past color when the day is after minDate
            // and minDate is not today, else the default. For example, a plain day after a minDate
            // of yesterday gets pastTextColor.
            int textColor = data.isSelected()
                    ? selectedTextColor
                    : data.isToday()
                    ? todayTextColor
                    : calendar.getTime().after(minDate) && !DateUtil.isSameDayAsToday(minDate)
                    ? pastTextColor
                    : defaultTextColor;

            // Draw text
            paint.setColor(textColor);
            // drawText positions text by its baseline, so half the measured text height is added
            // to the cell's center. For text 20 pixels high in a cell from 0 to 100, the baseline
            // is 0 + 50 + 10 = 60.
            canvas.drawText(dayString, cellBounds.centerX(), cellBounds.top + cellBounds.height() / 2 + Math.abs(textBounds.top - textBounds.bottom) / 2, paint);
        }
    }
}
