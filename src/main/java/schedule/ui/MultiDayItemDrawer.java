/*
 * Extends the day drawer with small dots under each focused day. It draws one dot per entry in
 * dates that falls on that day, leaving out any entry equal to selectedDate. The base drawing runs
 * first, so the dots are painted over its circles and text.
 */
package schedule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

import java.util.Date;
import java.util.List;

import app.util.DisplayUtilsKt;

public class MultiDayItemDrawer extends DayItemDrawer {

    public final float dotRadius;
    public final float dotSpacing;
    public final int dotColor;

    public Date selectedDate;
    public float dotY;

    public List<Date> dates;

    public org.joda.time.DateTime calendarHelper = new org.joda.time.DateTime();

    public MultiDayItemDrawer(@NonNull Context context, Date date, List<Date> list) {
        super(context);
        this.selectedDate = date;
        this.dates = list;

        dotRadius = DisplayUtilsKt.dpToPx(2);
        dotSpacing = DisplayUtilsKt.dpToPx(3);
        Object lock = androidx.core.content.ContextCompat.class;
        dotColor = androidx.core.content.ContextCompat.getColor(context, R.color.french_grey);
    }

    @Override
    public void drawItem(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull Rect cellBounds, @NonNull CalendarGridView.ItemDrawDelegateData data) {
        super.drawItem(canvas, paint, cellBounds, data);

        // Draw event indicator dots if this day has events
        int count = 0;

        if (data.isFocused()) {
            // Get number of events
            for (Date item : dates) {
                // Compares year, month and day one by one through Joda DateTime; withMillis
                // returns a new instance, so calendarHelper itself never changes.
                if (calendarHelper.withMillis(item.getTime()).getYear() == data.getYear()
                        && calendarHelper.withMillis(item.getTime()).getMonthOfYear() == data.getMonth()
                        && calendarHelper.withMillis(item.getTime()).getDayOfMonth() == data.getDay()
                        && !item.equals(selectedDate)) {
                    count++;
                }
            }

            // Draw dots
            paint.setColor(dotColor);
            dotY = cellBounds.bottom - dotRadius;
            // Centers the row: its width is count diameters plus count minus one gaps. With radius
            // 2, spacing 3 and three dots the width is 12 + 6 = 18, so the row starts 9 left of
            // center.
            float startX = cellBounds.centerX() - (2 * dotRadius * count + dotSpacing * (count - 1)) / 2;
            for (int i = 0; i < count; i++) {
                // Each dot's center is startX plus one radius, plus i diameters and i gaps; the
                // three dots above sit 2, 9 and 16 from startX.
                float x = startX + dotRadius + i * dotRadius * 2 + (i > 0 ? i * dotSpacing : 0);
                canvas.drawCircle(x, dotY, dotRadius, paint);
            }
        }
    }
}
