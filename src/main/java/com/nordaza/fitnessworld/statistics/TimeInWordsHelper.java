/*
 * Maps the statistics screen state to a string resource naming the comparison period, such as last
 * week or two months ago. Two static tables are built once when the class loads: wordsByUnit,
 * keyed by range and then offset, and wordsByPeriod, keyed by dataType and holding a
 * range-to-offset table. getTimeInWordsResId picks the table and getTimeInWords turns the id into
 * text.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.nordaza.fitnessworld.R;

public class TimeInWordsHelper {

    public static final SparseArray<SparseIntArray> wordsByUnit;
    public static final SparseArray<SparseArray<SparseIntArray>> wordsByPeriod;

    static {
        final SparseIntArray daySecondLevelItemByType = new SparseIntArray();
        daySecondLevelItemByType.put(0, R.string.time_in_words_last_week);
        daySecondLevelItemByType.put(1, R.string.time_in_words_two_weeks_ago);

        final SparseIntArray weekSecondLevelItemByType = new SparseIntArray();
        weekSecondLevelItemByType.put(0, R.string.time_in_words_last_month);
        weekSecondLevelItemByType.put(1, R.string.time_in_words_two_months_ago);
        weekSecondLevelItemByType.put(2, R.string.time_in_words_last_year);

        final SparseIntArray monthSecondLevelItemByType = new SparseIntArray();
        monthSecondLevelItemByType.put(0, R.string.time_in_words_last_year);
        monthSecondLevelItemByType.put(1, R.string.time_in_words_two_years_ago);

        // Keyed by range: 3 = days, 2 = weeks, 1 = months
        wordsByUnit = new SparseArray<>();
        wordsByUnit.put(3, daySecondLevelItemByType);
        wordsByUnit.put(2, weekSecondLevelItemByType);
        wordsByUnit.put(1, monthSecondLevelItemByType);

        final SparseIntArray durationSecondLevelItemByType = new SparseIntArray();
        durationSecondLevelItemByType.put(0, R.string.date_yesterday);
        durationSecondLevelItemByType.put(1, R.string.time_in_words_two_days_ago);

        final SparseIntArray distanceSecondLevelItemByType = new SparseIntArray();
        distanceSecondLevelItemByType.put(0, R.string.time_in_words_last_week);
        distanceSecondLevelItemByType.put(1, R.string.time_in_words_two_weeks_ago);

        final SparseIntArray countSecondLevelItemByType = new SparseIntArray();
        countSecondLevelItemByType.put(0, R.string.time_in_words_last_month);
        countSecondLevelItemByType.put(1, R.string.time_in_words_two_months_ago);

        final SparseArray<SparseIntArray> itemsByType = new SparseArray<>();
        // In this table range 3 maps to yesterday and two days ago, range 2 to weeks and range 1
        // to months.
        itemsByType.put(3, durationSecondLevelItemByType);
        itemsByType.put(2, distanceSecondLevelItemByType);
        itemsByType.put(1, countSecondLevelItemByType);

        wordsByPeriod = new SparseArray<>();
        // Data types 0 and 2 share the same range table, while 1 reuses wordsByUnit.
        wordsByPeriod.put(0, itemsByType);
        wordsByPeriod.put(2, itemsByType);
        wordsByPeriod.put(1, wordsByUnit);
    }

    public static String getTimeInWords(Context context, int dataType, int viewMode, int range, int offset) {
        final int stringId = getTimeInWordsResId(dataType, viewMode, range, offset);
        // An id of 0 means no phrase exists for that offset and is returned as null.
        return stringId == 0 ? null : context.getString(stringId);
    }

    public static int getTimeInWordsResId(int dataType, int viewMode, int range, int offset) {
        // Numbers mode, viewMode 0, ignores dataType. A range outside 1..3, or a dataType outside
        // 0..2 in chart mode, finds no table and throws NullPointerException; an offset with no
        // entry returns 0. Example: viewMode 0, range 2, offset 2 gives last year, while range 3,
        // offset 2 gives 0.
        final SparseArray<SparseIntArray> items = viewMode == 0 ? wordsByUnit : wordsByPeriod.get(dataType);
        return items.get(range).get(offset);
    }
}
