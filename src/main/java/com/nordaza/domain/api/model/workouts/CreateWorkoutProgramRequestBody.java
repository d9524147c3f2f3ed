/*
 * Builds the JSON body that starts a workout program: its id, premium and category flags, an
 * optional start date, and a map from lowercase English weekday names to "HH:mm" times. The
 * weekday map comes from the caller's WeekDayHour list. When that list is null, it comes from a
 * default 17:00 schedule chosen by the program's sessions per week.
 */
package com.nordaza.domain.api.model.workouts;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CreateWorkoutProgramRequestBody {
    /**
     * Passing a fixed US locale keeps weekday names English and digits ASCII whatever the device
     * locale is.
     */
    private static final Locale SAFE_LOCALE = Locale.US;

    @SerializedName("workoutId")
    public int mWorkoutId;
    @SerializedName("premium")
    public boolean mIsPremium;
    @SerializedName("categoryProgram")
    public boolean isCategoryProgram;
    @SerializedName("startDate")
    public String mStartDateString;
    @SerializedName("workoutDays")
    public Map<String, String> mWorkoutDaysMapping;


    public CreateWorkoutProgramRequestBody(WorkoutTrainingProgram workoutTrainingProgram, Date startDate, List<WeekDayHour> weekDayHours) {
        mWorkoutId = workoutTrainingProgram.getId();
        mIsPremium = workoutTrainingProgram.isPremium();
        isCategoryProgram = workoutTrainingProgram.isCategoryProgram();
        if (startDate != null) {
            // The date is sent at day precision; a null startDate leaves the field null, and Gson
            // leaves null fields out by default.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", SAFE_LOCALE);
            mStartDateString = sdf.format(startDate);
        }
        Calendar cal = Calendar.getInstance(SAFE_LOCALE);

        if (weekDayHours != null) {
            Map<String, String> all = new HashMap<>();
            for (WeekDayHour weekDay : weekDayHours) {
                // dayOfWeek is taken as a Calendar day constant, so Calendar.MONDAY on cal gives
                // the long name "monday" after lowercasing.
                cal.set(Calendar.DAY_OF_WEEK, weekDay.dayOfWeek);
                String dayOfWeekDisplayValue = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, SAFE_LOCALE).toLowerCase(SAFE_LOCALE);
                // For example, hourOfDay 7 and minute 5 give "07:05".
                String focusTimeValue = String.format(SAFE_LOCALE, "%02d:%02d", weekDay.hourOfDay, weekDay.minute);
                // Two entries for the same weekday share one key, so the later time replaces the
                // earlier one.
                all.put(dayOfWeekDisplayValue, focusTimeValue);
            }
            mWorkoutDaysMapping = all;
        } else {
            // Default schedule at 17:00, spread over the week by the number of sessions per week
            mWorkoutDaysMapping = new HashMap<>();
            int amountOfTimesPerWeek = workoutTrainingProgram.getTimesPerWeek();
            // This gives wednesday for 0 or 1 sessions, tuesday and thursday for 2, and monday,
            // wednesday and friday for 3 or more, each at 17:00.
            if (amountOfTimesPerWeek <= 1) {
                cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
            } else if (workoutTrainingProgram.getTimesPerWeek() == 2) {
                cal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
                String dayOfWeekDisplayValue = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, SAFE_LOCALE).toLowerCase(SAFE_LOCALE);
                String focusTimeValue = "17:00";
                mWorkoutDaysMapping.put(dayOfWeekDisplayValue, focusTimeValue);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
            } else {
                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                String dayOfWeekDisplayValue = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, SAFE_LOCALE).toLowerCase(SAFE_LOCALE);
                String focusTimeValue = "17:00";
                mWorkoutDaysMapping.put(dayOfWeekDisplayValue, focusTimeValue);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
                dayOfWeekDisplayValue = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, SAFE_LOCALE).toLowerCase(SAFE_LOCALE);
                focusTimeValue = "17:00";
                mWorkoutDaysMapping.put(dayOfWeekDisplayValue, focusTimeValue);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
            }
            // Each branch leaves its last day set on cal, and this shared step adds that day.
            String dayOfWeekDisplayValue = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, SAFE_LOCALE).toLowerCase(SAFE_LOCALE);
            String focusTimeValue = "17:00";
            mWorkoutDaysMapping.put(dayOfWeekDisplayValue, focusTimeValue);
        }

    }
}
