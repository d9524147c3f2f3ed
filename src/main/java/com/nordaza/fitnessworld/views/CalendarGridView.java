/*
 * Draws a month calendar as a Monday-first grid of seven day columns, with an optional weekday
 * header band and an optional leading week-number column, and turns single taps into date
 * selection. Every date-to-cell mapping is derived from _visibleMonth and _extraDaysToShow, the
 * number of previous-month days before the 1st in the first row, so the two must change together,
 * as init and setVisibleMonthInternal do. onLayout computes _columnWidth and _rowHeight, which all
 * drawing and hit testing multiply or divide by, so layout must happen before drawing or taps.
 * Moving to an adjacent month runs an animator that slides the grid vertically through
 * _animationYOffset, with eight rows drawn and wrapped so rows leaving one edge enter at the
 * other. Cells are drawn as centred day numbers or handed to an ItemDrawDelegate with one reused
 * ItemDrawDelegateData, and a Listener decides which dates may be selected.
 */
package com.nordaza.fitnessworld.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDate;
import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;

import com.nordaza.fitnessworld.R;

import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.activity.callbacks.StyleableAttrs;

import app.util.DisplayUtilsKt;

import app.ui.sheet.MeasuredAttributeView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Overrides the init, handleAttributes, getAttributesRes and desired-size hooks of
 * MeasuredAttributeView, and listens to its own GestureDetector, where only onDown and
 * onSingleTapUp act.
 */
@SuppressWarnings("ConstantConditions")
public class CalendarGridView extends MeasuredAttributeView implements GestureDetector.OnGestureListener {

    /**
     * Length of the month slide in milliseconds.
     */
    private static final int ANIMATION_DURATION = 400;
    private static final int COLUMN_COUNT = 7;
    /**
     * Rows drawn: the six visible ones plus one above and one below, which getDateForGridPosition
     * wraps rows into while the grid slides.
     */
    private static final int ACTUAL_ROW_COUNT = 8;
    private static final int VISIBLE_ROW_COUNT = 6;
    private static final int DAYS_IN_WEEK = COLUMN_COUNT;
    /**
     * Joda-Time's day-of-week value for Monday, the day of the first column in every row.
     */
    private static final int MONDAY = 1;

    /**
     * The size defaults below are density-independent values converted to pixels in
     * handleAttributes.
     */
    private static final int DEFAULT_HEADER_HEIGHT = 28;
    private static final String DEFAULT_HEADER_BACKGROUND_COLOR = "#252526";
    private static final int DEFAULT_HEADER_TEXT_SIZE = 14;
    private static final String DEFAULT_HEADER_FORMAT_STRING = "EEE";
    private static final int DEFAULT_ITEM_SIZE = 34;
    private static final int DEFAULT_ITEM_PADDING = 4;
    private static final int DEFAULT_DIVIDER_WIDTH = 1;
    private static final String DEFAULT_TEXT_COLOR_DISABLED = "#FFFFFF";
    private static final String DEFAULT_TEXT_COLOR_SELECTED = "#848484";
    private static final int DEFAULT_ITEM_TEXT_SIZE = 16;
    private static final String TRANSPARENT = "#00000000";

    private boolean _enforceSquareGrid;
    /**
     * When true, month changes jump without animation, out-of-month text defaults to a transparent
     * color, and tapping an out-of-month date never selects it.
     */
    private boolean _showFocusedMonthOnly;
    private boolean _showHeader;
    private boolean _showWeekNumberColumn;

    private int _headerHeight;
    private int _headerBackgroundColor;
    private int _headerTextSize;
    private int _headerTextColor;
    /**
     * Formats real grid dates, one per column, so the header shows the weekday of each column
     * through the pattern.
     */
    private SimpleDateFormat _headerTextFormatter;

    private boolean _showHorizontalDividers;
    private int _dividerWidth;

    /**
     * Smallest cell edge asked for by getDesiredWidth and getDesiredHeight; each cell requests
     * this plus _itemPadding on both sides.
     */
    private int _itemMinimumSize;
    /**
     * Also shrinks the highlight circles and bars inside each cell.
     */
    private int _itemPadding;

    private int _itemTextSize;
    private int _itemTextColorDefault;
    private int _itemTextColorToday;
    private int _itemTextColorSelected;
    private int _itemTextColorOutOfFocus;
    private int _itemTextColorDisabled;

    private int _selectedPeriodHighlightColor;
    private int _selectedDateHighlightColor;

    /**
     * Grid positions are derived from the first day of this value's month.
     */
    private DateTime _visibleMonth;
    private DateTime _selectedDate;

    /**
     * Cell size in pixels, set in onLayout and zero until then.
     */
    private int _columnWidth, _rowHeight;

    /**
     * Scratch rectangle holding the current cell's bounds for the draw delegate.
     */
    private Rect drawRect = new Rect();
    private Paint _paint = new Paint();

    private Listener _listener;
    private Typeface _typeface;

    /**
     * Vertical pixel shift of every row while a month slide runs; zero at rest, negative while
     * moving toward the next month.
     */
    private int _animationYOffset;
    /**
     * Ranges from 0 to 6 and equals the 1st's day of week minus one, for example 2 when the 1st is
     * a Wednesday.
     */
    private int _extraDaysToShow;

    /**
     * Optional range drawn as a band; nothing is drawn unless both ends are set and fall on
     * different days.
     */
    private DateTime _periodStartDate;
    private DateTime _periodEndDate;

    /**
     * Receives every touch event from onTouchEvent and reports back to this view's
     * OnGestureListener methods.
     */
    public androidx.core.view.GestureDetectorCompat _gestureDetector;

    private ItemDrawDelegate _drawDelegate;
    /**
     * One instance reused for every cell; its fields are overwritten before each drawItem call, so
     * a delegate that keeps the reference sees later cells' values.
     */
    private ItemDrawDelegateData _drawDelegateData = new ItemDrawDelegateData();

    /**
     * Its start and end values are both 0; animateVisibleMonthChange uses it for the timed,
     * interpolated fraction its update listener reads.
     */
    private ObjectAnimator _visibleMonthChangeAnimator = ObjectAnimator.ofInt(this, "foregroundGravity", 0, 0);

    /**
     * Scratch rectangle for the tap hit test in onSingleTapUp.
     */
    private RectF _rectumCache = new RectF();

    /**
     * Scratch coordinates shared by the draw methods; each one overwrites them before use, so they
     * carry nothing between calls.
     */
    private int _xCache;
    private int _yCache;

    /**
     * Target month held while a slide runs and committed when the animated fraction reaches 1.
     */
    private DateTime _newVisibleMonth;

    /**
     * Starts at the month of the current instant with its lead-in days, loads the font and builds
     * the gesture detector; in the layout editor it also selects today with a six-day period so
     * the preview shows both highlights.
     */
    @Override
    public void init() {

        _visibleMonth = new DateTime();

        _gestureDetector = new androidx.core.view.GestureDetectorCompat(getContext(), this);

        _typeface = ResourcesCompat.getFont(getContext(), R.font.droid_sans);

        _extraDaysToShow = getExtraDaysToShow(_visibleMonth);

        if (isInEditMode()) {
            // should generally show selected date / presented month
            _selectedDate = _visibleMonth;
            setPeriodStartDate(_selectedDate);
            setPeriodEndDate(_selectedDate.plusDays(5));

        }
    }

    @SuppressWarnings("unused")
    public CalendarGridView(final Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public CalendarGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the grid by the height of the full weeks of the month being left (forward) or of the
     * month being entered (backward) and commits _newVisibleMonth only on the final frame.
     * Example: with 4 full weeks and 100 px rows, moving forward targets -400 px, so at fraction
     * 0.5 _animationYOffset is -200.
     */
    private void animateVisibleMonthChange(boolean nextMonth) {

        // Clearing listeners first keeps repeated month changes from stacking update callbacks on
        // the shared animator.
        _visibleMonthChangeAnimator.removeAllListeners();
        _visibleMonthChangeAnimator.removeAllUpdateListeners();

        _visibleMonthChangeAnimator.addUpdateListener(
                animation -> {

                    // The last frame zeroes the offset before switching the month, so the new
                    // month is drawn unshifted.
                    if (animation.getAnimatedFraction() == 1) {
                        _animationYOffset = 0;
                        setVisibleMonthInternal(_newVisibleMonth);
                    } else {

                        float y = 0;

                        if (nextMonth) {
                            int rows = getFullWeeksInMonth(_visibleMonth);
                            y = rows * -_rowHeight;
                        } else {
                            int rows = getFullWeeksInMonth(_visibleMonth.minusMonths(1));
                            y = rows * _rowHeight;
                        }

                        _animationYOffset = (int) (animation.getAnimatedFraction() * y);
                    }

                    // Every frame redraws so the offset change becomes visible.
                    invalidate();
                }
        );

        _visibleMonthChangeAnimator.setInterpolator(new FastOutSlowInInterpolator());

        _visibleMonthChangeAnimator.setDuration(ANIMATION_DURATION);
        _visibleMonthChangeAnimator.start();
    }

    /**
     * Fills drawRect with the cell's animated bounds and copies the date's parts and state flags
     * into the shared data object; the flags come from the same checks the built-in renderer uses,
     * so the intended text color matches what getTextColorForPosition would draw.
     */
    private void delegateItemDrawingToDrawDelegate(@NonNull Canvas canvas, int row, int col, DateTime date) {

        drawRect.set(
                // x
                withAnimatedXOffset(getXForColumnIndex(col)),
                // y
                withAnimatedYOffset(getYForRowIndex(row)),
                // right
                withAnimatedXOffset(getXForColumnIndex(col)) + _columnWidth,
                // bottom
                withAnimatedYOffset(getYForRowIndex(row)) + _rowHeight
        );

        _drawDelegateData.setInternalTimestamp(date.getMillis());
        _drawDelegateData.setYear(date.getYear());
        _drawDelegateData.setMonth(date.getMonthOfYear());
        _drawDelegateData.setDayAsInt(date.getDayOfMonth());
        _drawDelegateData.setToday(isDateToday(date));
        _drawDelegateData.setSelected(isDateSelected(date));
        _drawDelegateData.setDisabled(isPositionDisabled(date));
        _drawDelegateData.setFocused(!isPositionOutOfFocus(date));
        _drawDelegateData.setIntendedTextColor(getTextColorForPosition(date));
        _drawDelegateData.setIntendedTextSize(_itemTextSize);

        _drawDelegate.drawItem(canvas, _paint, drawRect, _drawDelegateData);
    }

    /**
     * Fills a band from the view top to the header bottom, then writes one label per day column,
     * centred on the column and on the header's middle line.
     */
    private void drawHeader(@NonNull Canvas canvas) {

        _paint.setColor(_headerBackgroundColor);
        canvas.drawRect(0, 0, getWidth(), getPaddingTop() + _headerHeight, _paint);

        _paint.setColor(_headerTextColor);
        _paint.setTextAlign(Paint.Align.CENTER);
        _paint.setTextSize(_headerTextSize);
        _paint.setTypeface(_typeface);

        for (int i = 0; i < COLUMN_COUNT; i++) {

            _xCache = getCenterXForColumnIndex(i);
            _yCache = (getPaddingTop() + _headerHeight / 2);

            // Labels come from the real dates of the first grid row, so column i gets the weekday
            // that column shows.
            String headerString = getDateHeaderText(i);

            Rect r = new Rect();

            _paint.getTextBounds(headerString,
                    0,
                    headerString.length(),
                    r
            );

            // Subtracting the midpoint of the text bounds, whose top is negative above the
            // baseline, puts the glyphs' vertical centre on _yCache instead of the baseline.
            canvas.drawText(headerString,
                    _xCache,
                    _yCache - ((r.top + r.bottom) / 2),
                    _paint
            );

        }

        resetPaint(_paint);
    }

    /**
     * Draws eight full-width lines at the grid top plus one to eight row heights, shifted and
     * wrapped with the slide offset, stroked in the header background color.
     */
    private void drawHorizontalDividers(@NonNull Canvas canvas) {

        _paint.setColor(_headerBackgroundColor);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_dividerWidth);

        _yCache = getPaddingTop() + (_showHeader ? _headerHeight : 0);

        for (int i = -1; i < VISIBLE_ROW_COUNT + 1; i++) {

            _yCache += _rowHeight;

            canvas.drawLine(
                    0,
                    withAnimatedYOffset(_yCache),
                    getWidth(),
                    withAnimatedYOffset(_yCache),
                    _paint
            );

        }

        resetPaint(_paint);
    }

    /**
     * Walks all eight drawn rows, -1 through 6, so the rows above and below the visible six are
     * ready to slide in. Each cell goes to the draw delegate when one is set; otherwise its day
     * number is drawn centred in the color from getTextColorForPosition.
     */
    private void drawItems(@NonNull Canvas canvas) {

        for (int row = -1; row < VISIBLE_ROW_COUNT + 1; row++) {
            for (int col = 0; col < COLUMN_COUNT; col++) {

                DateTime date = getDateForGridPosition(row, col);

                if (_drawDelegate != null) {

                    // The delegate receives the shared paint with the view's typeface already set.
                    _paint.setTypeface(_typeface);

                    delegateItemDrawingToDrawDelegate(canvas, row, col, date);

                    resetPaint(_paint);

                } else {

                    final int colorForPosition = getTextColorForPosition(date);

                    _paint.setColor(colorForPosition);
                    _paint.setTextAlign(Paint.Align.CENTER);
                    _paint.setTextSize(_itemTextSize);
                    _paint.setTypeface(_typeface);

                    _xCache = withAnimatedXOffset(getCenterXForColumnIndex(col));
                    _yCache = withAnimatedYOffset(getCenterYForRowIndex(row));

                    String dayOfMonth = "" + date.getDayOfMonth();

                    Rect r = new Rect();

                    _paint.getTextBounds(dayOfMonth,
                            0,
                            dayOfMonth.length(),
                            r
                    );

                    canvas.drawText(dayOfMonth,
                            _xCache,
                            _yCache - ((r.top + r.bottom) / 2),
                            _paint
                    );

                }
            }
        }

        resetPaint(_paint);
    }

    /**
     * Draws a filled circle behind the selected day, skipped when nothing is selected or the date
     * lies outside the visible span. The radius is half the smaller cell side minus _itemPadding:
     * 100 by 80 px cells with 4 px padding give 36 px.
     */
    private void drawSelectedDateHighlight(@NonNull Canvas canvas) {

        if (_selectedDate == null || !isDateVisible(_selectedDate)) {
            return;
        }

        _xCache = withAnimatedXOffset(getCenterXForColumnIndex(getColumnIndexForDate(_selectedDate)));
        _yCache = withAnimatedYOffset(getCenterYForRowIndex(getRowIndexForDate(_selectedDate)));

        _paint.setColor(_selectedDateHighlightColor);

        canvas.drawCircle(_xCache, _yCache,
                Math.min(_columnWidth, _rowHeight) / 2 - _itemPadding,
                _paint
        );

        resetPaint(_paint);
    }

    /**
     * Paints the range as one band: a circle plus a right half-cell on the start day, a circle
     * plus a left half-cell on the end day, and full-cell bars between, all as tall as the
     * circle's diameter. Bars in column 0 or 6 reach the view edge, and each inner side overlaps
     * its neighbour by one pixel.
     */
    private void drawSelectedPeriodHighlight(@NonNull Canvas canvas) {

        if (_periodStartDate == null || _periodEndDate == null || isSameDay(_periodStartDate, _periodEndDate)) {
            return;
        }

        _paint.setColor(_selectedPeriodHighlightColor);

        int col;

        // Steps one day at a time and ends only on reaching the day after _periodEndDate; days
        // outside the visible span are stepped over without drawing.
        for (DateTime i = _periodStartDate; !isSameDay(i, _periodEndDate.plusDays(1)); i = i.plusDays(1)) {

            if (isDateVisible(i)) {

                col = getColumnIndexForDate(i);

                _xCache = withAnimatedXOffset(getCenterXForColumnIndex(col));

                _yCache = withAnimatedYOffset(getCenterYForRowIndex(getRowIndexForDate(i)));

                if (isSameDay(i, _periodStartDate)) {
                    // first item highlight
                    canvas.drawCircle(_xCache, _yCache,
                            Math.min(_columnWidth, _rowHeight) / 2 - _itemPadding,
                            _paint
                    );

                    // The half-cell runs from the circle's centre toward the next day so the band
                    // continues.
                    canvas.drawRect(_xCache,
                            _yCache - (Math.min(_columnWidth, _rowHeight) / 2) + _itemPadding,
                            col == 6 ? getWidth() : _xCache + (_columnWidth / 2) + 1,
                            _yCache + (Math.min(_columnWidth, _rowHeight) / 2) - _itemPadding,
                            _paint
                    );

                } else if (isSameDay(i, _periodEndDate)) {
                    // last item highlight
                    canvas.drawCircle(_xCache, _yCache,
                            Math.min(_columnWidth, _rowHeight) / 2 - _itemPadding,
                            _paint
                    );

                    canvas.drawRect(col == 0 ? 0 : _xCache - (_columnWidth / 2) - 1,
                            _yCache - (Math.min(_columnWidth, _rowHeight) / 2) + _itemPadding,
                            _xCache,
                            _yCache + (Math.min(_columnWidth, _rowHeight) / 2) - _itemPadding,
                            _paint
                    );

                    // The end day closes the band, so stepping stops here.
                    break;

                } else {
                    // regular period items
                    canvas.drawRect(
                            col == 0 ? 0 : _xCache - (_columnWidth / 2) - 1,
                            _yCache - (Math.min(_columnWidth, _rowHeight) / 2) + _itemPadding,
                            col == 6 ? getWidth() : _xCache + (_columnWidth / 2) + 1,
                            _yCache + (Math.min(_columnWidth, _rowHeight) / 2) - _itemPadding,
                            _paint
                    );

                }

            }
        }

        resetPaint(_paint);

    }

    private void drawWeekNumbers(@NonNull Canvas canvas) {
        // At most seven rows are numbered. The first row whose column-0 date lies outside
        // _visibleMonth and lies after it ends the drawing.
        for (int i = 0; i < 7; i++) {

            DateTime dateForGridPos = getDateForGridPosition(i, 0);
            if (!isSameMonth(dateForGridPos, _visibleMonth)) {
                if (dateForGridPos.isAfter(DateTimeUtils.getInstantMillis(_visibleMonth))) {
                    return;
                }
            }

            _paint.setColor(_headerTextColor);
            _paint.setTextAlign(Paint.Align.CENTER);
            _paint.setTextSize(_headerTextSize);
            _paint.setTypeface(_typeface);

            // Column -1 maps to the week-number column because getXForColumnIndex moves day
            // columns right by one when it is shown.
            _xCache = withAnimatedXOffset(getCenterXForColumnIndex(-1));
            _yCache = withAnimatedYOffset(getCenterYForRowIndex(i));

            // Numbers each row by the week of weekyear of its Monday.
            String headerString = "" + dateForGridPos.getWeekOfWeekyear();

            Rect r = new Rect();

            _paint.getTextBounds(headerString,
                    0,
                    headerString.length(), r // we need text bounds
            );

            canvas.drawText(headerString,
                    _xCache,
                    _yCache - ((r.top + r.bottom) / 2),
                    _paint
            );
        }
        resetPaint(_paint);
    }

    /**
     * The detector's result depends on onDown returning true, which keeps the rest of each gesture
     * coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return _gestureDetector.onTouchEvent(event);
    }

    private int getCenterXForColumnIndex(int col) {
        return (getXForColumnIndex(col) + _columnWidth / 2);
    }

    /**
     * Day columns start one column further right when the week-number column is shown. Example: 20
     * px left padding, 100 px columns and the week column give column 0 an x of 120.
     */
    private int getXForColumnIndex(int col) {
        return getPaddingLeft() + (col + (_showWeekNumberColumn ? 1 : 0)) * _columnWidth;
    }

    private int getCenterYForRowIndex(int row) {
        return (getYForRowIndex(row) + _rowHeight / 2);
    }

    private String getDateHeaderText(int i) {
        return _headerTextFormatter.format(_visibleMonth.withDayOfMonth(1)
                .plusDays(-_extraDaysToShow + i)
                .toDate()
        );
    }

    /**
     * Counts the grid rows the month fills completely: its last day number plus its lead-in days,
     * divided by 7 with the remainder dropped. Example: a 30-day month starting on a Wednesday
     * gives (30 + 2) / 7 = 4.
     */
    public int getFullWeeksInMonth(DateTime monthDate) {

        DateTime.Property dayOfMonth = monthDate.dayOfMonth();
        DateTime expectedLastDate;
        try {
            int maximumValue = dayOfMonth.getMaximumValue();
            DateTime propertyDate = dayOfMonth.getDateTime();
            // Sets the day of month to its maximum at the same local time, which throws
            // IllegalInstantException when that local time does not exist on the last day because
            // of an offset change.
            expectedLastDate = propertyDate.withMillis(dayOfMonth.getField().set(propertyDate.getMillis(), maximumValue));
        } catch (RuntimeException e) {
            // Exceptions other than IllegalInstantException are rethrown unchanged.
            if (!IllegalInstantException.isIllegalInstant(e)) {
                throw e;
            }
            // the maximum day cannot be set directly, derive it from the start of the following day
            long instant = monthDate.getZone().previousTransition(monthDate.getMillis() + DateUtils.DAY_IN_MILLIS);
            expectedLastDate = new DateTime(instant, monthDate.getChronology());
        }
        return (expectedLastDate.getDayOfMonth() + getExtraDaysToShow(monthDate)) / 7;
    }

    /**
     * Derives the lead-in from the Monday on or before the 1st: 0 when that Monday is the 1st,
     * otherwise the previous month's days from that Monday to its end. Example: a Wednesday 1st
     * after a 31-day month puts the Monday on the 30th, and 31 - 29 = 2.
     */
    private int getExtraDaysToShow(DateTime date) {

        DateTime firstRowDay = getFirstMondayForMonth(date);
        int firstRowDayNumber = firstRowDay.getDayOfMonth();

        if (firstRowDayNumber == 1) {
            return 0;
        } else {
            // number of days of the previous month shown in the first row
            return date.minusMonths(1).dayOfMonth().getMaximumValue() - (firstRowDayNumber - 1);
        }
    }

    /**
     * Maps a date in the visible month or either neighbour to column 0 (Monday) through 6 (Sunday)
     * from its position in the grid's day sequence; any other date gives -1.
     */
    private int getColumnIndexForDate(DateTime dateTime) {
        // special case for current month dates
        if (isSameMonth(dateTime, _visibleMonth)) {

            // Position counted from the grid start: with 2 lead-in days the 1st is position 3 and
            // lands in column 2, while the 5th is position 7, remainder 0, so column 6.
            int i = dateTime.getDayOfMonth() + _extraDaysToShow;

            i = i - (i / 7) * 7;

            return i > 0 ? i - 1 : 6;

        } else if (isSameMonth(dateTime.plusMonths(1), _visibleMonth)) {

            // Previous-month days fill the first columns in order: with 2 lead-in days and a
            // 31-day month, the 30th gives 2 - 1 - 1 = 0 and the 31st gives 1.
            return _extraDaysToShow - (dateTime.dayOfMonth().getMaximumValue() - dateTime.getDayOfMonth()) - 1;

        } else if (isSameMonth(dateTime.minusMonths(1), _visibleMonth)) {

            // Next-month days continue after the visible month's last day: with 2 lead-in days and
            // a 30-day month, the 1st is position 33, remainder 5, column 4.
            int i = dateTime.getDayOfMonth() + _visibleMonth.dayOfMonth().getMaximumValue() + _extraDaysToShow;

            i = i - (i / 7) * 7;

            return i > 0 ? i - 1 : 6;

        }

        return -1;
    }

    /**
     * Turns the date into a 1-based position in the grid's day sequence and divides by seven,
     * treating positions 1 to 7 as row 0. Example with 2 lead-in days: the 5th is position 7, an
     * exact multiple, so row 0, and the 6th is position 8, row 1.
     */
    private int getRowIndexForDate(DateTime date) {

        int row = date.getDayOfMonth();

        if (_extraDaysToShow > 0 && isSameMonth(date, _visibleMonth)) {
            // current month are offset by extraDaysToShow
            row += _extraDaysToShow;
        }

        // With 2 lead-in days and a 31-day previous month, the 30th becomes 30 - 31 + 1 = 0 and
        // the 31st becomes 1, both in row 0.
        if (isSameMonth(date.plusMonths(1), _visibleMonth)) {
            // previous months
            row -= date.dayOfMonth().getMaximumValue(); // remove all days
            row += _extraDaysToShow - 1; // add back actual number
        }

        if (isSameMonth(date.minusMonths(1), _visibleMonth)) {
            // next month
            row += _visibleMonth.dayOfMonth().getMaximumValue(); // extra days
            row += _extraDaysToShow;
        }

        // a day that closes a week still belongs to the row before
        boolean edge = row != 0 && (float) (row / DAYS_IN_WEEK) - (row / (float) DAYS_IN_WEEK) == 0;

        row = row / DAYS_IN_WEEK - (edge ? 1 : 0);

        return row;
    }

    /**
     * Returns the date drawn at a row and column, counting weeks from the Monday on or before the
     * 1st of _visibleMonth, as the start of that day in the zone. While sliding, rows that would
     * leave the drawn band of -1 to 6 are wrapped by eight. Example: with an offset of -2 rows,
     * row -1 sums to -3, below -1, so it is treated as row 7.
     */
    private DateTime getDateForGridPosition(int row, int column) {

        // check if we are animating
        int offset = _animationYOffset / _rowHeight;

        if (offset + row < -1) {
            row += ACTUAL_ROW_COUNT;
        }

        if (offset + row > VISIBLE_ROW_COUNT) {
            row -= ACTUAL_ROW_COUNT;
        }

        DateTime firstMondayForMonth = getFirstMondayForMonth(_visibleMonth);

        // add weeks to row
        if (row != 0) {
            firstMondayForMonth = firstMondayForMonth.plusWeeks(row);
        }

        // add days to column
        firstMondayForMonth = firstMondayForMonth.plusDays(column);

        // normalize the time
        LocalDate lmDate = firstMondayForMonth.toLocalDate();
        // The date is rebuilt from its local year, month and day: local six o'clock is converted
        // to UTC in the zone and floored to the day, giving the start of that local day.
        DateTimeZone zone = DateTimeUtils.getZone(firstMondayForMonth.getZone());
        Chronology chrono = lmDate.getChronology().withZone(zone);
        long instant = lmDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis() + 6 * DateUtils.HOUR_IN_MILLIS;
        long localInstant = zone.convertLocalToUTC(instant, false);
        instant = chrono.dayOfMonth().roundFloor(localInstant);
        DateTime date = new DateTime(instant, chrono);

        // handle DST anomalies
        DateTimeZone _zone = date.getZone();
        long _instant = date.getMillis();

        // Offsets three hours either side of the result; an earlier offset larger than the later
        // one means the clocks go back nearby.
        long _prevDST = _zone.getOffset(_instant - (3 * DateUtils.HOUR_IN_MILLIS));
        long _nextDST = _zone.getOffset(_instant + (3 * DateUtils.HOUR_IN_MILLIS));

        if (_prevDST > _nextDST) {
            long _previousOffset = _prevDST - _nextDST;
            long _nextTransition = _zone.nextTransition(_instant - (3 * DateUtils.HOUR_IN_MILLIS));
            // Together the tests mean the instant lies at or after that transition and less than
            // one offset difference past it; such an instant is moved back by the difference.
            if ((_instant >= _nextTransition - _previousOffset && _instant < _nextTransition + _previousOffset) && _instant - (_nextTransition - _previousOffset) >= _previousOffset) {
                _instant = _instant - _previousOffset;
            }
        }

        return date.withMillis(_instant);

    }

    /**
     * Keeps the time of day and steps back to Monday: a 1st falling on Sunday, day 7, steps back
     * six days.
     */
    private DateTime getFirstMondayForMonth(DateTime dateTime) {

        dateTime = dateTime.withDayOfMonth(1);

        int dayOfWeek = dateTime.getDayOfWeek();

        if (dayOfWeek == MONDAY) {
            return dateTime;
        }

        return dateTime.minusDays(dateTime.getDayOfWeek() - 1);
    }

    /**
     * Row 0 starts just below the header band; row -1 lies above it and row 6 below the visible
     * grid.
     */
    private int getYForRowIndex(int row) {
        return getPaddingTop() + (_showHeader ? _headerHeight : 0) + row * _rowHeight;
    }

    private boolean isDateSelected(DateTime date) {
        return _selectedDate != null && isSameDay(date, _selectedDate);
    }

    /**
     * Compares with the current time on every call, so the today color moves once the day changes
     * and the view redraws.
     */
    private boolean isDateToday(DateTime date) {
        return isSameDay(date, new DateTime());
    }

    /**
     * Visibility follows the six-row grid of 42 cells: previous-month days count when among the
     * lead-in, next-month days when they fit the cells left after the visible month. Example: 2
     * lead-in days and a 30-day month leave 42 - 2 - 30 = 10, so next-month days 1 to 10 are
     * visible.
     */
    private boolean isDateVisible(DateTime date) {
        int day = date.getDayOfMonth();

        if (isSameMonth(date, _visibleMonth)) {
            return true;
        }

        if (isSameMonth(date.plusMonths(1), _visibleMonth)) {
            return day > date.dayOfMonth().getMaximumValue() - _extraDaysToShow;
        }

        if (isSameMonth(date.minusMonths(1), _visibleMonth)) {
            // Here date.minusMonths(1) is the visible month, so its maximum is the visible month's
            // length.
            return day <= (7 * VISIBLE_ROW_COUNT) - _extraDaysToShow - date.minusMonths(1).dayOfMonth().getMaximumValue();
        }

        return false;
    }

    /**
     * Without a listener no date is disabled.
     */
    private boolean isPositionDisabled(DateTime date) {
        return _listener != null && !_listener.isDateSelectable(date);
    }

    private boolean isPositionOutOfFocus(DateTime date) {
        return !isSameMonth(date, _visibleMonth);
    }

    /**
     * Picks one color by priority: out-of-month, then disabled, then selected, then today, then
     * default, so a selected today takes the selected color.
     */
    private int getTextColorForPosition(DateTime date) {
        if (isPositionOutOfFocus(date)) {
            return _itemTextColorOutOfFocus;
        }
        if (isPositionDisabled(date)) {
            return _itemTextColorDisabled;
        }
        boolean dateToday = isDateToday(date);
        boolean dateSelected = isDateSelected(date);
        if (dateToday) {
            if (dateSelected) {
                return _itemTextColorSelected;
            }
            return _itemTextColorToday;
        }
        if (dateSelected) {
            return _itemTextColorSelected;
        }
        return _itemTextColorDefault;
    }

    /**
     * Compares calendar fields as each value reports them in its own zone and chronology, ignoring
     * the time of day.
     */
    public static boolean isSameDay(DateTime date1, DateTime date2) {
        return isSameYear(date1, date2) && date1.getDayOfYear() == date2.getDayOfYear();
    }

    public static boolean isSameMonth(DateTime date1, DateTime date2) {
        return isSameYear(date1, date2) && date1.getMonthOfYear() == date2.getMonthOfYear();
    }

    public static boolean isSameYear(DateTime date1, DateTime date2) {
        return date1.getYear() == date2.getYear();
    }

    /**
     * Paints back to front: dividers and highlights lie under the day numbers, and the header,
     * drawn after the items, covers with its filled background any row the slide moves into its
     * band.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {

        resetPaint(_paint);

        if (_showHorizontalDividers) {
            drawHorizontalDividers(canvas);
        }

        drawSelectedPeriodHighlight(canvas);
        drawSelectedDateHighlight(canvas);
        drawItems(canvas);

        if (_showHeader) {
            drawHeader(canvas);
        }

        if (_showWeekNumberColumn) {
            drawWeekNumbers(canvas);
        }
    }

    /**
     * Stores the target, then jumps straight to it when only the focused month is shown or the
     * target is not adjacent, which includes the same month; an adjacent month slides, forward
     * when it is the next one.
     */
    private void onVisibleMonthChanged(DateTime dateTime) {

        _newVisibleMonth = dateTime;

        boolean isNextMonth = isSameMonth(dateTime, _visibleMonth.plusMonths(1));

        if (_showFocusedMonthOnly || !(isNextMonth || isSameMonth(_newVisibleMonth, _visibleMonth.minusMonths(1)))) {

            setVisibleMonthInternal(_newVisibleMonth);

        } else {
            // animate
            animateVisibleMonthChange(isNextMonth);
        }
    }

    /**
     * Derives cell size from the current bounds: content width over 7 columns, or 8 with the week
     * column, and row height over six rows, from the content width in square mode or the height
     * below the header otherwise. Example: 840 px wide, no padding and the week column give 105 px
     * columns, and 140 px rows in square mode.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Take into account the padding and the column of week numbers if it's displayed
        _columnWidth = (getWidth() - (getPaddingLeft() + getPaddingRight())) / (COLUMN_COUNT + (_showWeekNumberColumn ? 1 : 0));

        if (_enforceSquareGrid) {
            _rowHeight = (getWidth() - getPaddingLeft() - getPaddingRight()) / VISIBLE_ROW_COUNT;
        } else {
            _rowHeight = (getHeight() - (_showHeader ? _headerHeight : 0) - getPaddingTop() - getPaddingBottom()) / VISIBLE_ROW_COUNT;
        }

    }

    /**
     * Updates the month and its lead-in together, since every date-to-cell calculation reads both,
     * then requests a layout.
     */
    private void setVisibleMonthInternal(DateTime value) {

        _visibleMonth = value;
        _extraDaysToShow = getExtraDaysToShow(value);

        requestLayout();
    }

    /**
     * Wraps an x lying more than one column beyond either edge back by the view width.
     */
    private int withAnimatedXOffset(int x) {

        if (x < -_columnWidth) {
            x += getWidth();
        }

        if (x > getWidth() + _columnWidth) {
            x -= getWidth();
        }

        return x;
    }

    /**
     * Adds the slide offset, then wraps a row that has moved more than a row above the grid top or
     * below the bottom padding edge by the grid height plus two rows, the span of the eight drawn
     * rows, so rows leaving one edge re-enter at the other.
     */
    private int withAnimatedYOffset(int y) {

        y = y + _animationYOffset;

        if (y < (_showHeader ? _headerHeight : 0) - _rowHeight) {
            y += getGridHeight() + _rowHeight * 2;
        } else if (y > getHeight() - getPaddingBottom() + _rowHeight) {
            y -= getGridHeight() + _rowHeight * 2;
        }

        return y;
    }

    /**
     * Removes only the selected circle; the period range stays.
     */
    public void clearSelectedDate() {
        _selectedDate = null;
        invalidate();
    }

    /**
     * Names the styleable set whose indices handleAttributes reads.
     */
    @Override
    public int[] getAttributesRes() {
        return StyleableAttrs.attrSet11;
    }

    /**
     * In standard mode asks for six rows of the padded minimum cell plus header and vertical
     * padding; at the defaults of 34 and 4 dp each row is 42 dp, 252 dp in all. In square mode the
     * height follows the current width.
     */
    @Override
    public int getDesiredHeight() {
        if (_enforceSquareGrid) {
            // show a square calendar
            return (_showHeader ? _headerHeight : 0) + getWidth() + getPaddingLeft() + getPaddingRight();
        } else {
            // standard mode
            return getPaddingTop() + (_showHeader ? _headerHeight : 0) + (VISIBLE_ROW_COUNT * (_itemMinimumSize + _itemPadding * 2)) + getPaddingBottom();
        }
    }

    /**
     * Asks for seven cells, or eight with the week column, of the padded minimum size: 8 x 42 =
     * 336 dp at the defaults, plus horizontal padding.
     */
    @Override
    public int getDesiredWidth() {

        // scale calendar to fit left/right edges
        return getPaddingLeft() + ((_showWeekNumberColumn ? 1 : 0) + COLUMN_COUNT) * (_itemMinimumSize + _itemPadding * 2) + getPaddingRight();
    }

    /**
     * Height of the six visible rows, the same space onLayout divides into _rowHeight.
     */
    public int getGridHeight() {
        if (_enforceSquareGrid) {
            return getWidth() - getPaddingLeft() - getPaddingRight();
        } else {
            return getHeight() - (_showHeader ? _headerHeight : 0) - getPaddingTop() - getPaddingBottom();
        }
    }

    public DateTime getPeriodEndDate() {
        return _periodEndDate;
    }

    public DateTime getPeriodStartDate() {
        return _periodStartDate;
    }

    public DateTime getSelectedDate() {
        return _selectedDate;
    }

    /**
     * Reads every setting by index from the attribute array, each with a fallback.
     * _showFocusedMonthOnly must be read before the out-of-focus color, whose default is
     * transparent when only the focused month is shown.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void handleAttributes(TypedArray a) {

        _enforceSquareGrid = a.getBoolean(1, false);
        _showFocusedMonthOnly = a.getBoolean(19, true);
        _showHeader = a.getBoolean(18, true);
        _showWeekNumberColumn = a.getBoolean(21, true);
        _headerHeight = a.getDimensionPixelSize(3, DisplayUtilsKt.dpToPx(DEFAULT_HEADER_HEIGHT));
        _headerBackgroundColor = a.getColor(2, Color.parseColor(DEFAULT_HEADER_BACKGROUND_COLOR));
        _headerTextSize = a.getDimensionPixelSize(6, DisplayUtilsKt.dpToSp(DEFAULT_HEADER_TEXT_SIZE));
        _headerTextColor = a.getColor(4, resolveColorAttr(R.attr.colorPrimaryDark));

        String headerFormatString = a.getString(5);
        // A missing or empty pattern falls back to the default; the formatter uses the device's
        // default locale.
        if (headerFormatString == null || headerFormatString.isEmpty()) {
            headerFormatString = DEFAULT_HEADER_FORMAT_STRING;
        }

        _headerTextFormatter = new SimpleDateFormat(headerFormatString, Locale.getDefault());
        _showHorizontalDividers = a.getBoolean(20, false);
        _dividerWidth = a.getDimensionPixelSize(0, DisplayUtilsKt.dpToPx(DEFAULT_DIVIDER_WIDTH));

        _itemMinimumSize = a.getDimensionPixelSize(10, DisplayUtilsKt.dpToPx(DEFAULT_ITEM_SIZE));
        _itemPadding = a.getDimensionPixelSize(9, DisplayUtilsKt.dpToPx(DEFAULT_ITEM_PADDING));

        _itemTextSize = a.getDimensionPixelSize(17, DisplayUtilsKt.dpToSp(DEFAULT_ITEM_TEXT_SIZE));

        _itemTextColorDefault = a.getColor(11, resolveColorAttr(R.attr.colorPrimary));
        _itemTextColorToday = a.getColor(16, resolveColorAttr(R.attr.colorPrimary));
        _itemTextColorSelected = a.getColor(15, Color.parseColor(DEFAULT_TEXT_COLOR_SELECTED));

        _itemTextColorOutOfFocus = a.getColor(14, Color.parseColor(_showFocusedMonthOnly ? TRANSPARENT : DEFAULT_TEXT_COLOR_DISABLED));
        _itemTextColorDisabled = a.getColor(12, Color.parseColor(DEFAULT_TEXT_COLOR_DISABLED));

        _selectedPeriodHighlightColor = a.getColor(8, resolveColorAttr(R.attr.colorPrimaryDark));
        _selectedDateHighlightColor = a.getColor(7, resolveColorAttr(R.attr.colorAccent));

    }

    /**
     * Returning true keeps the later events of the gesture, which the tap needs, coming to
     * onTouchEvent.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Turns a tap into a grid position and a date, may move to the tapped date's month, then
     * selects the date when allowed and redraws. Row and column are the offset into the grid
     * divided by the cell size: with a 28 px header, no padding and 100 px rows, y = 275 gives row
     * 2.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        final float x = e.getX();
        final float y = e.getY();

        _rectumCache.set(
                (_showWeekNumberColumn ? _columnWidth : 0) - getPaddingLeft(), // left
                (_showHeader ? _headerHeight : 0) - getPaddingTop(), // top
                getWidth() - getPaddingRight(), // right
                getHeight() - getPaddingBottom() // bottom
        );

        // Taps outside the rectangle are not consumed.
        if (!_rectumCache.contains(x, y)) {
            return false;
        }

        final int row = (int) ((y - (_showHeader ? _headerHeight : 0) - getPaddingTop()) / _rowHeight);
        final int col = ((int) ((x - getPaddingLeft() - (_showWeekNumberColumn ? _columnWidth : 0)) / _columnWidth));

        // The lookup uses the current slide offset, so a tap during an animation reads the wrapped
        // rows.
        DateTime dateForGridPosition = getDateForGridPosition(row, col);

        // if user clicks on a date in a secondary month and date selection
        // is allowed, then handle transition to new month
        if (!isSameMonth(dateForGridPosition, _visibleMonth) && (_listener == null || _listener.isDateSelectable(dateForGridPosition))) {
            // With only the focused month shown, tapping an allowed out-of-month date does nothing
            // and the tap is not consumed.
            if (_showFocusedMonthOnly) {
                return false;
            }
            onVisibleMonthChanged(dateForGridPosition);

        }

        // With a listener the date is selected only when selectable and onDateClicked returns
        // true; without one, only when it lies in _visibleMonth, which still holds the old month
        // here when the move is animated.
        if (_listener != null ? _listener.isDateSelectable(dateForGridPosition) && _listener.onDateClicked(dateForGridPosition) : isSameMonth(_visibleMonth, dateForGridPosition)) {
            _selectedDate = dateForGridPosition;
        }

        invalidate();

        return true;
    }

    /**
     * Set the drawing delegate. If set to non-null, {@link CalendarGridView}
     * will call {@link ItemDrawDelegate#drawItem(Canvas, Paint, Rect, ItemDrawDelegateData)} whenever a cell of the calendar grid is to be rendered
     */
    public void setItemDrawDelegate(ItemDrawDelegate drawDelegate) {
        // Null returns cells to the built-in day-number drawing.
        _drawDelegate = drawDelegate;
        invalidate();
    }

    /**
     * Does not redraw; disabled colors follow on the next draw.
     */
    public void setListener(Listener listener) {
        _listener = listener;
    }

    /**
     * Each end redraws on its own; the band appears once both ends are set and fall on different
     * days.
     */
    public void setPeriodEndDate(DateTime periodEndDate) {
        _periodEndDate = periodEndDate;
        invalidate();
    }

    public void setPeriodStartDate(DateTime periodStartDate) {
        _periodStartDate = periodStartDate;
        invalidate();
    }

    /**
     * Also moves to the date's month, jumping, sliding or re-laying out the same month as
     * onVisibleMonthChanged decides.
     */
    public void setSelectedDate(DateTime selectedDate) {
        _selectedDate = selectedDate;

        onVisibleMonthChanged(selectedDate);
    }

    /**
     * Uses the same path as setSelectedDate, so an adjacent month slides in unless only the
     * focused month is shown.
     */
    public void setVisibleMonth(DateTime visibleMonth) {
        onVisibleMonthChanged(visibleMonth);
    }

    public DateTime getVisibleMonth() {
        return _visibleMonth;
    }

    /**
     * Implement this to override default drawing behavior of {@link CalendarGridView}. This is useful if
     * you want to draw custom views in each cell of the calendar grid instead of the default item design.
     */
    public interface ItemDrawDelegate {

        /**
         * The rect holds the cell's bounds with the slide offset applied; it and the data object
         * are reused for every cell.
         */
        void drawItem(Canvas canvas, Paint paint, Rect rect, ItemDrawDelegateData drawDelegateData);
    }

    /**
     * isDateSelectable is asked during drawing as well as on taps; onDateClicked is asked only
     * after a tap on a selectable date, and its result decides whether the tap selects.
     */
    public interface Listener {

        boolean isDateSelectable(DateTime date);

        boolean onDateClicked(DateTime date);
    }

    /**
     * Per-cell values refilled by delegateItemDrawingToDrawDelegate before each drawItem call;
     * month uses Joda's 1-based numbering and internalTimestamp holds the cell date in
     * milliseconds.
     */
    public static class ItemDrawDelegateData {

        private int dayAsInt;
        private boolean isDisabled;
        private boolean isFocused;
        private boolean isHighlighted;
        private int intendedTextColor;
        private int intendedTextSize;
        private long internalTimestamp;
        private int month;
        private boolean isSelected;
        private boolean isToday;
        private int visibleMonth;
        private int year;

        public int getDay() {
            return dayAsInt;
        }

        public int getIntendedTextColor() {
            return intendedTextColor;
        }

        public int getIntendedTextSize() {
            return intendedTextSize;
        }

        public long getInternalTimestamp() {
            return internalTimestamp;
        }

        public int getMonth() {
            return month;
        }

        public int getVisibleMonth() {
            return visibleMonth;
        }

        public int getYear() {
            return year;
        }

        public boolean isDisabled() {
            return isDisabled;
        }

        public boolean isFocused() {
            return isFocused;
        }

        public boolean isHighlighted() {
            return isHighlighted;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setDayAsInt(int dayAsInt) {
            this.dayAsInt = dayAsInt;
        }

        public void setDisabled(boolean disabled) {
            isDisabled = disabled;
        }

        public void setFocused(boolean focused) {
            isFocused = focused;
        }

        public void setHighlighted(boolean highlighted) {
            isHighlighted = highlighted;
        }

        public void setIntendedTextColor(int intendedTextColor) {
            this.intendedTextColor = intendedTextColor;
        }

        public void setIntendedTextSize(int intendedTextSize) {
            this.intendedTextSize = intendedTextSize;
        }

        public void setInternalTimestamp(long internalTimestamp) {
            this.internalTimestamp = internalTimestamp;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setToday(boolean today) {
            isToday = today;
        }

        public void setVisibleMonth(int visibleMonth) {
            this.visibleMonth = visibleMonth;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

}
